/*
 * Builds the page frame the screens share: a vertical LinearLayout holding a 20sp title label and
 * the caller's body view, installed as the activity's content, so the caller only has to fill the
 * returned label.
 */
package com.evrimex.corona.ar;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Code shared by the screens. */
public class functions {
	/** Shows a title above the body, which fills the rest of the screen; returns the title's label. */
	public static TextView _showpage(Activity activity, View body) {
		LinearLayout page = new LinearLayout(activity);
		page.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(activity);
		title.setTextSize(20);
		page.addView(title);
		// Height 0 with weight 1 gives the body all the height the title leaves, so a WebView or
		// ScrollView body is sized to the screen rather than to its content.
		page.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		activity.setContentView(page);
		return title;
	}
}
