/*
 * Holds the string table of the current UI language. A static map from a lowercase language code
 * to a translation table is filled once, when the class loads, and a current table starts as the
 * English one. loadLanguage reads GlobalVars.LANGUAGE and swaps the current table. getString is
 * static and reads whichever table was chosen last, so strings fetched before loadLanguage runs
 * come from English. getInstance only creates the single instance.
 */
package com.brivovia.payment.lib.loaders;

import android.content.Context;

import com.brivovia.payment.lib.global.GlobalVars;
import com.brivovia.payment.lib.language.Language_en_US;
import com.brivovia.payment.lib.language.Language_es_es;
import com.brivovia.payment.lib.language.Language_id_ID;
import com.brivovia.payment.lib.language.Language_ja_jp;
import com.brivovia.payment.lib.language.Language_ko_kr;
import com.brivovia.payment.lib.language.Language_pt_pt;
import com.brivovia.payment.lib.language.Language_ru_ru;
import com.brivovia.payment.lib.language.Language_th_th;
import com.brivovia.payment.lib.language.Language_vi_VN;
import com.brivovia.payment.lib.language.Language_zh_TW;

import java.util.HashMap;
import java.util.Locale;

/**
 * The UI texts of the current language.
 */
public class ResourceLoader {
	private static final HashMap<String, HashMap<String, String>> TABLES = new HashMap<String, HashMap<String, String>>();
	private static ResourceLoader instance;
	/**
	 * Shared by all callers and replaced as a whole, never edited; English until loadLanguage
	 * picks another.
	 */
	private static HashMap<String, String> table = Language_en_US.language;

	static {
		// Keyed by language; "in" is Android's code for Indonesian.
		TABLES.put("en", Language_en_US.language);
		TABLES.put("es", Language_es_es.language);
		TABLES.put("id", Language_id_ID.language);
		TABLES.put("in", Language_id_ID.language);
		TABLES.put("ja", Language_ja_jp.language);
		TABLES.put("ko", Language_ko_kr.language);
		TABLES.put("pt", Language_pt_pt.language);
		TABLES.put("ru", Language_ru_ru.language);
		TABLES.put("th", Language_th_th.language);
		TABLES.put("vi", Language_vi_VN.language);
		TABLES.put("zh", Language_zh_TW.language);
	}

	public static synchronized ResourceLoader getInstance(Context context) {
		if (instance == null) {
			instance = new ResourceLoader();
		}
		return instance;
	}

	/** Picks the table of GlobalVars.LANGUAGE's language part (e.g. "zh-Hant", "ko_KR"); en_US when none matches. */
	public void loadLanguage() {
		// A null language becomes "", and splitting "" yields [""], so index 0 always exists. For
		// example, "pt_BR" becomes "pt_br" and then "pt".
		String lang = GlobalVars.LANGUAGE == null ? "" : GlobalVars.LANGUAGE.toLowerCase(Locale.ROOT).split("[-_]")[0];
		HashMap<String, String> found = TABLES.get(lang);
		// A code with no table, such as "fr" or "", falls back to English.
		table = found != null ? found : Language_en_US.language;
	}

	public static String getString(String key) {
		// A key missing from the chosen table returns null; there is no per-key fallback to
		// English.
		return table.get(key);
	}
}
