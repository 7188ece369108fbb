package com.bralerex.profree4u;

import android.app.Activity;

/** The charge panel activity that main opens for payment. It keeps mostCurrent while it is in front. */
public class pnl_app extends Activity {
public static pnl_app mostCurrent;
public static Class<?> getObject() {
return pnl_app.class;
}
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
