/*
 * Holds the API and log server addresses as mutable statics that start from BuildConfig values.
 */
package com.brivovia.apmsdk.framework.common;

/**
 * Server addresses; init replaces them with the ones the game passes.
 */
public class Prefs {
    public static String API_SERVER = BuildConfig.API_SERVER;
    public static String LOG_SERVER = BuildConfig.LOG_SERVER;
}
