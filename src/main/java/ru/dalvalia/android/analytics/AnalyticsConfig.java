/*
 * Once per process, adds a link to the uncaught-exception chain that reports each throwable to the
 * analytics tracker as fatal, ahead of earlier handlers.
 */
package ru.dalvalia.android.analytics;

import com.google.analytics.tracking.android.EasyTracker;

import ru.dalvalia.android.util.ExceptionHandler;

public class AnalyticsConfig {
	private static boolean initialized;

	public static synchronized void init() {
		if (!initialized)
			ExceptionHandler.chain((thread, e) -> EasyTracker.getTracker().sendException(thread.getName(), e, true));
		initialized = true;
	}
}
