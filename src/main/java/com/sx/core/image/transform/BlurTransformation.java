/*
 * Glide bitmap transformation that blurs by shrinking the source to a quarter per side, then
 * box-blurring its pixels along rows and then along columns. The result stays at the reduced size
 * and ignores outWidth and outHeight. All instances are equal and share one disk cache key, which
 * fits because the radius and sampling are constants.
 */
package com.sx.core.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the picture: scaled down by SAMPLING, then a box blur of RADIUS pixels, both ways.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int RADIUS = 8;
    private static final int SAMPLING = 4;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // The floor of 1 keeps tiny sources valid: a 3x10 source gives 1x2 instead of a zero
        // width.
        int w = Math.max(1, source.getWidth() / SAMPLING);
        int h = Math.max(1, source.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        boxBlur(pixels, w, h, true);
        boxBlur(pixels, w, h, false);
        // setPixels needs a mutable bitmap that is not the caller's source, and createScaledBitmap
        // can hand back the source unchanged when the size already matches, so those cases get a
        // mutable ARGB_8888 copy.
        Bitmap out = small.isMutable() && small != source ? small : small.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Each pixel becomes the per-channel mean of its neighbours within RADIUS on one row or
     * column, with fewer at the edges: at i = 0 it averages k = 0..8, so n = 9. The line is copied
     * out first so the averages read unblurred values, not ones already written back.
     */
    private static void boxBlur(int[] px, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                line[i] = px[horizontal ? l * w + i : i * w + l];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++, n++) {
                    int c = line[k];
                    // The unsigned shift makes an opaque alpha of 0xFF count as 255, not -1.
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                px[horizontal ? l * w + i : i * w + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + RADIUS + SAMPLING).getBytes(StandardCharsets.UTF_8));
    }
}
