// Stand-in for the IABottomView B4A library (outside code that no registry serves): a sheet of the
// given colour and height that rises from the bottom of the activity with the given content, an
// optional header and cancel button, over a shade that closes it when asked to.
package ir.IABottomView;

import android.view.Gravity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class ia_bottom_panel {
	private BA ba;
	private final PanelWrapper shade = new PanelWrapper(), sheet = new PanelWrapper();
	private PanelWrapper content;
	private LabelWrapper header, cancel;
	private int height;
	private boolean open;

	public String _initialize(BA ba, PanelWrapper content, int color, int height, boolean closeOnShadeClick) {
		_close();
		this.ba = ba;
		this.content = content;
		this.height = height;
		header = cancel = null;
		shade.Initialize(ba, "");
		if (closeOnShadeClick) {
			shade.setColor(0x88000000);
			shade.getObject().setOnClickListener(v -> _close());
		}
		sheet.Initialize(ba, "");
		sheet.setColor(color);
		sheet.getObject().setClickable(true);
		shade.AddView(sheet.getObject(), 0, 0, 0, 0);
		sheet.AddView(content.getObject(), 0, 0, 0, 0);
		return "";
	}

	private LabelWrapper bar(String text, int color, int textColor, TypefaceWrapper font) {
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		label.setText(text);
		label.setColor(color);
		label.setTextColor(textColor);
		label.setTypeface(font.getObject());
		label.setGravity(Gravity.CENTER);
		sheet.AddView(label.getObject(), 0, 0, 0, 0);
		return label;
	}

	public String _add_header(String icon, String text, int color, int textColor, TypefaceWrapper font) {
		header = bar((icon + " " + text).trim(), color, textColor, font);
		return "";
	}

	public String _add_cancel_btn(String text, int color, int textColor, TypefaceWrapper font) {
		cancel = bar(text, color, textColor, font);
		cancel.getObject().setOnClickListener(v -> _close());
		return "";
	}

	public String _show_panel() {
		int width = ba.vg.getWidth(), bar = Common.DipToCurrent(48), top = header == null ? 0 : bar;
		int bottom = cancel == null ? height : height - bar;
		if (header != null)
			header.SetLayout(0, 0, width, bar);
		if (cancel != null)
			cancel.SetLayout(0, bottom, width, bar);
		content.SetLayout(0, top, width, bottom - top);
		sheet.SetLayout(0, ba.vg.getHeight() - height, width, height);
		shade.SetLayout(0, 0, width, ba.vg.getHeight());
		ba.vg.addView(shade.getObject());
		sheet.getObject().setTranslationY(height);
		sheet.getObject().animate().translationY(0).setDuration(300);
		open = true;
		return "";
	}

	public String _close() {
		if (open)
			ba.vg.removeView(shade.getObject());
		open = false;
		return "";
	}

	public boolean _is_open() {
		return open;
	}
}
