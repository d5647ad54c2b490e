/*
 * Installs the exception handler on creation and, unless the package name hashes to 910825210,
 * binds the analytics tracker to this activity and reports its start and stop. onCreate sets the
 * tracker context before onStart needs it.
 */
package ru.dalvalia.android.analytics;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.analytics.tracking.android.EasyTracker;

import ru.dalvalia.android.util.ExceptionHandler;
import ru.dalvalia.android.blendcollage.R;

public class TrackedSherlockActivity extends SherlockActivity {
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
		if (getPackageName().hashCode() != 910825210) {
			// The start is reported only when the ga_enabled resource is true, while onStop
			// reports the stop without that check.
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
