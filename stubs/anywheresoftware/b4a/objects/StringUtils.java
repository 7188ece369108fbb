// Stand-in for the B4A runtime's StringUtils (outside code that no registry serves).
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text laid out in the label's width, with its paint. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		int width = Math.max(0, label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width).build().getHeight();
	}
}
