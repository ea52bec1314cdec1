// Stand-in for B4A's ServiceHelper.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The app has no starter service: true tells the activity to post its layout wait itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isForeground) {
			return true;
		}
	}
}
