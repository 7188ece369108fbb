// Stand-in for the B4A runtime's ListViewWrapper (outside code that no registry serves): items of two
// lines and a bitmap, drawn after the template's label, raising "event_itemclick(position, value)".
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final TwoLinesAndBitmapLayout twoLinesAndBitmap = new TwoLinesAndBitmapLayout();
	private final ArrayList<Object[]> items = new ArrayList<>();

	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper();
	}

	@Override
	protected View newView(Context context) {
		return new ListView(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		twoLinesAndBitmap.Label.setObject(new TextView(ba.context));
		twoLinesAndBitmap.Label.SetLayout(Common.DipToCurrent(60), Common.DipToCurrent(5), BALayout.LayoutParams.MATCH_PARENT, Common.DipToCurrent(30));
		getObject().setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(getObject(), event + "_itemclick", position, items.get(position)[3]));
		getObject().setAdapter(new ArrayAdapter<Object[]>(ba.context, 0, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return row(parent.getContext(), items.get(position));
			}
		});
	}

	private View row(Context context, Object[] item) {
		BALayout row = new BALayout(context);
		row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(60)));
		ImageView image = new ImageView(context);
		image.setImageBitmap((Bitmap) item[2]);
		row.addView(image, new BALayout.LayoutParams(Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(50), Common.DipToCurrent(50)));
		TextView template = twoLinesAndBitmap.Label.getObject();
		// Both lines copy the gravity and colour of the one template label, and the second sits
		// one label height lower: with top 5 dip and height 30 dip they start at 5 and 35 dip. B4A
		// instead has a separate SecondLabel and a settable ItemHeight, where this stub fixes each
		// row at 60 dip.
		for (int line = 0; line < 2; line++) {
			TextView text = new TextView(context);
			text.setText((CharSequence) item[line]);
			text.setGravity(template.getGravity());
			text.setTextColor(template.getCurrentTextColor());
			BALayout.LayoutParams lp = (BALayout.LayoutParams) template.getLayoutParams();
			row.addView(text, new BALayout.LayoutParams(lp.left, lp.top + line * lp.height, lp.width, lp.height));
		}
		return row;
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
		items.add(new Object[] {text1, text2, bitmap, value});
		((ArrayAdapter<?>) getObject().getAdapter()).notifyDataSetChanged();
	}
}
