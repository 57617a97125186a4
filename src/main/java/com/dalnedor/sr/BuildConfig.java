package com.dalnedor.sr;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
