// Stand-in for the B4A FirebaseNotifications library (a push service that can't be had here): the
// device's topic subscriptions are kept in this process.
package anywheresoftware.b4a.objects;

import java.util.LinkedHashSet;
import java.util.Set;

import anywheresoftware.b4a.BA;

public class FirebaseNotificationsService {
	public static class FirebaseMessageWrapper {
		public static final Set<String> subscribedTopics = new LinkedHashSet<>();

		public void SubscribeToTopic(String topic) {
			subscribedTopics.add(topic);
			BA.LogInfo("subscribed to topic " + topic);
		}
	}
}
