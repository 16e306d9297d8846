package com.torsavan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
