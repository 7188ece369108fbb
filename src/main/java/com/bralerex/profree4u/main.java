/*
 * Runs the app's main screen on the B4A runtime. Each Android lifecycle and input callback is
 * forwarded to a process-wide BA object, which raises the script-style subs further down, such as
 * activity_create, activity_keypress and the click handlers. Creation happens in two phases:
 * onCreate installs an empty BALayout, WaitForLayout polls until that layout has a size, and then
 * afterFirstLayout builds the per-instance BA, runs the globals and raises activity_create and
 * activity_resume. Static fields hold the state shared by all instances, chiefly mostCurrent,
 * which the static subs dereference to reach views and which onPause clears. Several subs gate
 * features on a number stored in the internal file days.txt, and two resumable subs run HTTP jobs
 * whose completion resumes them through WaitFor on jobdone.
 */
package com.bralerex.profree4u;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import b4a.example.dateutils;
import b4a.util.BClipboard;

import ir.IABottomView.ia_bottom_panel;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can add menu items and reach this screen. At most one
 * instance is treated as live at a time, the one held in mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static subs
	 * reach their views through it, so they need a live, resumed instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset by each onCreate. Becomes true once WaitForLayout has seen a non-zero width and handed
	 * control to afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. Cleared after the first create in the
	 * process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level globals of all listed modules are set
     * up only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. Event subs
	 * are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout, built in afterFirstLayout. onResume relies on it still
	 * being null during the first create to skip posting a resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so that a later onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the process marked as running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists, looked up on the first key press; null means
     * not yet checked. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    // Filled on first use by decodeString from the package name, version name and version code.
    private static byte[][] decodeKeys;

    static {
        // Loads the native library jlottie when the class is initialized, before any instance is
        // built.
        System.loadLibrary("jlottie");
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the handler subs of this
		// class and sets the device scale that BALayout uses.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout is about to raise activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView below, because Android rejects window
		// features requested after content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
// Drops the shared handle to an older activity BA until afterFirstLayout stores the new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and the 5 ms layout poll is posted only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a width. It then copies the
	 * measured size into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A run left over from an earlier post does nothing once the first layout has been
			// handled.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid the view out yet, so the poll reposts itself
			// and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Stores the measured height and width in the layout params as fixed pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once if another instance has become mostCurrent since the poll started. Otherwise
	 * it builds the activity BA, runs the globals and raises activity_create and then
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that views created for this instance are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first create and CREATE with the runtime
        // objects, after which the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must come before the instance globals and activity_create.
        // _activity_create reads _dirinternal and _filename, which _globals sets, and
        // _exit_btn_maker reads _font, which _process_globals sets.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen and finished this one. If another
		// instance has taken over, resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android, by reflection, to rebuild the options menu so that items added during
        // activity_create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items until onCreateOptionsMenu turns them into real menu entries. The list is
	 * created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists; onOptionsItemSelected raises that sub.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, no menu is shown.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are placed in the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul before the listener is built, and a click
			// raises that name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the id of the action bar home button, whose press is reported as
    // activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The sub is looked up on each focus change, and the focus flag is passed on as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus _click from the UI thread, with the item title as the
	 * sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class through which StartActivity calls and other modules refer to this screen.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup happens only once per instance, on the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 on, the Back key is handed to the sub on a later handler pass and
            // reported to Android as consumed right away. So both the sub's answer and any finish
            // on Back arrive after onKeyDown has returned.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are passed to the sub at once; a false answer falls through to the
                // default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for one key code, either posted through run with kc or called
     * directly through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true answer means the sub consumed the key. If the sub returns false for
            // Back, finish is called here, because the delayed path never reaches super.onKeyDown.
            // For example, Back with the answer false leads to finish and a return of true.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
		// Same caching and answer rules as onKeyDown, using the activity_keyup sub.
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
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause logic until afterFirstLayout has created _activity, and for instances
        // that are no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause is logged and raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared. This
        // makes ResumeMessage and afterFirstLayout ignore this instance until onResume runs.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when the instance is not finishing, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the handle to a paused instance when this one is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting the message rather than raising the event means activity_resume runs after
        // onResume has returned.
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When run, it does nothing unless that same instance is still
     * mostCurrent, so a resume queued before a pause or a replacement is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            main mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again after logging, so the event is raised only for an instance that is
            // still current.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // The BA result handler gets the full result including the data intent, while hooks
        // receive only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which is _globals below, so the per-instance wrappers and fields are
	 * reset.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per requested permission, with its name and whether it
     * was granted. permissions and grantResults are read pairwise by index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
                
        }
        
    }

    /**
     * True when this screen or any of the listed screen classes currently has a mostCurrent
     * instance. The non-short-circuit | operator evaluates every operand.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null | false | mypay.mostCurrent != null | intro.mostCurrent != null
                | pnl_app.mostCurrent != null | web_app.mostCurrent != null | panel.mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _code_varede = "";
/**
 * Accent colour set in _globals. _exit_btn_maker uses it for the close button's border and text
 * and for the exit button's fill.
 */
public static int _r_color = 0;
/**
 * Base address set by _process_globals. The files google.txt, emkanat.html and covert.php are
 * requested relative to it.
 */
public static String _baseurl = "";
/**
 * Typeface loaded from assets in _process_globals, used by the exit banner and the link panel
 * header.
 */
public static TypefaceWrapper _font = null;
/**
 * Together with _filename, names the file whose absence makes activity_create open intro instead
 * of building this screen.
 */
public static String _dirinternal = "";
public static String _filename = "";
public static String _input = "";
public static String _result = "";
public static String _downloadedversion = "";
public static String _strfile = "";
/**
 * Bottom panel that holds the link input, built in _showlinkpanel. _activity_keypress closes it on
 * any key.
 */
public ia_bottom_panel _p_linkadress = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _setting = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _slidingmenu1 = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdialog = null;
public smm.customtabs.CustomTabs _customtabs = null;
public com.aghajari.axrlottie.AXrLottieImageView _femaleuser = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_download_app = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_app = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_days = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_days = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_pay = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_film = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_monitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _insta_label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _site_label4 = null;
public de.donmanfred.CrypterWrapper _mc = null;
/**
 * Bottom panel built by _exit_btn_maker, opened and closed by the Back key in _activity_keypress.
 */
public ia_bottom_panel _exit_panel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _searchlabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1_copy = null;
public BClipboard _clp = null;
public dateutils _dateutils = null;
public com.bralerex.profree4u.starter _starter = null;
public com.bralerex.profree4u.mypay _mypay = null;
public com.bralerex.profree4u.intro _intro = null;
public com.bralerex.profree4u.check_phone _check_phone = null;
public com.bralerex.profree4u.pnl_app _pnl_app = null;
public com.bralerex.profree4u.web_app _web_app = null;
public com.bralerex.profree4u.firebasemessaging _firebasemessaging = null;
public com.bralerex.profree4u.panel _panel = null;
public com.bralerex.profree4u.httputils2service _httputils2service = null;
/**
 * When the onboarding file is missing, opens intro and finishes this screen. Otherwise it builds
 * the layouts, sliding menu, exit banner and Lottie view and starts the update check. _day_count
 * runs in both cases, even after Finish.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
com.aghajari.axrlottie.AXrLottieDrawableBuilder _animation = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
int _lottiesize = 0;
anywheresoftware.b4a.objects.ListViewWrapper _menulist = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dirinternal,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(intro.getObject()));
mostCurrent._activity.Finish();
 }else {
// appmy is loaded into the activity and app into the scroll view's inner panel, which is then made
// 130% of the screen height so it is taller than the view and scrolls.
mostCurrent._activity.LoadLayout("appmy",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("app",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (130),mostCurrent.activityBA));
// The custom tabs helper is initialized with the event prefix chrome and is later used by
// _site_btn_click.
mostCurrent._customtabs.Initialize(mostCurrent.activityBA,"chrome");
mostCurrent._slidingmenu1.Initialize(mostCurrent.activityBA,"");
// The menu slides in from the right, with a behind offset of 30% of the screen width.
mostCurrent._slidingmenu1.setBehindOffset(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._slidingmenu1.setMode(mostCurrent._slidingmenu1.RIGHT);
mostCurrent._slidingmenu1.getMenu().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (206),(int) (41)));
mostCurrent._slidingmenu1.getMenu().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (24),(int) (23),(int) (23)));
// The list shows four two-line entries with icons from assets. Its labels are right-aligned white
// text, set flush left and 2% of the width down.
_menulist = new anywheresoftware.b4a.objects.ListViewWrapper();
_menulist.Initialize(mostCurrent.activityBA,"");
_menulist.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_menulist.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_menulist.getTwoLinesAndBitmap().Label.setLeft((int) (0));
_menulist.getTwoLinesAndBitmap().Label.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("   \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hide.png").getObject(),"");
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("    \u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"film.png").getObject(),"");
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("   \u0642\u0648\u0627\u0646\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"").getObject(),"");
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("  \u067e\u06cc\u062c \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0645\u0627"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"insta.png").getObject(),"");
// The list fills 70% of the width and the full height of the sliding menu.
mostCurrent._slidingmenu1.getMenu().AddView((android.view.View)(_menulist.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(check_phone.getObject()));
_exit_btn_maker();
// Starts the update check. The call returns at the check's first WaitFor, and the rest of the
// check runs later when the download completes.
_checkgoogleupdate();
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize2(android.app.NotificationManager.IMPORTANCE_HIGH);
_n.setIcon("icon");
// Cancels any shown notification with id 1.
_n.Cancel((int) (1));
// Queues SubscribeToTopics in firebasemessaging to run later instead of calling it inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(firebasemessaging.getObject()),"SubscribeToTopics");
_lottiesize = 0;
// The 220 dip size is converted to pixels, and the view is centred on the point at 40% of the
// width and 78% of the height. With density 3 on a 1000x2000 px screen, the size is 660, left is
// 400 - 330 = 70 and top is 1560 - 330 = 1230.
_lottiesize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220));
mostCurrent._femaleuser.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._femaleuser.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-_lottiesize/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA)-_lottiesize/(double)2),_lottiesize,_lottiesize);
_animation = new com.aghajari.axrlottie.AXrLottieDrawableBuilder();
// call.json is loaded from assets at the view's size, starts playing at once, has a repeat value
// of -1 and has its cache off.
_animation.InitializeFromFile(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"call.json").SetSize(_lottiesize,_lottiesize).SetAutoRepeat(-1).SetAutoStart(anywheresoftware.b4a.keywords.Common.True).SetCacheEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._femaleuser.SetLottieDrawable(_animation.Build().getObject());
 };
_day_count();
return "";
}
/**
 * The return value tells the runtime whether the key was consumed (see
 * HandleKeyDelayed.runDirectly). Back with the link panel open closes it and returns true. Back
 * with both panels closed shows the exit panel, and Back with the exit panel open closes it. Any
 * other key still closes an open link panel but returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
		boolean _optional = false;
if (mostCurrent._p_linkadress._is_open()) { 
mostCurrent._p_linkadress._close();
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) return anywheresoftware.b4a.keywords.Common.True;};
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._exit_panel._is_open())) { 
mostCurrent._exit_panel._show_panel();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._exit_panel._is_open()) { 
mostCurrent._exit_panel._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._p_linkadress._is_open()) { 
mostCurrent._p_linkadress._close();
 }else {
return _optional;
 }
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			// An exception is logged and the key is reported as not consumed.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return false;
}
/**
 * Runs on every resume. It refreshes the days banner and, when days.txt exists, restarts the
 * check_phone service.
 */
public static String  _activity_resume() throws Exception{
_day_count();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt")) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(check_phone.getObject()));
};
return "";
}
public static String  _btn_cntr_click() throws Exception{
_checknetwork();
return "";
}
/**
 * Without days.txt nothing happens. A value of 1 or more opens the link panel, and anything lower,
 * such as "0.5", shows _py_msg. Text that is not a number throws NumberFormatException out of the
 * click.
 */
public static String  _btn_download_app_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt")) { 
if ((double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt")))>=1) { 
_showlinkpanel();
 }else {
_py_msg();
 };
 };
return "";
}
public static String  _btn_film_click() throws Exception{
_site_btn_click();
return "";
}
public static String  _btn_monitor_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a chat link through a VIEW intent, handled by whatever app Android picks.
_i.Initialize("android.intent.action.VIEW","https://wa.me/15550000000");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _btn_pay_click() throws Exception{
// Always opens pnl_app, with no check of days.txt.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(pnl_app.getObject()));
return "";
}
public static String  _btn_pnl_click() throws Exception{
// Follows the same days.txt rule as _btn_download_app_click, but opens web_app when the value is
// at least 1.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt")) { 
if ((double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt")))>=1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(web_app.getObject()));
 }else {
_py_msg();
 };
 };
return "";
}
/**
 * Does nothing without net.txt. When net.txt is empty, pnl_app is opened only if days.txt holds
 * "0" or a negative number: "-3" and "0" open it, while "5" does nothing. Any other content in
 * net.txt restarts check_phone and shows a long toast.
 */
public static String  _checknetwork() throws Exception{
String _man_net = "";
String _days = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"net.txt")) { 
_man_net = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"net.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("","net--------"+_man_net,0);
if ((_man_net).equals("")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt")) { 
_days = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt");
// "0" is matched as text because parseDouble("0") < 0 is false; the numeric test catches the
// values below zero.
if ((_days).equals(BA.NumberToString(0)) || (double)(Double.parseDouble(_days))<0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(pnl_app.getObject()));
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(check_phone.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u06af\u0648\u0634\u06cc \u062a\u0648\u0646 \u0631\u0648 \u0686\u06a9 \u06a9\u0646\u06cc\u062f.."),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Shows the days panel only when days.txt exists. A value of 0 or more is written into the label
 * at a fitted size, and a value under 15 starts a 1-dip back-and-forth shake on the pay button.
 * For example, "7" gets both the label and the shake, "20" only the label and "-2" only the shake.
 */
public static String  _day_count() throws Exception{
String _days = "";
anywheresoftware.b4a.objects.AnimationWrapper _tw = null;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt")) { 
mostCurrent._panel_days.setVisible(anywheresoftware.b4a.keywords.Common.True);
_days = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"days.txt");
if ((double)(Double.parseDouble(_days))>=0) { 
_fittexttolabel(mostCurrent._label_days,"\u0645\u0647\u0644\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627  "+_days+"  \u0631\u0648\u0632 \u0627\u0633\u062a.   ");
 };
if ((double)(Double.parseDouble(_days))<15) { 
_tw = new anywheresoftware.b4a.objects.AnimationWrapper();
_tw.InitializeTranslate(mostCurrent.activityBA,"",-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0));
_tw.setRepeatCount((int) (5000000));
_tw.setRepeatMode(android.view.animation.Animation.REVERSE);
// Each pass takes 50 ms and reverses direction, repeated 5,000,000 times, so the shake runs for
// about 69 hours.
_tw.setDuration((long) (50));
_tw.Start((android.view.View)(mostCurrent._btn_pay.getObject()));
 };
 }else {
mostCurrent._panel_days.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			// A parse error is only recorded as the last exception, and the panel stays visible
			// with its old text.
			processBA.setLastException(e);
 };
return "";
}
/**
 * Builds a new panel of 99% by 99% of the screen on each call and refits the text of edittext2. It
 * then gives the panel to _p_linkadress with a header and a cancel button and opens it.
 */
public static String  _showlinkpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl_link = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _transparent = null;
_pnl_link = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_link.Initialize(mostCurrent.activityBA,"");
_pnl_link.LoadLayout("",mostCurrent.activityBA);
_pnl_link.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (99),mostCurrent.activityBA));
_fittexttolabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._edittext2.getObject()))),mostCurrent._edittext2.getText());
_transparent = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_transparent.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
// A transparent ColorDrawable replaces the input field's background.
mostCurrent._edittext2.setBackground((android.graphics.drawable.Drawable)(_transparent.getObject()));
// The panel height is 20% of the width plus 35% of the height; on a 1000x2000 px screen that is
// 200 + 700 = 900 px.
mostCurrent._p_linkadress._initialize(mostCurrent.activityBA,_pnl_link,(int) (-6144),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p_linkadress._add_header("","\u0644\u06cc\u0646\u06a9 \u06cc\u0648\u062a\u06cc\u0648\u0628 \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0627\u06cc\u0646\u062c\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",(int) (-14012879),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,_font);
mostCurrent._p_linkadress._add_cancel_btn("",anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (-55275),_font);
mostCurrent._p_linkadress._show_panel();
return "";
}
/**
 * Builds the exit banner: a centred question label, an outlined close icon and a filled exit
 * button. Both buttons use the event prefix iap_exitapp_btn and differ only by their Tag, which
 * _iap_exitapp_btn_click switches on.
 */
public static String  _exit_btn_maker() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _banner = null;
anywheresoftware.b4a.objects.LabelWrapper _text_exit = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.LabelWrapper _btn_close = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _btn_exit = null;
_banner = new anywheresoftware.b4a.objects.PanelWrapper();
_banner.Initialize(mostCurrent.activityBA,"");
_text_exit = new anywheresoftware.b4a.objects.LabelWrapper();
_text_exit.Initialize(mostCurrent.activityBA,"");
_text_exit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_text_exit.setTypeface(_font.getObject());
_text_exit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_text_exit.setTextSize((float) (14));
_text_exit.setText(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f"));
_banner.AddView((android.view.View)(_text_exit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_r_color);
_btn_close = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_close.Initialize(mostCurrent.activityBA,"iap_exitapp_btn");
_btn_close.setTag((Object)("close"));
_btn_close.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_btn_close.setTextColor(_r_color);
_btn_close.setTextSize((float) (20));
_btn_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_btn_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_btn_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cd))));
// The close button is a square whose side is 6% of the height, placed at 5% of the width and 9% of
// the height.
_banner.AddView((android.view.View)(_btn_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_r_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_btn_exit = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_exit.Initialize(mostCurrent.activityBA,"iap_exitapp_btn");
_btn_exit.setTag((Object)("exit"));
_btn_exit.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btn_exit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btn_exit.setTextSize((float) (15));
_btn_exit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_btn_exit.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_font.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_btn_exit.setText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"));
// The exit button starts 1% of the height after the close button and ends 5% of the width from the
// right edge. On 1000x2000 px, the close button spans 50 to 170 and the exit button 190 to 950.
_banner.AddView((android.view.View)(_btn_exit.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// The banner becomes the content of _exit_panel, whose height is 20% of the screen height, but it
// is not shown until Back is pressed.
mostCurrent._exit_panel._initialize(mostCurrent.activityBA,_banner,(int) (-6144),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs through the globals event for each new instance, before activity_create. It replaces the
 * view fields with new, uninitialized wrappers and resets the static strings. It also sets
 * _filename, _dirinternal and _r_color, which later subs read.
 */
public static String  _globals() throws Exception{
mostCurrent._p_linkadress = new ia_bottom_panel();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._setting = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slidingmenu1 = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
_input = "";
_result = "";
_downloadedversion = "";
_code_varede = "";
_strfile = "";
mostCurrent._inputdialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
mostCurrent._customtabs = new smm.customtabs.CustomTabs();
mostCurrent._femaleuser = new com.aghajari.axrlottie.AXrLottieImageView();
_filename = "Onboard.txt";
_dirinternal = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
mostCurrent._btn_download_app = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview_app = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel_days = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_days = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_pay = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_film = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_pnl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_monitor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._insta_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._site_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mc = new de.donmanfred.CrypterWrapper();
_r_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (40),(int) (21));
mostCurrent._exit_panel = new ia_bottom_panel();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._searchlabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1_copy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clp = new BClipboard();
return "";
}
/**
 * Empty. The resumable subs below receive job completions through WaitFor on jobdone.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _iap_exitapp_btn_click() throws Exception {
// Reads the Tag of the label that raised the click: close hides the exit panel and exit ends the
// application. Any other tag matches no case and does nothing.
switch (BA.switchObjectToInt(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA))).getTag(), "close", "exit")) {
case 0:
mostCurrent._exit_panel._close();
break;
case 1:
Common.ExitApplication();
break;
}
return "";
}
public static String _insta_btn_click() throws Exception {
IntentWrapper _i = new IntentWrapper();
// Opens a profile page through a VIEW intent; _insta_label2_click and menu position 3 lead to the
// same intent.
_i.Initialize("android.intent.action.VIEW","https://www.instagram.com/example_support/");
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String _insta_label2_click() throws Exception {
_insta_btn_click();
return "";
}
/**
 * Flashes the label green for 400 ms, then copies the clipboard text into edittext2 and refits it,
 * and finally fades the label back to black. Exceptions are logged, not thrown.
 */
public static String _label1_copy_click() throws Exception {
try {
mostCurrent._label1_copy.SetTextColorAnimated((int) (400),Common.Colors.Green);
clipboardCheck: {
if (!BClipboard.getText(processBA).contains("")) {
if (!BClipboard.getText(processBA).contains("youtube.com")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u06cc\u0646\u06a9 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!"),Common.False);
break clipboardCheck;
}
if (!BClipboard.hasText(processBA)) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u06cc\u0646\u06a9 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!"),Common.False);
break clipboardCheck;
}
}
// The field is cleared before the clipboard text is set.
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(BClipboard.getText(processBA)));
_fittexttolabel((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._edittext2.getObject()),mostCurrent._edittext2.getText());
}
mostCurrent._label1_copy.SetTextColorAnimated((int) (400),Common.Colors.Black);
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
/**
 * Handles positions 0 to 4: intro, a message box with film.png, a box whose answer is kept in
 * _result, a page opened by intent, and a box with success.png. Any other position does nothing,
 * and positions 0 and 1 also turn _setting yellow.
 */
public static String _lv_itemclick(int _position,Object _value) throws Exception {
if (_position==0) {
mostCurrent._setting.setTextColor(Common.Colors.Yellow);
Common.StartActivity(processBA,(Object)(intro.getObject()));
}
if (_position==1) {
mostCurrent._setting.setTextColor(Common.Colors.Yellow);
Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0627 \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0631 \u0645\u0633\u0646\u062c\u0631\u0647\u0627\u06cc \u062a\u0644\u06af\u0631\u0627\u0645\u060c\u0648\u0627\u062a\u0633\u0627\u067e\u060c\u0633\u0648\u0627\u0644\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0641\u0631\u0645\u0627\u06cc\u06cc\u062f \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc \u062a\u0648\u0646 \u06a9\u0646\u06cc\u0645"),BA.ObjectToCharSequence(""),"","","",Common.LoadBitmap(Common.File.getDirAssets(),"film.png").getObject(),mostCurrent.activityBA);
}
if (_position==2) {
_input = "";
_result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0642\u0648\u0627\u0646\u06cc\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \ud83d\udd34"),"","","",(Bitmap) Common.Null,mostCurrent.activityBA));
}
if (_position==3) {
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://www.instagram.com/example_support/");
Common.StartActivity(processBA,(Object)(_i.getObject()));
}
if (_position==4) {
Common.Msgbox2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u062d\u0642\u0648\u0642 \u0628\u0631\u0627\u06cc \u062a\u06cc\u0645 \u0646\u0645\u0648\u0646\u0647 \u0645\u062d\u0641\u0648\u0638 \u0627\u0633\u062a \u0648 \u0647\u0631\u06af\u0648\u0646\u0647 \u06a9\u067e\u06cc \u0628\u0631\u062f\u0627\u0631\u06cc \u0648 \u06cc\u0627 \u06a9\u0631\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u067e\u06cc\u06af\u0631\u062f \u0642\u0627\u0646\u0648\u0646\u06cc \u062f\u0627\u0631\u062f"),BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),"","","",Common.LoadBitmap(Common.File.getDirAssets(),"success.png").getObject(),mostCurrent.activityBA);
}
return "";
}
/**
 * dateutils and this module run first, then the other modules in the order listed. An exception is
 * rethrown unchecked, and because processGlobalsRun is already true by then, a later call will not
 * run them again.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            _process_globals();
            starter._process_globals();
            mypay._process_globals();
            intro._process_globals();
            check_phone._process_globals();
            pnl_app._process_globals();
            web_app._process_globals();
            firebasemessaging._process_globals();
            panel._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
// XORs the bytes in place with the four decodeKeys rows; the work runs in the initializer of a throwaway Runnable.
public static String decodeString(final byte[] data, final int seed) throws Exception {
    // The Runnable is never run: all the work happens in its instance initializer while the object
    // is built, and data is changed in place, so the caller's array holds the result afterwards.
    new Runnable() {
        {
            // Integer division, so seed 9 gives 9 / 3 + 152692 = 152695.
            int mixedSeed = seed / 3 + 152692;
            // Rows 0 to 2 come from the package name, version name and version code. They are
            // built on the first call and reused by later calls.
            if (main.decodeKeys == null) {
                main.decodeKeys = new byte[4][];
                main.decodeKeys[0] = BA.packageName.getBytes("UTF8");
                main.decodeKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (main.decodeKeys[1].length == 0) {
                    main.decodeKeys[1] = "".getBytes("UTF8");
                }
                // The cast keeps only the low 8 bits of versionCode.
                main.decodeKeys[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            // Row 3 is rebuilt on every call from the seed, in big-endian order with the high byte
            // first.
            main.decodeKeys[3] = new byte[]{(byte) (mixedSeed >>> 24), (byte) (mixedSeed >>> 16), (byte) (mixedSeed >>> 8), (byte) mixedSeed};
            // The four rows are applied one after another over the whole array, and each row
            // repeats by taking pos modulo its length.
            for (int keyIndex = 0; keyIndex < 4; keyIndex++) {
                int pos = 0;
                try {
                    while (true) {
                        byte[] bytes = data;
                        if (pos >= bytes.length) {
                            break;
                        }
                        bytes[pos] ^= main.decodeKeys[keyIndex][pos % main.decodeKeys[keyIndex].length];
                        pos++;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    return new String(data, "UTF8");
}
/**
 * Runs once per process through initializeProcessGlobals. It loads the shared typeface from an
 * assets file named by decodeString and sets _baseurl the same way.
 */
public static String _process_globals() throws Exception {
_font = new TypefaceWrapper();
_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(decodeString(new byte[]{}, 181513)));
_baseurl = decodeString(new byte[]{}, 423448);
return "";
}
/**
 * Only when days.txt exists: shows a box with one positive button and stores the answer in
 * _result. Choosing the button opens pnl_app.
 */
public static String _py_msg() throws Exception {
String _answer = "";
if (Common.File.Exists(Common.File.getDirInternal(),"days.txt")) {
_input = "";
_answer = _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("\u0634\u0627\u0631\u0698 \u067e\u0646\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"),"\u2705 \u0634\u0627\u0631\u0698 \u0648 \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0633\u0631\u06cc\u0639","","",(Bitmap) Common.Null,mostCurrent.activityBA));
// The button code is compared as a string made by NumberToString, on both sides.
if ((_answer).equals(BA.NumberToString(Common.DialogResponse.POSITIVE))) {
Common.StartActivity(processBA,(Object)(pnl_app.getObject()));
}
}
return "";
}
/**
 * Starts the resumable sub with no parent. It runs until its first WaitFor and returns, and the
 * rest runs when jobdone fires for the job.
 */
public static void  _checkgoogleupdate() throws Exception{
ResumableSub_CheckGoogleUpdate rsub = new ResumableSub_CheckGoogleUpdate(null);
rsub.resume(processBA, null);
}
/**
 * State machine: each case sets the next state before doing its work. Returning after WaitFor
 * parks the sub until the runtime calls resume again, entering at state 17 with the finished job
 * in result[0]. Every path ends at state 16, which releases the job.
 */
public static class ResumableSub_CheckGoogleUpdate extends BA.ResumableSub {
public ResumableSub_CheckGoogleUpdate(com.bralerex.profree4u.main parent) {
this.parent = parent;
}
com.bralerex.profree4u.main parent;
String _text1 = "";
String _g = "";
httpjob _j = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _a = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA processBA, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_text1 = "";
_g = "";
_j = new httpjob();
_j._initialize(main.processBA,"",main.getObject());
_j._download(main._baseurl+"google.txt");
// Waits for jobdone from this job; state 17 takes the job back out of result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", main.processBA, this, (Object)(_j));
this.state = 17;
return;
case 17:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 16;
// A failed download goes through states 15 and 16 without showing anything.
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}
break;

case 3:
this.state = 4;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Overwrites any earlier google.txt, since append is False, and then reads it back as a list of
// lines.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"google.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_list = new anywheresoftware.b4a.objects.collections.List();
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"google.txt");
// A file with fewer than two lines makes Get(1) throw here, before _downloadedversion is set.
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(_list.Get((int) (0))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(_list.Get((int) (1))),0);
main._downloadedversion = BA.ObjectToString(_list.Get((int) (0)));
break;

case 4:
this.state = 13;
// Compared as text, so only the exact line "1" shows the dialog; a line such as "1.0" or one with
// trailing spaces does not.
if ((main._downloadedversion).equals(BA.NumberToString(1))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("","11111",0);
_text1 = "\ud83d\udd34\u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0631\u0648 \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f\ud83d\udd34";
_a = (int) (0);
_a = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\ud83d\udd34\u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0631\u0648 \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f\ud83d\udd34"),BA.ObjectToCharSequence("\u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f"),"\u2705\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f\u2705","","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,main.mostCurrent.activityBA);
break;

case 7:
this.state = 12;
if (_a==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(_list.Get((int) (1))));
anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA,(Object)(_i.getObject()));
break;

case 11:
this.state = 12;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(_list.Get((int) (1))));
anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA,(Object)(_i.getObject()));
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
break;

case 15:
this.state = 16;
break;

case 16:
// Releases the job on every path, after which the loop returns at state -1.
this.state = -1;
_j._release();
break;

            }
        }
    }
}
/**
 * Starts the search sub with no parent. It returns at its WaitFor, or runs to the end at once when
 * the input is too short.
 */
public static void  _searchlabel1_click() throws Exception{
ResumableSub_searchLabel1_Click rsub = new ResumableSub_searchLabel1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Flow: the label flashes green, and text longer than 2 characters is sent, trimmed and
 * URL-encoded, to covert.php under _baseurl. A response longer than 5 characters is saved and
 * web_app is opened, while a shorter one shows an error toast. State 22 always turns the label
 * black again.
 */
public static class ResumableSub_searchLabel1_Click extends BA.ResumableSub {
public ResumableSub_searchLabel1_Click(com.bralerex.profree4u.main parent) {
this.parent = parent;
}
com.bralerex.profree4u.main parent;
httpjob _j = null;

@Override
public void resume(BA processBA, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
main.mostCurrent._searchlabel1.SetTextColorAnimated((int) (400),anywheresoftware.b4a.keywords.Common.Colors.Green);
break;

case 1:
this.state = 22;
// "abc" has length 3 and goes on to the request, while "ab" jumps straight to state 22.
if (main.mostCurrent._edittext2.getText().length()>2) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 21;
if (main.mostCurrent._edittext2.getText().contains("") || main.mostCurrent._edittext2.getText().contains("youtube.com")) { 
this.state = 6;
}else {
this.state = 20;
}
break;

case 6:
this.state = 7;
_j = new httpjob();
_j._initialize(main.processBA,"",main.getObject());
// URLEncoder turns spaces into "+" and "&" into "%26", so the whole link arrives as the value of a
// single url parameter.
_j._download(main._baseurl+"covert.php?url="+java.net.URLEncoder.encode(main.mostCurrent._edittext2.getText().trim(),"UTF-8"));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", main.processBA, this, (Object)(_j));
this.state = 23;
return;
case 23:
this.state = 7;
_j = (httpjob) result[0];
break;

case 7:
this.state = 18;
if (_j._success) { 
this.state = 9;
}else {
this.state = 17;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
// The response body is read twice, once for this length test and once for the write in state 12.
if (_j._getstring().length()>5) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// Both files are written before web_app is started.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"urldownlader.txt",_j._getstring().trim());
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"downlader.txt",BA.NumberToString(1));
main.mostCurrent._searchlabel1.SetTextColorAnimated((int) (400),anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA,(Object)(web_app.getObject()));
break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647!!"),anywheresoftware.b4a.keywords.Common.False);
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
// Releases the job after either a successful or a failed download.
_j._release();
break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u06cc\u0646\u06a9 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!"),anywheresoftware.b4a.keywords.Common.False);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = -1;
// Runs on every path, including input that is too short.
main.mostCurrent._searchlabel1.SetTextColorAnimated((int) (400),anywheresoftware.b4a.keywords.Common.Colors.Black);
break;

            }
        }
    }
}
public static String  _setting_click() throws Exception{
// Opens the sliding menu built in _activity_create and turns the settings label yellow.
mostCurrent._slidingmenu1.ShowMenu();
mostCurrent._setting.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public static String  _site_btn_click() throws Exception{
// Opens emkanat.html under _baseurl in a custom tab.
mostCurrent._customtabs.chromeCustomTab(_baseurl+"emkanat.html");
return "";
}
public static String  _site_label4_click() throws Exception{
_site_btn_click();
return "";
}
public static String  _text_size_ok() throws Exception{
_fittexttolabel(mostCurrent._label1,mostCurrent._label1.getText());
_fittexttolabel(mostCurrent._btn_pnl,mostCurrent._btn_pnl.getText());
_fittexttolabel(mostCurrent._btn_download_app,mostCurrent._btn_download_app.getText());
_fittexttolabel(mostCurrent._btn_monitor,mostCurrent._btn_monitor.getText());
_fittexttolabel(mostCurrent._insta_label2,mostCurrent._insta_label2.getText());
_fittexttolabel(mostCurrent._site_label4,mostCurrent._site_label4.getText());
// The pay button is wrapped as a LabelWrapper around its TextView so that it can be fitted the
// same way as the labels.
_fittexttolabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._btn_pay.getObject()))),mostCurrent._btn_pay.getText());
return "";
}
// Adjusts the text size by halving steps until the text fits the label height (or the step has halved to
// nothing, for a label lower than any text size), then shrinks it to 75%.
public static String  _fittexttolabel(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _thetext) throws Exception{
float _maxtextsize = 0f;
float _delta = 0f;
int _labelheight = 0;
anywheresoftware.b4a.objects.StringUtils _su1 = null;
// The search starts at size 72, and the first step is half of the size the label reports back.
_maxtextsize = (float) (72);
_su1 = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_thetext));
_lbl.setTextSize(_maxtextsize);
_delta = _lbl.getTextSize();
_labelheight = _su1.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_thetext));
// delta halves on each pass: 72, 36, 18, 9, 4.5, 2.25, 1.125, 0.5625 and then 0.28125 on the
// eighth pass. At that point the loop stops once the text fits.
while ((_delta>0.5) || (_labelheight>_lbl.getHeight() && _delta>0)) {
_delta = (float) (_delta/(double)2);
// The height is measured at the current size before this pass changes it, so each step judges the
// size set by the previous pass.
_labelheight = _su1.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_thetext));
// Text that fits grows by delta and text that is too tall shrinks by delta; for example, 72 too
// tall becomes 36, and 36 fitting becomes 54.
if (_labelheight<_lbl.getHeight()) { 
_lbl.setTextSize(_lbl.getTextSize()+_delta);
 }else {
_lbl.setTextSize(_lbl.getTextSize()-_delta);
 };
 }
;
// The final size is 75% of the fitted size, for example 40 becomes 30.
_lbl.setTextSize((float) (_lbl.getTextSize()*.75));
return "";
}
/**
 * Status "100" or "101" counts as success: it writes "1" to payshod.txt, shows a toast and then a
 * box with the status and reference id. Any other status shows a failure box, and both cases are
 * logged.
 */
public static String  _zarin_pal_request(String _status,String _refid) throws Exception{
if ((_status).equals("100") || (_status).equals("101")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payshod.txt","1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u062e\u0631\u06cc\u062f \u0634\u0645\u0627\u060c\u0628\u0631\u0646\u0627\u0645\u0647 \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u06af\u0631\u062f\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634: "+_status+"\n\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc \u062a\u0631\u0627\u06a9\u0646\u0634: "+_refid),BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0646\u0627\u0645\u0648\u0641\u0642!"),BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634"),mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("",_status+"\n"+_refid,0);
return "";
}
}
