package com.dalvora.wifi3;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dalvora.wifi3";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 10010001;
    public static final String VERSION_NAME = "1.01.001";
}
