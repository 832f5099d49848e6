/*
 * Stand-in for the B4A runtime's BA (no registry serves the B4A runtime): only the members that this
 * project calls. A module's subs are its methods named "_" + the lower-case event name; raising an
 * event invokes that sub on the module with the given parameters and returns its result.
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public HashMap<String, Method> htSubs;
	private final Object eventsTarget;

	/** The BA of an activity module, whose subs receive the events. */
	public BA(Context context, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = context;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		applicationContext = context.getApplicationContext();
		packageName = context.getPackageName();
	}

	/** The BA of a class module, made from the BA of the module that created it. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this(parent.context, eventsTarget, htSubs, className);
	}

	public void loadHtSubs(Class<?> moduleClass) {
		htSubs = new HashMap<String, Method>();
		for (Method method : moduleClass.getDeclaredMethods()) {
			if (method.getName().startsWith("_")) {
				htSubs.put(method.getName().substring(1), method);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method sub = htSubs.get(event);
		if (sub == null) {
			if (throwErrorIfMissingSub) {
				throw new RuntimeException("Sub " + event + " was not found.");
			}
			return null;
		}
		senderHolder.set(sender);
		try {
			return sub.invoke(eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Posts the event to the main thread, where the sub runs. */
	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** Whole numbers are written without decimals. */
	public static String NumberToString(double value) {
		return value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> enumClass, String name) {
		return Enum.valueOf(enumClass, name);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public @interface ShortName {
		String value();
	}

	public @interface Version {
		float value();
	}

	public @interface Author {
		String value();
	}

	public @interface Hide {
	}

	public @interface ActivityObject {
	}
}
