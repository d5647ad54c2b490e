package ru.dalvalia.android.blendcollage.res;

import ru.dalvalia.android.blendcollage.R;

public final class ResDrawable {
	public static final int selectable_background_main = R.drawable.selectable_background_main;
}
