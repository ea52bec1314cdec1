// Stand-in for B4A's StringUtils.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text wrapped at the label's width. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		int width = Math.max(label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight(), 0);
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width).build().getHeight();
	}
}
