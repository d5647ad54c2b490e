/*
 * Robolectric tests that drive the main screen, the stamps picker and the tracked activities, and
 * check results through logs captured by ShadowLog. The static block sets a default uncaught
 * handler before any chain is built, so handedOn shows whether a throwable is passed down the
 * chain. Each test starts with a freshly set-up main activity in maker.
 */
package ru.dalvalia.android.blendcollage;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.GridView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import ru.dalvalia.android.analytics.*;
import ru.dalvalia.android.blendcollage.items.TextCollageItem;

@RunWith(RobolectricTestRunner.class)
public class BlendCollageMakerTest {
	static Throwable handedOn;
	static {
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn = e);
	}

	ActivityController<BlendCollageMaker> maker = buildActivity(BlendCollageMaker.class).setup();

	/**
	 * Runs one full pick: opens the picker through the menu, clicks the given grid cell, then
	 * feeds the picker's result back to the main activity as onActivityResult would receive it.
	 */
	ActivityStamps pick(int cell) {
		Menu menu = new RoboMenu();
		maker.get().onCreateOptionsMenu(menu);
		maker.get().onOptionsItemSelected(menu.getItem(0));
		var open = shadowOf(maker.get()).getNextStartedActivity();
		var screen = buildActivity(ActivityStamps.class, open).setup().get();
		var grid = (GridView) screen.findViewById(R.id.StampsGrid);
		grid.performItemClick(screen.adapter.getView(cell, null, grid), cell, cell);
		shadowOf(maker.get()).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		return screen;
	}

	@Test
	public void addsThenChangesPickedStamp() {
		var collage = BlendCollageMaker.collage;
		assertTrue(collage.isShown());
		pick(0);
		var item = (TextCollageItem) collage.layers.items.get(0);
		// After adding, the new text item is rendered but not selected.
		assertTrue(collage.modified && item.bitmap != null && collage.getSelectedItem() == null);
		// Releasing a touch at the item's centre selects it, so the next pick runs in change mode.
		collage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, item.x, item.y, 0));
		var screen = pick(2);
		// In change mode the picker highlights the selected item's stamp, here cell 0.
		assertEquals(screen.adapter.stamps.charAt(0), screen.initialChar);
		// The pick replaces the existing item's text rather than adding an item.
		assertEquals(screen.adapter.stamps.substring(2, 3), item.text);
	}

	@Test
	public void stampsScreenShowsOneBannerAndCloses() {
		// Pausing and resuming must not add a second banner.
		var stamps = buildActivity(ActivityStamps.class).setup().pause().resume();
		var layout = (ViewGroup) stamps.get().findViewById(R.id.LayoutStamps);
		assertTrue(layout.getChildAt(1) instanceof com.google.ads.AdView);
		assertEquals(2, layout.getChildCount());
		assertFalse(stamps.get().isFinishing());
		shadowOf(stamps.get()).clickMenuItem(android.R.id.home);
		assertTrue(stamps.get().isFinishing());
		// Stopping the picker removes its banner again.
		stamps.pause().stop();
		assertEquals(1, layout.getChildCount());
		// An intent without extras adds nothing to the collage.
		ActivityStamps.applyIntent(new Intent());
		assertTrue(BlendCollageMaker.collage.layers.items.isEmpty());
		maker.destroy();
		// With the main activity destroyed, or its collage gone, the picker finishes during
		// onCreate.
		assertTrue(buildActivity(ActivityStamps.class).create().get().isFinishing());
		BlendCollageMaker.collage = null;
		assertTrue(buildActivity(ActivityStamps.class).create().get().isFinishing());
		// Across both cases, exactly one report is logged under ExceptionHandler.
		assertEquals(1, ShadowLog.getLogsForTag("ExceptionHandler").size());
	}

	@Test
	public void tracksScreensAndUncaughtExceptions() {
		maker.pause().stop();
		Throwable e = new Error();
		// Calls the chained default handler directly, as the runtime would for an uncaught
		// throwable.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		assertSame(e, handedOn);
		assertSame(e, ShadowLog.getLogsForTag("ExceptionHandler").get(0).throwable);
		// Index 2 follows the start and stop hits logged for the main activity.
		assertSame(e, ShadowLog.getLogsForTag("Tracker").get(2).throwable);
	}

	@Test
	public void tracksFragmentAndPreferenceScreens() {
		buildActivity(TrackedSherlockFragmentActivity.class).setup().stop();
		buildActivity(TrackedSherlockPreferenceActivity.class).setup().stop();
		// The main activity's start, plus a start and a stop from each of these two activities.
		assertEquals(5, ShadowLog.getLogsForTag("Tracker").size());
	}
}
