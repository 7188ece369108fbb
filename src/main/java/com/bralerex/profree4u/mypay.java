package com.bralerex.profree4u;

import android.app.Activity;

/** The payment activity. It keeps mostCurrent while it is in front. */
public class mypay extends Activity {
public static mypay mostCurrent;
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
