// Stand-in for the B4A runtime's LabelWrapper (outside code that no registry serves): a label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	protected View newView(Context context) {
		return new TextView(context);
	}
}
