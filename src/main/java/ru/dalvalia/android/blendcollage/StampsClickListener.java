/*
 * Ends the picker with RESULT_OK, returning the tapped cell's text under Text and the picker's
 * isChanging flag under ChangeMode; the view must be a TextView.
 */
package ru.dalvalia.android.blendcollage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

public class StampsClickListener implements View.OnClickListener {
	private final ActivityStamps activity;

	public StampsClickListener(ActivityStamps activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View cell) {
		Intent result = new Intent().putExtra("ChangeMode", activity.isChanging)
				.putExtra("Text", ((TextView) cell).getText().toString());
		activity.setResult(ActivityStamps.RESULT_OK, result);
		activity.finish();
	}
}
