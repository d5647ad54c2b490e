// Stand-in for the analytics service: logs the hits it would send.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	/**
	 * Here fatal only changes the log text.
	 */
	public void sendException(String thread, Throwable e, boolean fatal) {
		Log.i("Tracker", "exception in " + thread + (fatal ? ", fatal" : ""), e);
	}
}
