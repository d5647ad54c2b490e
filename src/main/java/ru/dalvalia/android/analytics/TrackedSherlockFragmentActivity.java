/*
 * Installs the exception handler when the fragment activity is created and, unless the package
 * name hashes to 910825210, gives the analytics tracker this activity as its context. The tracker
 * is then told of each start and stop, so onCreate has to run before onStart.
 */
package ru.dalvalia.android.analytics;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.analytics.tracking.android.EasyTracker;

import ru.dalvalia.android.util.ExceptionHandler;
import ru.dalvalia.android.blendcollage.R;

public class TrackedSherlockFragmentActivity extends SherlockFragmentActivity {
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
			// The ga_enabled resource gates only the start report; onStop calls activityStop
			// regardless of that flag.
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
