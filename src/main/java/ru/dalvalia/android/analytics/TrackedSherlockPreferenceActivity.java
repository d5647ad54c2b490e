/*
 * Installs the exception handler when the preference screen is created and, except for the package
 * whose name hashes to 910825210, sets the analytics tracker's context to this activity and
 * reports the screen's start and stop. The context set in onCreate is what onStart and onStop use.
 */
package ru.dalvalia.android.analytics;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.google.analytics.tracking.android.EasyTracker;

import ru.dalvalia.android.util.ExceptionHandler;
import ru.dalvalia.android.blendcollage.R;

public class TrackedSherlockPreferenceActivity extends SherlockPreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExceptionHandler.install(this);
		// tracking is skipped for the package whose name has this hash
		if (getPackageName().hashCode() != 910825210) {
			EasyTracker.getInstance().setContext(this);
			AnalyticsConfig.init();
		}
	}
	
	@Override
	protected void onStart() {
		// Both the hash and the ga_enabled flag must pass for the start to be reported; the stop
		// needs only the hash.
		if (getPackageName().hashCode() != 910825210) {
			if (getResources().getBoolean(R.bool.ga_enabled)) {
				EasyTracker.getInstance().activityStart(this);
			}
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (getPackageName().hashCode() != 910825210) {
			EasyTracker.getInstance().activityStop(this);
		}
	}
}
