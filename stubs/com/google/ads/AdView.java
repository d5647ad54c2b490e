// Stand-in for the ad banner: a strip marked "Ad"; it loads nothing.
package com.google.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		// The real banner requests and shows ads; this stub only shows a coloured Ad label.
		setText("Ad");
		setBackgroundColor(0xFFFFC107);
	}
}
