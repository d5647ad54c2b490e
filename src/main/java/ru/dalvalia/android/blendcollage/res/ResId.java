package ru.dalvalia.android.blendcollage.res;

import ru.dalvalia.android.blendcollage.R;

public final class ResId {
	public static final int LayoutStamps = R.id.LayoutStamps;
	public static final int StampsGrid = R.id.StampsGrid;
}
