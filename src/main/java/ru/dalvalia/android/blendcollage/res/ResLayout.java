package ru.dalvalia.android.blendcollage.res;

import ru.dalvalia.android.blendcollage.R;

public final class ResLayout {
	public static final int activity_stamps = R.layout.activity_stamps;
}
