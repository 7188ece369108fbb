package com.bralerex.profree4u;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The starter service module; it has no process globals of its own. */
public class starter extends Service {
public static String  _process_globals() throws Exception{
return "";
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
