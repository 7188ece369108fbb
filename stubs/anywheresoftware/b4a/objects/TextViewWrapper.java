// Stand-in for the B4A runtime's TextViewWrapper (outside code that no registry serves): text, its
// size in sp, colour, gravity and typeface.
package anywheresoftware.b4a.objects;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void SetTextColorAnimated(int duration, int color) {
		ObjectAnimator.ofArgb(getObject(), "textColor", getObject().getCurrentTextColor(), color).setDuration(duration).start();
	}

	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
