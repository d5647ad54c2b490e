/*
 * View that draws the items in list order, so later items sit on top, then a stroked frame around
 * the selected one. Releasing a touch selects the topmost item under the finger, or clears the
 * selection on empty space, and redraws. Layers owns the items, and its Selection keeps the chosen
 * item and a copy of that item's bounds.
 */
package ru.dalvalia.android.blendcollage;

import java.util.ArrayList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import ru.dalvalia.android.blendcollage.items.CollageItem;
import ru.dalvalia.android.blendcollage.items.TextCollageItem;

public class Collage extends View {
	public boolean modified;
	public final Layers layers = new Layers();
	private final Paint framePaint = new Paint();

	public Collage(Context context) {
		super(context);
		framePaint.setStyle(Paint.Style.STROKE);
	}

	public CollageItem getSelectedItem() {
		return layers.selection.item;
	}

	public void update() {
		// The frame is copied only inside select, so re-selecting the same item refreshes it after
		// the item moves or gets a new bitmap.
		layers.selection.select(getSelectedItem());
	}

	public void redraw() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (CollageItem item : layers.items)
			if (item.bitmap != null)
				canvas.drawBitmap(item.bitmap, null, item.bounds(), null);
		if (getSelectedItem() != null)
			canvas.drawRect(layers.selection.frame, framePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			CollageItem hit = null;
			// No break: the last match wins, which is the item drawn on top.
			for (CollageItem item : layers.items)
				if (item.bounds().contains(event.getX(), event.getY()))
					hit = item;
			layers.selection.select(hit);
			redraw();
		}
		// Consuming every event, ACTION_DOWN included, keeps the gesture coming so ACTION_UP
		// arrives.
		return true;
	}

	public class Layers {
		final ArrayList<CollageItem> items = new ArrayList<>();
		public final Selection selection = new Selection();

		public TextCollageItem addText(String text) {
			// Null or empty text adds nothing and returns null.
			if (text == null || text.length() == 0)
				return null;
			TextCollageItem item = new TextCollageItem();
			// The item is not rendered here, so until render runs it has no bitmap and its bounds
			// are an empty rect at the view's centre.
			item.setText(text);
			item.x = getWidth() / 2f;
			item.y = getHeight() / 2f;
			items.add(item);
			return item;
		}
	}

	public static class Selection {
		CollageItem item;
		final RectF frame = new RectF();

		public void select(CollageItem item) {
			this.item = item;
			if (item != null)
				frame.set(item.bounds());
		}
	}
}
