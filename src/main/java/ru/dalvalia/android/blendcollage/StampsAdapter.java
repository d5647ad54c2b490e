/*
 * Feeds a grid one cell per character of stamps, each shown as large text. The cell equal to the
 * picker's initialChar gets a highlight and all others a transparent background.
 */
package ru.dalvalia.android.blendcollage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class StampsAdapter extends BaseAdapter {
	public String stamps = "\u2605\u2665\u2600\u263C\u266A\u266B\u263A\u2602\u2603\u2660\u2663\u2666";
	private final ActivityStamps activity;

	public StampsAdapter(ActivityStamps activity) {
		this.activity = activity;
	}

	public int getCount() {
		return stamps.length();
	}

	public Object getItem(int position) {
		// The stamp is returned as a boxed Character.
		return stamps.charAt(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = new TextView(activity);
		char stamp = stamps.charAt(position);
		cell.setText(String.valueOf(stamp));
		cell.setTextSize(40);
		cell.setBackgroundColor(stamp == activity.initialChar ? 0xFFFFD54F : 0);
		return cell;
	}
}
