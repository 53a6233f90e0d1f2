package com.renrilin.funnyringtones;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
