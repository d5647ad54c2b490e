/*
 * Adds one banner to a layout at most once, finding it by a tag holding the AdHelper class object,
 * and removes it by the same tag.
 */
package ru.dalvalia.android.util.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.ads.AdView;

public class AdHelper {
	public static void attach(Activity activity, LinearLayout layout) {
		if (layout.findViewWithTag(AdHelper.class) == null) {
			AdView banner = new AdView(activity);
			banner.setTag(AdHelper.class);
			layout.addView(banner);
		}
	}

	public static void detach(Activity activity, LinearLayout layout) {
		layout.removeView(layout.findViewWithTag(AdHelper.class));
	}
}
