// Stand-in for the analytics service: logs the hits it would send.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {
	public static EasyTracker getInstance() {
		// A new object on every call in this stub, while the real EasyTracker returns one shared
		// instance.
		return new EasyTracker();
	}

	public static Tracker getTracker() {
		return new Tracker();
	}

	/**
	 * Empty in this stub, so the context is ignored.
	 */
	public void setContext(Context context) {
	}

	public void activityStart(Activity activity) {
		Log.i("Tracker", "start " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i("Tracker", "stop " + activity.getClass().getName());
	}
}
