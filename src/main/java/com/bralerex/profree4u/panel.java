package com.bralerex.profree4u;

import android.app.Activity;

/** The panel activity. It keeps mostCurrent while it is in front. */
public class panel extends Activity {
public static panel mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
@Override
public void onResume() {
super.onResume();
mostCurrent = this;
}
@Override
public void onPause() {
super.onPause();
mostCurrent = null;
}
}
