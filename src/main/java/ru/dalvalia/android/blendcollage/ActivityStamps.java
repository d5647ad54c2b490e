/*
 * Shows a grid of stamps for adding text to the collage or, when opened with the CHANGE extra
 * while a text item is selected, for changing that item. Clicks go to listener objects that
 * receive this activity. applyIntent takes a result intent and either replaces the selected item's
 * text and re-renders it, or adds a new text layer and clears the selection, then redraws the
 * shared collage.
 */
package ru.dalvalia.android.blendcollage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import ru.dalvalia.android.util.ExceptionHandler;
import ru.dalvalia.android.util.ads.AdHelper;
import ru.dalvalia.android.analytics.TrackedSherlockActivity;
import ru.dalvalia.android.blendcollage.items.CollageItem;
import ru.dalvalia.android.blendcollage.items.TextCollageItem;

public class ActivityStamps extends TrackedSherlockActivity {
	
	private LinearLayout layoutStamps;
	private GridView stampsGrid;
	StampsAdapter adapter;
	boolean isChanging;
	char initialChar;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_stamps);
			
			ActionBar ab = getSupportActionBar();
			ab.setDisplayHomeAsUpEnabled(true);
			
			Bundle bundle = getIntent().getExtras();
			CollageItem currentItem = BlendCollageMaker.collage.getSelectedItem();
			// type 4 is a text item
			isChanging = bundle != null && bundle.getBoolean("CHANGE", false) &&
					currentItem != null && currentItem.type == 4;
			// This stays the null character unless change mode is on and the selected text item
			// has non-empty text, in which case it holds that text's first character.
			initialChar = '\0';
			if (isChanging && currentItem != null && currentItem.type == 4 &&
					((TextCollageItem) currentItem).text != null &&
					((TextCollageItem) currentItem).text.length() > 0) {
				initialChar = ((TextCollageItem) currentItem).text.charAt(0);
			}
			
	    	layoutStamps = (LinearLayout) findViewById(R.id.LayoutStamps);
	    	stampsGrid = (GridView) findViewById(R.id.StampsGrid);
	    	adapter = new StampsAdapter(this);
	    	stampsGrid.setAdapter(adapter);
	    	stampsGrid.setOnItemClickListener(itemClickListener);
	    	stampsGrid.setSelector(R.drawable.selectable_background_main);
			
			// finish only marks the activity to close, so setup still runs to the end before it
			// goes.
			if (BlendCollageMaker.app == null || BlendCollageMaker.collage == null || adapter.stamps == null)
				finish();
			System.gc();
		} catch (Throwable e) {
			// Any failure during setup is reported, and the activity is closed rather than left
			// half built.
			ExceptionHandler.report(e);
			finish();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		// Returning true for every item consumes the selection, so nothing reaches the superclass.
		return true;
	}
	
	public View.OnClickListener clickListener = new StampsClickListener(this);
	
	public AdapterView.OnItemClickListener itemClickListener = new StampsItemClickListener(this);
	
	public static void applyIntent(Intent intent) {
		if (intent != null) {
			// These extras are read under the keys ChangeMode and Text, not the CHANGE key that
			// onCreate reads.
			boolean isChanging = intent.getBooleanExtra("ChangeMode", false);
			String text = intent.getStringExtra("Text");
			CollageItem currentItem = BlendCollageMaker.collage.getSelectedItem();
			if (isChanging) {
				if (currentItem != null && currentItem.type == 4) {
					TextCollageItem tcm = (TextCollageItem) currentItem;
					try {
						tcm.setText(text);
						tcm.render();
						BlendCollageMaker.collage.modified = true;
						BlendCollageMaker.collage.update();
						BlendCollageMaker.collage.redraw();
					} catch (Throwable e) {
						ExceptionHandler.report(e);
					}
				}
			} else {
				TextCollageItem tcm = BlendCollageMaker.collage.layers.addText(text);
				// A null result from addText leaves the collage untouched and not marked modified.
				if (tcm != null) {
					try {
						tcm.render();
						BlendCollageMaker.collage.modified = true;
						BlendCollageMaker.collage.layers.selection.select(null);
						BlendCollageMaker.collage.redraw();
					} catch (Throwable e) {
						ExceptionHandler.report(e);
					}
				}
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (getPackageName().hashCode() != 910825210) {
			AdHelper.attach(this, layoutStamps);
		}
	}
	
	@Override
	protected void onStop() {
		// Ads are detached before super.onStop, which still runs the base class's tracker stop.
		if (getPackageName().hashCode() != 910825210) {
			AdHelper.detach(this, layoutStamps);
		}
		super.onStop();
	}
}
