/*
 * Looks up resource ids at run time by type and name in the app's own package, not through
 * compile-time constants.
 */
package com.obnetor.framework;

import android.content.Context;

/**
 * Resource ids looked up by name in the app's package (0 when absent).
 */
public class RR {
    private static int id(Context ctx, String type, String name) {
        // A missing name yields 0 rather than an exception, so callers must check the id before
        // they use it.
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    public static int drawable_bg_edittext(Context ctx) {
        return id(ctx, "drawable", "bg_edittext");
    }

    public static int drawable_button_blue(Context ctx) {
        return id(ctx, "drawable", "button_blue");
    }

    public static int string_complete(Context ctx) {
        return id(ctx, "string", "complete");
    }

    public static int string_unsupport_emoji(Context ctx) {
        return id(ctx, "string", "unsupport_emoji");
    }
}
