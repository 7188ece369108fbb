// Stand-in for the B4A Phone library (outside code that no registry serves).
package anywheresoftware.b4a.phone;

import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	public static String GetSettings(String name) {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
	}

	/** Sets the orientation of the module's activity (an ActivityInfo.SCREEN_ORIENTATION value). */
	public static void SetScreenOrientation(BA ba, int orientation) {
		ba.moduleActivity().setRequestedOrientation(orientation);
	}
}
