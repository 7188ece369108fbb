// Stand-in for a B4A sliding menu library (outside code that no registry serves): a menu panel on the
// given side of the activity, leaving the behind offset of the screen free, shown by ShowMenu; a tap on
// that free strip hides the menu and reaches no view below it.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

public class SlidingMenuWrapper {
	public static final int LEFT = 0, RIGHT = 1;
	private final PanelWrapper menu = new PanelWrapper();
	private final ViewWrapper<View> free = new ViewWrapper<>();
	private BA ba;
	private int behindOffset, mode = LEFT;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		menu.Initialize(ba, eventName);
		menu.setVisible(false);
		ba.vg.addView(menu.getObject());
		free.Initialize(ba, "");
		free.setVisible(false);
		free.getObject().setOnClickListener(v -> {
			menu.setVisible(false);
			free.setVisible(false);
		});
		ba.vg.addView(free.getObject());
		place();
	}

	private void place() {
		int width = ba.vg.getWidth() - behindOffset;
		menu.SetLayout(mode == RIGHT ? behindOffset : 0, 0, width, ba.vg.getHeight());
		free.SetLayout(mode == RIGHT ? 0 : width, 0, behindOffset, ba.vg.getHeight());
	}

	public void setBehindOffset(int offset) {
		behindOffset = offset;
		place();
	}

	public void setMode(int mode) {
		this.mode = mode;
		place();
	}

	public PanelWrapper getMenu() {
		return menu;
	}

	public void ShowMenu() {
		for (ViewWrapper<?> v : new ViewWrapper<?>[] {menu, free}) {
			v.setVisible(true);
			v.getObject().bringToFront();
		}
	}
}
