/*
 * Carries one rendered image from ImageSystem to the engine in final fields; the pixel array is
 * held as given.
 */
package com.obnetor.framework;

/**
 * A rendered image for the engine: pixels holds width * height RGBA pixels, 4 bytes each, row by
 * row from the top.
 */
public class ImageData {
    public final int width;
    public final int height;
    public final byte[] pixels;

    public ImageData(int width, int height, byte[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
