/*
 * Scans a string one code point at a time and reports whether any falls in the emoji ranges,
 * stopping at the first match.
 */
package com.obnetor.framework;

/**
 * Tells emoji apart from other text: pictographs and emoticons (U+1F000..U+1FAFF), miscellaneous
 * symbols and dingbats (U+2600..U+27BF), the zero width joiner and the emoji variation selector.
 */
public class EmojiFilter {
    public static boolean containsEmoji(String text) {
        // Stepping by charCount moves two chars past a surrogate pair, so U+1F600, stored as two
        // chars, is tested once as a single code point.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF) || cp == 0x200D || cp == 0xFE0F) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
