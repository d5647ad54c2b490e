/*
 * Forwards grid item clicks to the picker's clickListener, so choosing a cell ends the picker just
 * as tapping the cell view would.
 */
package ru.dalvalia.android.blendcollage;

import android.view.View;
import android.widget.AdapterView;

public class StampsItemClickListener implements AdapterView.OnItemClickListener {
	private final ActivityStamps activity;

	public StampsItemClickListener(ActivityStamps activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View cell, int position, long id) {
		activity.clickListener.onClick(cell);
	}
}
