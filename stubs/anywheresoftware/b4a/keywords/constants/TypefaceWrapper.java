// Stand-in for the B4A runtime's TypefaceWrapper (outside code that no registry serves). The material
// icons font is not on this machine: getMATERIALICONS gives the default typeface, and so does a font
// asset that can't be opened (the app's font name is hidden and blank).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final int STYLE_BOLD = Typeface.BOLD;

	public static Typeface LoadFromAssets(String fileName) {
		try {
			return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		} catch (RuntimeException e) {
			BA.LogInfo("no font: " + e);
			return Typeface.DEFAULT;
		}
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}

	public static Typeface getMATERIALICONS() {
		return Typeface.DEFAULT;
	}
}
