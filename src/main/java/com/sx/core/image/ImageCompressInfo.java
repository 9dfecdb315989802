/*
 * Holds an image's on-disk path, its measured pixel size and its long-to-short side ratio, along
 * with the compression limits that apply to it. Builder collects the limits and reads the pixel
 * size from the file only when build is called. Build then uses the image's ratio to decide
 * whether a width limit, a long-side limit, or both are stored. The setters are package-private,
 * so only code in this package can change a built instance.
 */
package com.sx.core.image;

import com.sx.core.utils.BitmapUtils;

public final class ImageCompressInfo implements Cloneable {
    /**
     * 预览图宽度压缩上限
     */
    public static final int PHOTO_PREVIEW_WIDTH_LIMIT = 750;
    /**
     * 默认图标宽度压缩上限
     */
    public static final int PHOTO_ICON_WIDTH_LIMIT = 500;
    /**
     * Default width limit for ordinary photos, used by getDefault and getPhotoBuilder.
     */
    public static final int PHOTO_WIDTH_LIMIT = 1500;
    /**
     * 默认长图边长压缩上限
     */
    public static final int PHOTO_LONG_SIDE_LIMIT = 5120;
    /**
     * 默认长图(获取长边)比例
     */
    public static final float PHOTO_LONG_SIDE_RATIO = 3f;
    /**
     * 硬盘路径
     */
    String path;
    /**
     * 原始宽
     */
    int width;
    /**
     * 原始高
     */
    int height;
    /**
     * 宽高比
     */
    float ratio;
    /**
     * 是否有透明度
     */
    boolean hasAlpha;
    /**
     * Stays 0 when build applies no positive width limit.
     */
    int widthLimit;
    /**
     * Stays 0 when build applies no positive long-side limit; with getDefault at most one of the
     * two limits ends up set.
     */
    int longSideLimit;


    private ImageCompressInfo(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
        // Always the long side divided by the short side, so it is at least 1 for a real image:
        // 1080x1920 gives 1.78. A zero side gives Infinity, and 0x0 gives NaN.
        this.ratio = (float) Math.max(width, height) / Math.min(width, height);
    }

     /**
      * Non-positive values are ignored, so the Builder's -1 "unset" marker leaves the field at 0.
      */
     void setWidthLimit(int widthLimit) {
        if (widthLimit > 0) {
            this.widthLimit = widthLimit;
        }
    }

    /**
     * Same rule as setWidthLimit: only a positive value replaces the limit.
     */
    void setLongSideLimit(int longSideLimit) {
        if (longSideLimit > 0) {
            this.longSideLimit = longSideLimit;
        }
    }


    void setHasAlpha(boolean hasAlpha) {
        this.hasAlpha = hasAlpha;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isHasAlpha() {
        return hasAlpha;
    }

    public int getWidthLimit() {
        return widthLimit;
    }

    public int getLongSideLimit() {
        return longSideLimit;
    }


    @Override
    public String toString() {
        return "ImageCompressInfo{" +
                "path='" + path + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", ratio=" + ratio +
                ", widthLimit=" + widthLimit +
                ", longSideLimit=" + longSideLimit +
                '}';
    }

    /**
     * Limits start at -1, meaning not set; nothing is read from disk until build.
     */
    public static final class Builder {
        private String path;
        private boolean hasAlpha;
        private int widthLimit = -1;
        private int longSideLimit = -1;
        private float longPhotoRatio = -1f;

        public Builder(String url) {
            this.path = url;
        }

        public Builder limitWidth(int widthLimit) {
            this.widthLimit = widthLimit;
            return this;
        }

        public Builder limitLongSideWidth(int longSideWidthLimit) {
            this.longSideLimit = longSideWidthLimit;
            return this;
        }

        public Builder withAlpha(boolean hasAlpha) {
            this.hasAlpha = hasAlpha;
            return this;
        }

        public Builder longPhotoRatio(float ratio) {
            this.longPhotoRatio = ratio;
            return this;
        }

        public ImageCompressInfo build() {
            // The size is read from the file on every build; index 0 is used as the width and
            // index 1 as the height.
            int[] size = BitmapUtils.getImageSize(this.path);
            ImageCompressInfo bean = new ImageCompressInfo(this.path, size[0], size[1]);
            // Ratio mode needs both a positive ratio and a positive long-side limit, and then only
            // one limit is kept. With the getDefault values, 1000x4000 has ratio 4 > 3, so it gets
            // longSideLimit 5120 and widthLimit 0. 1000x2000 has ratio 2, so it gets widthLimit
            // 1500 and longSideLimit 0.
            if (longPhotoRatio > 0 && longSideLimit > 0) {
                if ((float) Math.max(bean.width, bean.height) / Math.min(bean.width, bean.height) > this.longPhotoRatio) {
                    bean.setLongSideLimit(this.longSideLimit);
                } else {
                    bean.setWidthLimit(this.widthLimit);
                }
            } else {
                // Outside ratio mode, each positive limit is kept on its own, so both may be set
                // or both may stay 0.
                bean.setWidthLimit(this.widthLimit);
                bean.setLongSideLimit(this.longSideLimit);
            }
            bean.setHasAlpha(this.hasAlpha);
            return bean;
        }

        public static Builder getDefault(String url) {
            return new Builder(url)
                    .limitWidth(ImageCompressInfo.PHOTO_WIDTH_LIMIT)
                    .limitLongSideWidth(ImageCompressInfo.PHOTO_LONG_SIDE_LIMIT)
                    .longPhotoRatio(ImageCompressInfo.PHOTO_LONG_SIDE_RATIO);
        }

        /**
         * Sets only a long-side limit of 500 and no ratio, so build takes the else branch and
         * widthLimit stays 0.
         */
        public static Builder getIconBuilder(String url) {
            return new Builder(url)
                    .limitLongSideWidth(ImageCompressInfo.PHOTO_ICON_WIDTH_LIMIT);
        }

        /**
         * Sets only a width limit, so longSideLimit stays 0 after build.
         */
        public static Builder getPhotoBuilder(String url) {
            return new Builder(url)
                    .limitWidth(ImageCompressInfo.PHOTO_WIDTH_LIMIT);
        }
    }
}
