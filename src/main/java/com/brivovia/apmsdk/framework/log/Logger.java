/*
 * Writes debug lines tagged with the current context's name, gated by that context's debug flag.
 * init swaps in a new context, which resets debug to off.
 */
package com.brivovia.apmsdk.framework.log;

import android.util.Log;

/**
 * Debug trace of the SDK's flows; silent unless the config's debug flag is set.
 */
public class Logger {
    /**
     * A default context exists so d() works before init is called.
     */
    private static LogContext context = new LogContext("logs");

    /** Starts a new log context named after the log directory; debug starts off. */
    public static void init(String dir) {
        context = new LogContext(dir);
    }

    public static LogContext getContext() {
        return context;
    }

    public static void d(String tag, String method, String msg) {
        // Reading the field once keeps the name and the flag from the same context if init runs
        // concurrently.
        LogContext c = context;
        if (c.config.debug) {
            Log.d(tag, "[" + c.name + "] " + method + ": " + msg);
        }
    }

    public static class LogContext {
        private final String name;
        private final LogConfig config = new LogConfig();

        LogContext(String name) {
            this.name = name;
        }

        public LogConfig getConfig() {
            return config;
        }
    }

    public static class LogConfig {
        private volatile boolean debug;

        public void setDebug(boolean debug) {
            this.debug = debug;
        }
    }
}
