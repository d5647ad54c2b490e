/*
 * Places an optional bitmap by its centre.
 */
package ru.dalvalia.android.blendcollage.items;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class CollageItem {
	public int type;
	// the item's centre
	public float x, y;
	public Bitmap bitmap;

	public RectF bounds() {
		// E.g. a 100x50 bitmap centred at (200,100) spans 150,75 to 250,125; with no bitmap the
		// rect is empty.
		float w = bitmap == null ? 0 : bitmap.getWidth() / 2f, h = bitmap == null ? 0 : bitmap.getHeight() / 2f;
		return new RectF(x - w, y - h, x + w, y + h);
	}
}
