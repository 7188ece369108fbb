/*
 * Each start command checks the active network once, writes the answer to net.txt in the app's
 * files directory and stops the service. START_NOT_STICKY keeps the system from restarting it
 * after it is killed.
 */
package com.bralerex.profree4u;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import anywheresoftware.b4a.objects.streams.File;

/** Records the phone's connection in net.txt: "" when connected, "offline" when not. */
public class check_phone extends Service {
public static Class<?> getObject() {
return check_phone.class;
}
public static String  _process_globals() throws Exception{
return "";
}
@Override
public int onStartCommand(Intent intent, int flags, int startId) {
try {
_service_start();
} catch (Exception e) {
// onStartCommand cannot declare the checked Exception of _service_start, so it is rethrown
// unchecked, and stopSelf is then not reached.
throw new RuntimeException(e);
}
stopSelf();
return START_NOT_STICKY;
}
public String  _service_start() throws Exception{
NetworkInfo _info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
// A missing active network (null NetworkInfo) is written as offline, the same as a network that is
// present but not connected.
File.WriteString(getFilesDir().toString(),"net.txt",_info != null && _info.isConnected() ? "" : "offline");
return "";
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
