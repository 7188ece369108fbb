// Stand-in for the B4A runtime's ViewWrapper (outside code that no registry serves): a view with its
// place in the parent's layout params, raising "event_click" on its module.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public void Initialize(BA ba, String eventName) {
		setObject(newView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	protected View newView(Context context) {
		return new View(context);
	}

	protected void innerInitialize(final BA ba, final String event) {
		// Only a click listener is set here, while B4A's ViewWrapper also sets a long-click
		// listener when an event_longclick sub exists, so that event never fires in this stub.
		if (ba.subExists(event + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
	}

	private BALayout.LayoutParams place() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (!(lp instanceof BALayout.LayoutParams))
			getObject().setLayoutParams(lp = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height));
		return (BALayout.LayoutParams) lp;
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams lp = place();
		lp.left = left;
		lp.top = top;
		lp.width = width;
		lp.height = height;
		getObject().requestLayout();
	}

	// The view takes its new place at once.
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		SetLayout(left, top, width, height);
	}

	public void setLeft(int left) {
		place().left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	/** Fades the view in or out. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		final View v = getObject();
		if (visible) {
			v.setAlpha(0);
			setVisible(true);
		}
		v.animate().alpha(visible ? 1 : 0).setDuration(duration).withEndAction(() -> setVisible(visible));
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}
}
