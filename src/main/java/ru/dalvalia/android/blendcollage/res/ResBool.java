package ru.dalvalia.android.blendcollage.res;

import ru.dalvalia.android.blendcollage.R;

public final class ResBool {
	public static final int ga_enabled = R.bool.ga_enabled;
}
