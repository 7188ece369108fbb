/*
 * Shows a remote start page in a WebView and keeps all page and trial state in small text files in
 * the internal directory. The create sub loads the layout, takes the start address from web.txt
 * (downloading it from the server the first time), picks the page that url.txt should hold, sets
 * up the WebView, calls _loadpage and then counts down the trial stored in days.txt and test.txt.
 * url.txt is the hand-off between parts: search, home, reload and page-finished handlers write it,
 * and _loadpage reads it after a connectivity check. The Android lifecycle methods at the end
 * forward callbacks to processBA, which raises the matching underscore subs such as
 * _activity_create, _activity_keypress and _activity_pause. Server requests run as resumable state
 * machines that return at each WaitFor and continue when the "jobdone" event delivers the job.
 */
package com.bralerex.profree4u;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.donmanfred.CrypterWrapper;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import smm.customtabs.CustomTabs;

import uk.co.martinpearman.b4a.webkit.WebViewExtras;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

/**
 * The static event subs reach views through mostCurrent rather than through an instance, so they
 * work only while an instance is current.
 */
public class web_app extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The subs
	 * dereference it without a null check.
	 */
	public static web_app mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout more than once for the same instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised, and is passed to it as its
	 * firstTime argument.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in onCreate and reused by later instances; activityBA, by contrast,
	 * is rebuilt in each afterFirstLayout.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that the next onCreate can finish it
     * when another instance starts.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
/**
 * Prefix for every server request made here: web.txt, dl.php, signup.php and covert.php. It is
 * assigned in _globals.
 */
public static String _baseurl = "";
public static String _errormessage = "";
public static String _pendingtext = "";
public static String _pendingtitle = "";
/**
 * Start page address, read from web.txt. It is the target of the connectivity check in LoadPage
 * and of the home label, and the base for searches.
 */
public static String _currenturl = "";
public static boolean _trialactive = false;
/**
 * Trial days left, kept as a number string and stored in test.txt; _globals resets it to "0".
 */
public static String _remainingdays = "";
/**
 * Takes the value 0 or 1. It becomes 1 on the first back press and is set back to 0 by the exit
 * timer tick.
 */
public static byte _backpresscount = (byte)0;
public static int _clickcount = 0;
public Common __c = null;
public WebViewWrapper _webview1 = null;
public WebViewExtras _webviewextras = null;
public WebViewSettings _webviewsettings = null;
/**
 * Set to 1500 ms in the create sub and enabled by the first back press; its tick event goes to
 * _tmexit_tick.
 */
public Timer _exittimer = null;
public CrypterWrapper _crypter = null;
public LabelWrapper _setting_label1 = null;
public LabelWrapper _exist = null;
public LabelWrapper _exist_label2 = null;
public LabelWrapper _reload = null;
public LabelWrapper _reloadlabel1 = null;
public CustomTabs _customtabs = null;
public EditTextWrapper _edittext1 = null;
public Phone _phone = null;
public LabelWrapper _label1_up = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _label1_home = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public mypay _mypay = null;
public intro _intro = null;
public check_phone _check_phone = null;
public pnl_app _pnl_app = null;
public firebasemessaging _firebasemessaging = null;
public panel _panel = null;
public httputils2service _httputils2service = null;

/**
 * Each case runs one step and sets the next state. A case that calls WaitFor returns from resume,
 * and a later resume continues with the job in result[0]. _activity_create passes null as parent,
 * so every step goes through web_app statics and mostCurrent.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(web_app parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
web_app parent;
boolean _firsttime;
ColorDrawable _cd = null;
httpjob _job = null;
File.OutputStreamWrapper _out = null;
String _reloadstate = "";
Reflection _r = null;
String _downloadflag = "";
String _downloadurl = "";
String _days = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops until state -1 returns, or until a WaitFor step returns to suspend the sub.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The layout is loaded first so that the view fields are bound before _text_ok measures labels and
// the EditText background is replaced.
web_app.mostCurrent._activity.LoadLayout("web44",web_app.mostCurrent.activityBA);
_text_ok();
_cd = new ColorDrawable();
// Gives the EditText a fully transparent background color.
_cd.Initialize(Common.Colors.Transparent,(int) (0));
web_app.mostCurrent._edittext1.setBackground(_cd.getObject());
break;

case 1:
this.state = 27;
// Without days.txt, every URL step is skipped and the sub jumps to the WebView setup at state 27,
// so _currenturl keeps the empty value set in _globals.
if (File.Exists(File.getDirInternal(),"days.txt")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 15;
// Once web.txt is saved, the start address comes from the file and the server is not asked again.
if (File.Exists(File.getDirInternal(),"web.txt")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 15;
_currenturl = File.ReadString(File.getDirInternal(),"web.txt");
break;

case 8:
this.state = 9;
_job = new httpjob();
// The job is named "j" and targets this class. WaitFor suspends the sub until jobdone fires for
// this job, and resume then continues at state 68.
_job._initialize(web_app.processBA,"j",web_app.getObject());
_job._download(_baseurl+"web.txt");
Common.WaitFor("jobdone", web_app.processBA, this, _job);
this.state = 68;
return;
case 68:
this.state = 9;
_job = (httpjob) result[0];
break;

case 9:
this.state = 14;
if (_job._success) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
_out = new File.OutputStreamWrapper();
_out = File.OpenOutput(File.getDirInternal(),"web.txt",false);
// The response stream is copied into web.txt and then read back, so the file and _currenturl hold
// the same text.
File.Copy2(_job._getinputstream().getObject(),_out.getObject());
_out.Close();
_currenturl = File.ReadString(File.getDirInternal(),"web.txt");
break;

case 13:
this.state = 14;
// On a failed download the error box is shown and _currenturl is left unchanged. The flow still
// goes on to state 14 to release the job.
_errormessage = "اینترنت تون قطه!"+Common.CRLF+Common.CRLF+Common.CRLF+"لطفا گوشی تون رو به نت وصل کنید";
Common.Msgbox2(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence("🔴خطا در دریافت🔴"),"ok","","",(Bitmap) Common.Null,web_app.mostCurrent.activityBA);
break;

case 14:
this.state = 15;
// Reached from both the success branch and the failure branch, so the job is released either way.
_job._release();
break;

case 15:
this.state = 26;
// _reload_click writes reload.txt as "1". When it holds "1", url.txt is left alone so the page in
// view is reopened, and the flag is reset to "0". Trace: rotate click gives "1", the next create
// keeps url.txt and writes "0", and the create after that resets url.txt to the start page.
if (File.Exists(File.getDirInternal(),"reload.txt")) { 
this.state = 17;
}else {
this.state = 25;
}
break;

case 17:
this.state = 18;
_reloadstate = File.ReadString(File.getDirInternal(),"reload.txt");
break;

case 18:
this.state = 23;
if ((_reloadstate).equals(BA.NumberToString(1))) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
this.state = 23;
File.WriteString(File.getDirInternal(),"reload.txt","0");
Common.LogImpl("88650807","reload22",0);
break;

case 22:
this.state = 23;
// Any other reload.txt value sends the WebView back to the start page.
File.WriteString(File.getDirInternal(),"url.txt",_currenturl);
break;

case 23:
this.state = 26;
break;

case 25:
this.state = 26;
File.WriteString(File.getDirInternal(),"url.txt",_currenturl);
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 28;
// JavaScript must be on for the scripts that _webview1_overrideurl and _webview1_pagefinished
// inject to hide page elements.
web_app.mostCurrent._webview1.setJavaScriptEnabled(true);
web_app.mostCurrent._webviewextras.Initialize(web_app.mostCurrent._webview1.getObject());
_r = new Reflection();
_r.Target = web_app.mostCurrent._webview1.getObject();
// Reflection replaces the target with the WebView's settings object. The next two calls enable
// pinch zoom and hide the on-screen zoom buttons.
_r.Target = _r.RunMethod("getSettings");
_r.RunMethod2("setBuiltInZoomControls",BA.ObjectToString(true),"java.lang.boolean");
_r.RunMethod2("setDisplayZoomControls",BA.ObjectToString(false),"java.lang.boolean");
WebViewSettings.setDatabaseEnabled(web_app.mostCurrent._webview1.getObject(),true);
WebViewSettings.setAppCacheEnabled(web_app.mostCurrent._webview1.getObject(),true);
WebViewSettings.setCacheMode(web_app.mostCurrent._webview1.getObject(),"LOAD_DEFAULT");
break;

case 28:
this.state = 35;
// A saved download link is used only when both files exist and downlader.txt holds "1". LoadPage
// writes downlader.txt back to "0" when it ends, so the link is opened once.
if (File.Exists(File.getDirInternal(),"downlader.txt") && File.Exists(File.getDirInternal(),"urldownlader.txt")) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
_downloadflag = File.ReadString(File.getDirInternal(),"downlader.txt");
break;

case 31:
this.state = 34;
if ((_downloadflag).equals(BA.NumberToString(1))) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
// a pending download link replaces the page to open
_downloadurl = File.ReadString(File.getDirInternal(),"urldownlader.txt");
File.WriteString(File.getDirInternal(),"url.txt",_downloadurl);
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 36;
// _loadpage returns at its first WaitFor, so this sub goes on to the trial check while the page
// request is still pending.
_loadpage();
// The timer is set up here, after the layout is loaded. _activity_keypress enables it on the first
// back press.
web_app.mostCurrent._exittimer.Initialize(web_app.processBA,"tmExit",(long) (1500));
break;

case 36:
this.state = 67;
// A missing days.txt calls py_msg on main instead of running the trial logic.
if (File.Exists(File.getDirInternal(),"days.txt")) { 
this.state = 38;
}else {
this.state = 66;
}
break;

case 38:
this.state = 39;
_days = File.ReadString(File.getDirInternal(),"days.txt");
break;

case 39:
this.state = 64;
// A days value below 1 skips the whole trial block. Neither py_msg nor the counter runs.
if (Double.parseDouble(_days)>=1) { 
this.state = 41;
}
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 55;
// Three cases. Days "1" with no test.txt starts a new trial. Days "1" with test.txt reads the
// remaining count. Days above 1 marks the trial active without reading test.txt.
if (!File.Exists(File.getDirInternal(),"test.txt") && (_days).equals(BA.NumberToString(1))) { 
this.state = 44;
}else {
if ((_days).equals(BA.NumberToString(1))) { 
this.state = 46;
}else {
if (Double.parseDouble(_days)>1) { 
this.state = 54;
}}
}
break;

case 44:
this.state = 55;
// first start of the trial
File.WriteString(File.getDirInternal(),"test.txt","90");
_trialactive = true;
_remainingdays = BA.NumberToString(90);
// The count starts at 90, but the active branch at state 60 subtracts one straight away. Trace:
// test.txt gets "90", then state 60 writes 89.
break;

case 46:
this.state = 47;
// The stored count decides whether the trial is still active; any value of 1 or more keeps it
// active.
_remainingdays = File.ReadString(File.getDirInternal(),"test.txt");
break;

case 47:
this.state = 52;
if (Double.parseDouble(_remainingdays)>=1) { 
this.state = 49;
}else {
this.state = 51;
}
break;

case 49:
this.state = 52;
_trialactive = true;
break;

case 51:
this.state = 52;
_trialactive = false;
break;

case 52:
this.state = 55;
break;

case 54:
this.state = 55;
_trialactive = true;
break;

case 55:
this.state = 58;
// Fires only on the days "1" path once the stored count has reached 0 or below. It fixes the count
// at 0 and starts the end-of-trial request.
if (Double.parseDouble(_remainingdays)<=0 && (_days).equals(BA.NumberToString(1))) { 
this.state = 57;
}
break;

case 57:
this.state = 58;
_trialactive = false;
_remainingdays = BA.NumberToString(0);
_checkendtest();
break;

case 58:
this.state = 63;
if (_trialactive) { 
this.state = 60;
}else {
this.state = 62;
}
break;

case 60:
this.state = 63;
// One day is subtracted on each run of this create sub, not per calendar day. The new value is
// written back before the page is loaded again.
_remainingdays = BA.NumberToString(Double.parseDouble(_remainingdays)-1);
File.WriteString(File.getDirInternal(),"test.txt",_remainingdays);
// This starts a second LoadPage sub, independent of the one started at state 35.
_loadpage();
break;

case 62:
this.state = 63;
// An inactive trial hands control to the py_msg sub of main.
Common.CallSubNew(web_app.processBA,main.getObject(),"py_msg");
break;

case 63:
this.state = 64;
break;

case 64:
this.state = 67;
break;

case 66:
this.state = 67;
Common.CallSubNew(web_app.processBA,main.getObject(),"py_msg");
break;

case 67:
this.state = -1;
break;

default:
break;
}
}
}
}

/**
 * Runs for each navigation the WebView asks about. Returning false lets the WebView load the URL
 * itself. Each injected script has its own try, so one that fails does not stop the others; the
 * error is logged through LastException.
 */
public static boolean _webview1_overrideurl(String _url) throws Exception{
// The heading element is hidden only for https addresses; the footer and the third pure-u-1-3 div
// are hidden for every URL.
if (_url.contains("https://")) { 
try {
mostCurrent._webviewextras.ExecuteJavascript("document.getElementsByClassName('index-link pure-menu-heading')[0].style.display = 'none';");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("89699339",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
 }
try {
mostCurrent._webviewextras.ExecuteJavascript("document.querySelector('footer').style.display = 'none';");
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.LogImpl("89699346",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
mostCurrent._webviewextras.ExecuteJavascript("document.querySelectorAll('div.pure-u-1-3')[2].style.display = 'none';");
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
Common.LogImpl("89699353",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
// The custom tabs object is set up again on every navigation, with event name "mu".
mostCurrent._customtabs.Initialize(mostCurrent.activityBA,"mu");
// media links are opened through the download page in a custom tab
if (_url.contains("mp4") || _url.contains("mp3") || _url.contains("webm")) { 
// The media URL is encoded so that it travels as a single link parameter of dl.php. Because false
// is returned, the WebView still loads the original URL as well.
mostCurrent._customtabs.chromeCustomTab(_baseurl+"dl.php?link="+URLEncoder.encode(_url,"UTF-8"));
 }
return false;
}

/**
 * Saving each finished https page in url.txt makes the next _loadpage reopen the last page viewed
 * rather than the start page.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
if (_url.contains("https://")) { 
File.WriteString(File.getDirInternal(),"url.txt",_url);
try {
mostCurrent._webviewextras.ExecuteJavascript("document.getElementsByClassName('index-link pure-menu-heading')[0].style.display = 'none';");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("88847371",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
 }
try {
mostCurrent._webviewextras.ExecuteJavascript("document.querySelector('footer').style.display = 'none';");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("88847378",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
mostCurrent._webviewextras.ExecuteJavascript("document.querySelectorAll('div.pure-u-1-3')[2].style.display = 'none';");
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
Common.LogImpl("88847385",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
mostCurrent._webviewextras.ExecuteJavascript("test");
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
Common.LogImpl("88847392",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
Common.LogImpl("88847396",_url,0);
// Undoes the setVisible(false) in LoadPage. On a failed load no page finishes, so the WebView
// stays hidden.
mostCurrent._webview1.setVisible(true);
return "";
}

/**
 * Passes null as parent; the sub works through statics and mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * switchObjectToInt returns 0 only for KEYCODE_BACK. Trace: the first press sets the count to 1,
 * goes back in the WebView and returns true. A second press before the 1500 ms tick skips the
 * block and returns false, and HandleKeyDelayed then calls finish().
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,Common.KeyCodes.KEYCODE_BACK)) {
case 0:
// first back press goes back in the page history; a second one within the timer period closes the activity
if (_backpresscount==0) { 
_backpresscount = (byte) (_backpresscount+1);
mostCurrent._webview1.Back();
mostCurrent._exittimer.setEnabled(true);
return true;
 }
break;
}
return false;
}
/**
 * When days.txt holds 1 or less, the activity is finished on every pause. The next visit then
 * starts a new instance, which runs the create sub and its trial decrement again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (File.Exists(File.getDirInternal(),"days.txt")) { 
if (Double.parseDouble(File.ReadString(File.getDirInternal(),"days.txt"))<=1) { 
mostCurrent._activity.Finish();
 }
 }
return "";
}
public static void  _checkendtest() throws Exception{
ResumableSub_endtest rsub = new ResumableSub_endtest(null);
rsub.resume(processBA, null);
}
/**
 * catchState 15 covers states 3 to 13. An exception in those steps jumps to state 15, which ends
 * the sub without showing anything.
 */
public static class ResumableSub_endtest extends BA.ResumableSub {
public ResumableSub_endtest(web_app parent) {
this.parent = parent;
}
web_app parent;
String _mydate = "";
Phone _phone = null;
String _divice_id = "";
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 15;
break;

case 4:
this.state = 13;
// endtest.txt marks that the end-of-trial request has already succeeded; while it exists, no
// request is sent.
if (!File.Exists(File.getDirInternal(),"endtest.txt")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// If date.txt cannot be read, the exception moves the sub to state 15 and no request is made.
_mydate = File.ReadString(File.getDirInternal(),"date.txt");
_phone = new Phone();
Common.LogImpl("89371655",Phone.GetSettings("android_id"),0);
_divice_id = Phone.GetSettings("android_id");
Common.LogImpl("89371659","mydate*********"+_mydate,0);
_job = new httpjob();
_job._initialize(web_app.processBA,"j",web_app.getObject());
// The device's android_id goes in as the username and the date.txt text as the password. Neither
// value is URL-encoded.
_job._download(_baseurl+"signup.php?username="+_divice_id+"&password="+_mydate);
Common.WaitFor("jobdone", web_app.processBA, this, _job);
this.state = 17;
return;
case 17:
this.state = 7;
_job = (httpjob) result[0];
break;

case 7:
this.state = 12;
if (_job._success) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence("مهلت تست برای شما تمام شده است پنل تان را شارژ کنید."),false);
// An empty endtest.txt is enough as a marker, since only its existence is checked. The activity
// then switches to main and closes.
File.WriteString(File.getDirInternal(),"endtest.txt","");
Common.StartActivity(web_app.processBA,main.getObject());
web_app.mostCurrent._activity.Finish();
break;

case 11:
// On failure nothing is written, so the next _checkendtest call tries again.
this.state = 12;
break;

case 12:
this.state = 13;
_job._release();
break;

case 13:
this.state = 16;
break;

case 15:
this.state = 16;
this.catchState = 0;
break;

case 16:
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        }
        catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            this.state = catchState;
            web_app.processBA.setLastException(e0);
        }
    }
}
}
/**
 * Both exit labels simply finish the activity.
 */
public static String  _exist_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _exist_label2_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Duration 0 applies the 180-degree turn at once; _rotateiconreset turns the icon back to 0 in the
 * same way.
 */
public static String  _rotateiconflipped(B4XViewWrapper _icon) throws Exception{
_icon.SetRotationAnimated((int) (0),(float) (180));
return "";
}
public static String  _rotateiconreset(B4XViewWrapper _icon) throws Exception{
_icon.SetRotationAnimated((int) (0),(float) (0));
return "";
}
/**
 * Raised from afterFirstLayout before activity_create. It gives each new instance fresh wrappers,
 * which LoadLayout binds later, and resets the static counters and flags.
 */
public static String  _globals() throws Exception{
mostCurrent._webview1 = new WebViewWrapper();
_errormessage = "";
_pendingtext = "";
_pendingtitle = "";
mostCurrent._webviewextras = new WebViewExtras();
mostCurrent._webviewsettings = new WebViewSettings();
mostCurrent._exittimer = new Timer();
_backpresscount = (byte) (0);
_remainingdays = BA.NumberToString(0);
_trialactive = false;
_baseurl = "https://service.example/vip_vid/";
_currenturl = "";
mostCurrent._crypter = new CrypterWrapper();
mostCurrent._setting_label1 = new LabelWrapper();
mostCurrent._exist = new LabelWrapper();
mostCurrent._exist_label2 = new LabelWrapper();
mostCurrent._reload = new LabelWrapper();
mostCurrent._reloadlabel1 = new LabelWrapper();
mostCurrent._customtabs = new CustomTabs();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._phone = new Phone();
mostCurrent._label1_up = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._label1_home = new LabelWrapper();
_clickcount = (int) (0);
return "";
}
/**
 * Writing the start page into url.txt before _loadpage makes LoadPage open the start page. The
 * yellow color is set back to black when LoadPage ends.
 */
public static String  _label1_home_click() throws Exception{
mostCurrent._label1_home.SetTextColorAnimated((int) (400),Common.Colors.Yellow);
File.WriteString(File.getDirInternal(),"url.txt",_currenturl);
_loadpage();
return "";
}
/**
 * Trace: with no menu.txt the panel is hidden, the icon is flipped and "0" is written. The next
 * click reads "0", shows the panel, places the icon 3 dip below the panel's height and writes "1".
 */
public static String  _label1_up_click() throws Exception{
// menu.txt keeps whether the menu panel is shown ("1") or hidden ("0")
if (File.Exists(File.getDirInternal(),"menu.txt")) { 
if (File.ReadString(File.getDirInternal(),"menu.txt").equals(BA.NumberToString(1))) { 
mostCurrent._panel1.SetVisibleAnimated((int) (300),false);
mostCurrent._label1_up.SetLayoutAnimated((int) (300),(int) (5),Common.DipToCurrent((int) (5)),(int) (50),(int) (50));
_rotateiconflipped((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),mostCurrent._label1_up.getObject()));
File.WriteString(File.getDirInternal(),"menu.txt","0");
 }else {
mostCurrent._panel1.SetVisibleAnimated((int) (300),true);
mostCurrent._label1_up.SetLayout(Common.DipToCurrent((int) (5)),(int) (mostCurrent._panel1.getHeight()+Common.DipToCurrent((int) (3))),(int) (50),(int) (50));
_rotateiconreset((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),mostCurrent._label1_up.getObject()));
File.WriteString(File.getDirInternal(),"menu.txt","1");
 }
 }else {
mostCurrent._panel1.SetVisibleAnimated((int) (300),false);
mostCurrent._label1_up.SetLayoutAnimated((int) (300),(int) (5),Common.DipToCurrent((int) (5)),(int) (50),(int) (50));
_rotateiconflipped((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),mostCurrent._label1_up.getObject()));
File.WriteString(File.getDirInternal(),"menu.txt","0");
 }
return "";
}
/**
 * Returns as soon as LoadPage reaches its WaitFor, so callers continue before the page is loaded.
 */
public static void  _loadpage() throws Exception{
ResumableSub_LoadPage rsub = new ResumableSub_LoadPage(null);
rsub.resume(processBA, null);
}
/**
 * Hides the WebView behind a progress dialog and checks the connection first. Only after that
 * check succeeds does it load the address saved in url.txt.
 */
public static class ResumableSub_LoadPage extends BA.ResumableSub {
public ResumableSub_LoadPage(web_app parent) {
this.parent = parent;
}
web_app parent;
httpjob _job = null;
String _savedurl = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
web_app.mostCurrent._setting_label1.SetTextColorAnimated((int) (400),Common.Colors.Black);
web_app.mostCurrent._webview1.setColor(Common.Colors.White);
web_app.mostCurrent._webview1.setVisible(false);
Common.ProgressDialogShow(web_app.mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری..."));
// the start page is requested first to check the connection
_job = new httpjob();
_job._initialize(web_app.processBA,"j",web_app.getObject());
_job._download(_currenturl);
Common.WaitFor("jobdone", web_app.processBA, this, _job);
this.state = 13;
return;
case 13:
this.state = 1;
_job = (httpjob) result[0];
break;

case 1:
this.state = 12;
// A failed check shows the error box and loads nothing.
if (_job._success) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (File.Exists(File.getDirInternal(),"url.txt")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_savedurl = File.ReadString(File.getDirInternal(),"url.txt");
web_app.mostCurrent._webview1.LoadUrl(_savedurl);
break;

case 8:
this.state = 9;
File.WriteString(File.getDirInternal(),"url.txt",_currenturl);
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
_errormessage = "اینترنت تون قطه!"+Common.CRLF+Common.CRLF+Common.CRLF+"لطفا گوشی تون رو به نت وصل کنید";
Common.Msgbox2(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence("🔴خطا در دریافت🔴"),"ok","","",(Bitmap) Common.Null,web_app.mostCurrent.activityBA);
break;

// Runs after either outcome. It releases the job, closes the dialog, resets both label colors and
// clears the download flag, so a saved download link is used only once.
case 12:
this.state = -1;
_job._release();
Common.ProgressDialogHide();
web_app.mostCurrent._label1_home.SetTextColorAnimated((int) (400),Common.Colors.Black);
web_app.mostCurrent._setting_label1.SetTextColorAnimated((int) (400),Common.Colors.Black);
File.WriteString(File.getDirInternal(),"downlader.txt",BA.NumberToString(0));
break;

default:
break;
            }
        }
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Forwards to the search handler.
 */
public static String  _setting_mtn_click() throws Exception{
_setting_label1_click();
return "";
}
public static void  _setting_label1_click() throws Exception{
ResumableSub_setting_Label1_Click rsub = new ResumableSub_setting_Label1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Input of two characters or fewer is ignored; state 22 still clears the field and restores the
 * hint.
 */
public static class ResumableSub_setting_Label1_Click extends BA.ResumableSub {
public ResumableSub_setting_Label1_Click(web_app parent) {
this.parent = parent;
}
web_app parent;
String _websearch = "";
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_websearch = "";
break;

case 1:
this.state = 22;
if (web_app.mostCurrent._edittext1.getText().length()>2) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 21;
// Any text containing a YouTube host goes to the converter. All other text becomes a site search.
if (web_app.mostCurrent._edittext1.getText().contains("youtu.be") || web_app.mostCurrent._edittext1.getText().contains("youtube.com")) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
// YouTube links are converted by the server into a playable address
_job = new httpjob();
_job._initialize(web_app.processBA,"j",web_app.getObject());
_job._download(_baseurl+"covert.php?url="+URLEncoder.encode(web_app.mostCurrent._edittext1.getText().trim(),"UTF-8"));
Common.WaitFor("jobdone", web_app.processBA, this, _job);
this.state = 23;
return;
case 23:
this.state = 7;
_job = (httpjob) result[0];
break;

case 7:
this.state = 12;
if (_job._success) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// The trimmed server response becomes the next page address; a failed request loads nothing.
File.WriteString(File.getDirInternal(),"url.txt",_job._getstring().trim());
_loadpage();
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 21;
_job._release();
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 20;
// Trace: a _currenturl of "a/b/search?q=old" is cut after its last "/" to "a/b/", giving
// "a/b/search?q=new". Without "search?q=", the whole _currenturl is used as the prefix.
if (_currenturl.contains("search?q=")) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 20;
Common.LogImpl("89568287",BA.NumberToString(_currenturl.lastIndexOf("/")),0);
_websearch = _currenturl.substring((int) (0),_currenturl.lastIndexOf("/")+1);
break;

case 19:
this.state = 20;
_websearch = _currenturl;
break;

case 20:
this.state = 21;
web_app.mostCurrent._setting_label1.SetTextColorAnimated((int) (400),Common.Colors.Green);
// The query is URL-encoded so that spaces and symbols in the search text keep the address valid.
File.WriteString(File.getDirInternal(),"url.txt",_websearch+"search?q="+URLEncoder.encode(web_app.mostCurrent._edittext1.getText().trim(),"UTF-8"));
_loadpage();
break;

case 21:
this.state = 22;
break;

case 22:
this.state = -1;
web_app.mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
web_app.mostCurrent._edittext1.setHint("جستوجو...");
break;

default:
break;
            }
        }
    }
}
/**
 * The body is empty. The waiting subs receive each finished job through WaitFor.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Disabling the timer makes each back-press window tick only once.
 */
public static String  _tmexit_tick() throws Exception{
_backpresscount = (byte) (0);
mostCurrent._exittimer.setEnabled(false);
return "";
}
/**
 * Sizes the text of four labels and the EditText to their heights. The EditText can be wrapped as
 * a LabelWrapper because an Android EditText is a TextView.
 */
public static String  _text_ok() throws Exception{
_fittexttolabel(mostCurrent._reloadlabel1,mostCurrent._reloadlabel1.getText());
_fittexttolabel(mostCurrent._reload,mostCurrent._reload.getText());
_fittexttolabel(mostCurrent._exist_label2,mostCurrent._exist_label2.getText());
_fittexttolabel(mostCurrent._exist,mostCurrent._exist.getText());
_fittexttolabel((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) mostCurrent._edittext1.getObject()),mostCurrent._edittext1.getText());
return "";
}
/**
 * reload.txt is set to "1" before the orientation change, so the next create keeps the current
 * url.txt.
 */
public static String  _reload_click() throws Exception{
File.WriteString(File.getDirInternal(),"reload.txt","1");
// toggles the screen orientation between portrait and landscape
if (File.Exists(File.getDirInternal(),"SetScreenOrientation.txt")) { 
if (File.ReadString(File.getDirInternal(),"SetScreenOrientation.txt").equals(BA.NumberToString(1))) { 
// Without the file, the first click goes to landscape.
Phone.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
File.WriteString(File.getDirInternal(),"SetScreenOrientation.txt","0");
 }else {
Phone.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
File.WriteString(File.getDirInternal(),"SetScreenOrientation.txt","1");
 }
 }else {
Phone.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
File.WriteString(File.getDirInternal(),"SetScreenOrientation.txt","1");
 }
return "";
}
public static String  _reloadlabel1_click() throws Exception{
_reload_click();
return "";
}
/**
 * Fits the text to the label height by changing the text size step by step.
 */
public static String  _fittexttolabel(LabelWrapper _lbl,String _text) throws Exception{
StringUtils _sutils = null;
float _curtextsize = 0f;
float _delta = 0f;
int _textheight = 0;
_sutils = new StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_text));
// Trace: the search starts at 72 with a step of 72. The step halves to 36, 18, 9 and so on, adding
// to the size while the text fits and subtracting when it does not.
_lbl.setTextSize((float) (72));
_curtextsize = _lbl.getTextSize();
_delta = _curtextsize;
_textheight = (int) (_sutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text)));
// binary search for the largest text size that fits the label height; for a label lower than any text
// size it ends when the step has halved to nothing
while ((_delta>0.5 || (_textheight>_lbl.getHeight() && _delta>0))) {
_delta = (float) (_delta/(double)2);
_textheight = (int) (_sutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text)));
if (_textheight<_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()+_delta));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()-_delta));
 }
 }
// The fitted size is then cut by a quarter, so a fitted 40 becomes 30.
_lbl.setTextSize((float) (_lbl.getTextSize()*0.75));
return "";
}

/**
 * Cached on the first key press, so the sub lookup runs once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
if (processBA == null) {
processBA = new BA(this.getApplicationContext(), null, null, "com.bralerex.profree4u", "com.bralerex.profree4u.web_app");
processBA.loadHtSubs(this.getClass());
BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);

}
else if (previousOne != null) {
    Activity p = previousOne.get();
    if (p != null && p != this) {
       BA.LogInfo("Killing previous instance (web_app).");
		p.finish();
    }
}
processBA.setActivityPaused(true);
processBA.runHook("oncreate", this, null);
if (!includeTitle) {
    this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
}
// The old activityBA is dropped until afterFirstLayout builds the new one.
processBA.sharedProcessBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
afterFirstLayout = false;
WaitForLayout wl = new WaitForLayout();
// When startFromActivity returns true, the layout wait is posted here after 5 ms.
if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
    BA.handler.postDelayed(wl, 5);

}
/**
 * Polls every 5 ms until the layout has a width. It then fixes the layout params to the measured
 * size before running afterFirstLayout.
 */
static class WaitForLayout implements Runnable {
    @Override
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
/**
 * The order matters. The new activityBA comes first, then process globals, then _globals, then
 * activity_create and finally resume. This way _globals has created the wrappers before the create
 * sub loads the layout.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	mostCurrent.activityBA = new BA(this, layout, processBA, "com.bralerex.profree4u", "com.bralerex.profree4u.web_app");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
        processBA.raiseEvent2(null, true, "CREATE", true, "com.bralerex.profree4u.web_app", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (web_app) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// If activity_create made another instance current, resume is skipped for this one.
	if (this != mostCurrent)
		return;
    
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (web_app) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		try {
			// Rebuilds the options menu so that items added during activity_create are shown.
			Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
@Override
public void addMenuItem(B4AMenuItem item) {
	// The list is created on first use.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
            		getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	// With no items, false is returned and no menu is shown.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
                if (bmi.addToBar) {
			        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lowercased, so a click raises "<name>_click".
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and consumes the click.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return web_app.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// the back key is handled after the current event to let the system finish its own processing
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// On older versions the key event is handled at once, and a true result consumes
				// the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * runDirectly treats a null or true result from activity_keypress as consumed. A false result
     * for the back key finishes the activity; this is how the second quick back press closes it.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached on the first key release, as onKeySubExist is for presses.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * activity_pause is raised before mostCurrent is cleared, so _activity_pause can still call
	 * mostCurrent._activity.Finish().
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (web_app) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (web_app) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted rather than raised directly, so it runs after the current
     * message.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and skips the event if a different instance became current in the
     * meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (web_app) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
		    Intent data) {
		// Results go to processBA first, then to any onactivityresult hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, each paired with whether
        // that permission was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls main's initializeProcessGlobals through reflection. Any failure is rethrown as a
 * RuntimeException, which stops afterFirstLayout before activity_create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
}
