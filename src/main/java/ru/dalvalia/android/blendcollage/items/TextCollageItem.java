/*
 * Collage item of type 4 whose bitmap is its text drawn at size 96. setText only stores the text,
 * so render must follow.
 */
package ru.dalvalia.android.blendcollage.items;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TextCollageItem extends CollageItem {
	public String text;

	{
		type = 4;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void render() {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(96);
		// Width is the measured text plus one pixel; height 128 with the baseline at 96 leaves
		// room below the line.
		bitmap = Bitmap.createBitmap((int) paint.measureText(text) + 1, 128, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 0, 96, paint);
	}
}
