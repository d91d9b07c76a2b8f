package com.syroro.amunra;

/**
 * Automatic generated BuildConfig. Do not modify!
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");

    public static final String APPLICATION_ID = "com.syroro.amunra";

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "2.0";

    public static final int VERSION_CODE = 2;

}
