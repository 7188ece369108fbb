// Stand-in for the B4A runtime's TypefaceWrapper (outside code that no registry serves). The material
// icons font is Google's MaterialIcons-Regular.ttf from the Maven artifact org.webjars:material-design-icons
// (4.0.0), copied from the class path to the app's cache folder and loaded from there. A font asset that
// can't be opened gives the default typeface (the app's font name is hidden and blank).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final int STYLE_BOLD = Typeface.BOLD;
	private static final String MATERIAL_ICONS = "META-INF/resources/webjars/material-design-icons/4.0.0/MaterialIcons-Regular.ttf";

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
		File font = new File(BA.applicationContext.getCacheDir(), "MaterialIcons-Regular.ttf");
		if (!font.exists())
			try (InputStream in = TypefaceWrapper.class.getClassLoader().getResourceAsStream(MATERIAL_ICONS)) {
				Files.copy(in, font.toPath());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		return Typeface.createFromFile(font);
	}
}
