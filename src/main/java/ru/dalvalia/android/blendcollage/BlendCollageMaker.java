/*
 * Main screen: shows one Collage view and opens the stamps picker from its only menu item. It
 * passes a successful pick's result to ActivityStamps.applyIntent. The activity and its collage
 * are published in static fields; app is cleared on destroy, but collage keeps its last value.
 */
package ru.dalvalia.android.blendcollage;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import ru.dalvalia.android.analytics.TrackedSherlockActivity;

public class BlendCollageMaker extends TrackedSherlockActivity {
	public static BlendCollageMaker app;
	public static Collage collage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = this;
		collage = new Collage(this);
		setContentView(collage);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Stamps").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// CHANGE is true only when a collage item is selected at the moment the picker opens.
		startActivityForResult(new Intent(this, ActivityStamps.class).putExtra("CHANGE", collage.getSelectedItem() != null), 0);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks are dropped, and requestCode is not checked.
		if (resultCode == RESULT_OK)
			ActivityStamps.applyIntent(data);
	}

	@Override
	protected void onDestroy() {
		app = null;
		super.onDestroy();
	}
}
