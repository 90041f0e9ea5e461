package com.brivovia.apmsdk.framework.common;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.brivovia.apmsdk.framework.common";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 3661;
    public static final String VERSION_NAME = "3.6.6.1";
    public static final String LOG_SERVER = "https://l.paysdk.example/sdk/logv3.htm";
    public static final String API_SERVER = "https://a.paysdk.example/sdk/api.htm";
}
