// Stand-in for B4A's ActivityWrapper: the activity's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}

	/** There is no debugging shell here, so this is never called. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
