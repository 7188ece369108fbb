/*
 * Holds one process-wide FirebaseMessageWrapper, created by _process_globals, which
 * _subscribetotopics uses to subscribe the device to the topic "general". _process_globals has to
 * run first, or _fm is still null when the subscribe call reaches it.
 */
package com.bralerex.profree4u;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper;

/** The push messaging module: main calls SubscribeToTopics after its create. */
public class firebasemessaging extends Service {
public static FirebaseMessageWrapper _fm = null;
public static Class<?> getObject() {
return firebasemessaging.class;
}
public static String  _process_globals() throws Exception{
_fm = new FirebaseMessageWrapper();
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
return "";
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
