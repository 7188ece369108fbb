// Stand-in for the B4A runtime's B4XViewWrapper (outside code that no registry serves).
package anywheresoftware.b4a.objects;

import android.view.View;

public class B4XViewWrapper extends ViewWrapper<View> {
	public void SetRotationAnimated(int duration, float degrees) {
		getObject().animate().rotation(degrees).setDuration(duration);
	}
}
