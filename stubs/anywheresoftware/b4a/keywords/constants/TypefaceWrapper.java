// Stand-in for the B4A runtime's TypefaceWrapper (outside code that no registry serves). The material
// icons font is not on this machine: getMATERIALICONS gives the default typeface.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final int STYLE_BOLD = Typeface.BOLD;

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}

	public static Typeface getMATERIALICONS() {
		return Typeface.DEFAULT;
	}
}
