// Stand-in for the B4A runtime's NotificationWrapper (outside code that no registry serves).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
	public void Initialize2(int importance) {
		setObject(new Notification.Builder(BA.applicationContext, BA.packageName));
	}

	/** The icon is a drawable of the app, by name. */
	public void setIcon(String name) {
		int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
		if (id == 0)
			throw new RuntimeException("no drawable: " + name);
		getObject().setSmallIcon(id);
	}

	public void Cancel(int id) {
		((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}
}
