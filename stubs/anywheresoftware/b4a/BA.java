// Stand-in for the B4A runtime's BA (outside code that no registry serves): a process or activity
// context that raises events into a module's static "_name" subs and resumes subs waiting in Wait For.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static String packageName;
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;

	/** The state that a process BA and the activity BAs made from it share. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused;
		public Object sender;
		public Exception lastException;
		final HashMap<String, Method> subs = new HashMap<>();
		final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<>();
	}

	/** A compiled sub that can stop at a Wait For and go on from its state when the event comes. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	// The given names may be blank: the package name is taken from the Context.
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		if (processBA == null) {
			applicationContext = context.getApplicationContext();
			packageName = context.getPackageName();
			sharedProcessBA = new SharedProcessBA();
		} else
			sharedProcessBA = processBA.sharedProcessBA;
	}

	/** The activity of this process's activity BA, while it has one. */
	public Activity moduleActivity() {
		BA activityBA = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return activityBA == null ? null : activityBA.activity;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(() -> raiseEvent(sender, event, params));
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
	}

	/** A sub waiting for this event (and this sender, where it named one) is resumed first; else the module's sub runs. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		String name = event.toLowerCase(cul);
		Object oldSender = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			ArrayList<Object[]> waiters = sharedProcessBA.waiting.get(name);
			if (waiters != null)
				for (Object[] w : waiters)
					if (w[1] == null || w[1] == sender) {
						waiters.remove(w);
						((ResumableSub) w[0]).resume(this, params);
						return null;
					}
			if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
				LogInfo("ignoring event: " + name);
				return null;
			}
			Method m = sharedProcessBA.subs.get(name);
			if (m == null) {
				if (throwErrorIfMissingSub)
					LogInfo("sub not found: " + name);
				return null;
			}
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = oldSender;
		}
	}

	public void waitFor(String event, ResumableSub sub, Object sender) {
		sharedProcessBA.waiting.computeIfAbsent(event.toLowerCase(cul), k -> new ArrayList<>()).add(new Object[] {sub, sender});
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (test instanceof Number && values[i] instanceof Number ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
					: String.valueOf(test).equals(String.valueOf(values[i])))
				return i;
		return -1;
	}

	// Whole numbers lose their ".0": 89.0 gives "89", as the files compare text.
	public static String NumberToString(double value) {
		return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : Double.toString(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}
}
