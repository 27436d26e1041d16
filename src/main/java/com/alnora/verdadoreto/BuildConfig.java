package com.alnora.verdadoreto;

/** Build constants: a release build, at the manifest's versionCode. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
}
