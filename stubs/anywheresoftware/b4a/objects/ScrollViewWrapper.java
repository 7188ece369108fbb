// Stand-in for the B4A runtime's ScrollViewWrapper (outside code that no registry serves): a vertical
// scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected View newView(Context context) {
		ScrollView scroll = new ScrollView(context);
		scroll.addView(new BALayout(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
		return scroll;
	}

	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject(getObject().getChildAt(0));
		return panel;
	}
}
