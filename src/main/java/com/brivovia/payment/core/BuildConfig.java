package com.brivovia.payment.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.brivovia.payment.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3661;
  public static final String VERSION_NAME = "google-3.6.6.1";
  public static final String 	SDK_VERSION = "3.6.6.1";
  public static final Boolean 	DEBUG_MODE = false;
  public static final String 	LOG_SERVER = "https://l.payments.example/sdk/logv3.htm";
  public static final String 	API_SERVER = "https://a.payments.example/sdk/api.htm";
  public static final Boolean   DYNAMIC_PLUGIN_AVAILABLE = false;
}
