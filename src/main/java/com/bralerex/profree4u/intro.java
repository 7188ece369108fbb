package com.bralerex.profree4u;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.objects.streams.File;

/** The onboarding activity: it writes main's Onboard.txt, so main opens its own screen from now on, starts main and finishes. */
public class intro extends Activity {
public static intro mostCurrent;
public static Class<?> getObject() {
return intro.class;
}
public static String  _process_globals() throws Exception{
return "";
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
try {
File.WriteString(main._dirinternal,main._filename,"");
} catch (Exception e) {
throw new RuntimeException(e);
}
startActivity(new Intent(this,main.class));
finish();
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
