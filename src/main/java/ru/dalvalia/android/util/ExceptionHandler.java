/*
 * Builds the uncaught-exception handler as a chain, where each chain call wraps whatever default
 * handler was set before. install adds, at most once, a link that logs the throwable under the
 * ExceptionHandler tag.
 */
package ru.dalvalia.android.util;

import android.content.Context;
import android.util.Log;

public class ExceptionHandler {
	private static boolean installed;

	public static synchronized void install(Context context) {
		if (!installed)
			chain((thread, e) -> report(e));
		installed = true;
	}

	public static void report(Throwable e) {
		Log.e("ExceptionHandler", "reported", e);
	}

	// uncaught throwables go to first, then to the handler before
	public static void chain(Thread.UncaughtExceptionHandler first) {
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			first.uncaughtException(thread, e);
			// With no earlier handler the chain ends here.
			if (previous != null)
				previous.uncaughtException(thread, e);
		});
	}
}
