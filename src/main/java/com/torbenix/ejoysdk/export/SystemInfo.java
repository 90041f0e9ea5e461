/*
 * Gives the language of the app's configured locale, with its script subtag added when the locale
 * has one.
 */
package com.torbenix.ejoysdk.export;

import android.content.Context;

import java.util.Locale;

public class SystemInfo {

    /** The configured locale's language, with "-Script" when the locale names one (e.g. "zh-Hant"). */
    public static String getLanguageAndScript(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String script = locale.getScript();
        // getScript returns an empty string rather than null when there is no script, so en-US
        // gives just "en".
        return script.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + script;
    }
}
