/*
 * Renders text to RGBA pixel buffers with Android's Paint and Canvas, using a font loaded by path
 * or the current default. Both public draw calls decode UTF-8 bytes and share drawText. drawText
 * measures the lines, sizes a bitmap to fit them, draws each line and copies the pixels out.
 */
package com.obnetor.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Fonts and text images for the engine. Text is drawn white on transparent, one line per '\n';
 * the image is just large enough for the text.
 */
public class ImageSystem {
    /**
     * Alignment codes as the engine passes them; any other value is drawn left-aligned.
     */
    private static final int ALIGN_CENTER = 1;
    private static final int ALIGN_RIGHT = 2;
    /**
     * Text size in pixels for every image. The font can change, but the size cannot.
     */
    private static final float TEXT_SIZE = 32f;

    /**
     * Fonts keyed by the path they were loaded from; loading the same path again replaces the
     * entry.
     */
    private final HashMap<String, Typeface> mFonts = new HashMap<String, Typeface>();
    private Typeface mTypeface = Typeface.DEFAULT;

    public ImageSystem(Context context) {
    }

    /** Loads the font file, keyed by its path; isDefault makes it the default font. */
    public boolean loadFontByPath(String path, boolean isDefault) {
        Typeface typeface;
        try {
            typeface = Typeface.createFromFile(path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        mFonts.put(path, typeface);
        if (isDefault) {
            mTypeface = typeface;
        }
        return true;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    /**
     * Lines are aligned by hAlignment (0 left, 1 center, 2 right). The image is only as tall as the
     * text, so vAlignment moves nothing. fontName is the path of a loaded font; others use the
     * default font.
     */
    public ImageData getTextImageInfo(byte[] text, int hAlignment, int vAlignment, String fontName) {
        Typeface typeface = mFonts.get(fontName);
        // A null or unknown fontName misses the map and falls back to the default font.
        return drawText(new String(text, StandardCharsets.UTF_8), hAlignment, typeface != null ? typeface : mTypeface);
    }

    public ImageData drawTextToBitmap(byte[] text) {
        // Always drawn left-aligned in the default font.
        return drawText(new String(text, StandardCharsets.UTF_8), 0, mTypeface);
    }

    private ImageData drawText(String text, int hAlignment, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(TEXT_SIZE);
        paint.setColor(Color.WHITE);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // ascent is negative, so this is the full line height: an ascent of -30 and a descent of 8
        // give 38.
        int lineHeight = metrics.descent - metrics.ascent;
        // The -1 limit keeps trailing empty lines, so "a\n" gives two lines and the image is two
        // lines tall.
        String[] lines = text.split("\n", -1);
        // Starts at 1 so that empty text still makes a valid bitmap, because createBitmap rejects
        // a zero size.
        int width = 1;
        for (String line : lines) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        // Empty text is one empty line, so the height is one line height; the max guards against a
        // zero line height.
        int height = Math.max(1, lineHeight * lines.length);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            float x = width - paint.measureText(lines[i]);
            if (hAlignment == ALIGN_CENTER) {
                x /= 2;
            } else if (hAlignment != ALIGN_RIGHT) {
                x = 0;
            }
            // The baseline sits -ascent below the top of its line. With ascent -30 and line height
            // 38, the baselines fall at 30 and 68.
            canvas.drawText(lines[i], x, i * lineHeight - metrics.ascent, paint);
        }
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        // Recycled once copied, since only the byte array leaves this method.
        bitmap.recycle();
        return new ImageData(width, height, pixels.array());
    }
}
