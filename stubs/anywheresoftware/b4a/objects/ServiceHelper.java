// Stand-in for the B4A runtime's ServiceHelper (outside code that no registry serves). The starter
// module has no work to wait for, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean ignored) {
			return true;
		}
	}
}
