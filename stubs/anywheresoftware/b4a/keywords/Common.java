// Stand-in for B4A's Common keywords, with the members this app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();

	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** Percent of the width of the activity's layout. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** Percent of the height of the activity's layout. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	/** Starts the activity of the class; a start from outside an activity needs a new task. */
	public static void StartActivity(BA ba, Object activity) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = activityBA == null ? ba.context : activityBA.context;
		// Only a Class is taken here, while B4A's StartActivity also accepts the module's name as
		// a string, or an Intent.
		Intent intent = new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** The object whose event is being raised. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void LogImpl(String line, String message, int color) {
		Log.i("B4A", message);
	}
}
