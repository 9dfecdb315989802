/*
 * Static Android helpers that decode image files, resources, assets and Base64 strings into
 * Bitmaps, then resize, rotate, merge and recolor them, encode them to files, byte arrays, Base64
 * or the system gallery, and capture Views, RecyclerViews and WebViews as bitmaps. File decoding
 * reads the bounds first, derives an inSampleSize from them, decodes, and where requested rotates
 * by the EXIF angle from readPictureDegree. compressImage(String, String) chains these steps: it
 * picks a downsampling factor and a KB budget from the image's aspect band and size, decodes
 * through compress, rotates with rotatingImage and lets saveImage lower JPEG quality until the
 * budget is met. The ImageCompressInfo overloads instead scale by a ratio or a side limit and
 * write to a fresh file from getPictureFilePath. No mutable state is shared; resources and cache
 * directories come from GlobalApp.
 */
package com.sx.core.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.PixelFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;
import android.view.View;
import android.webkit.WebView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.core.app.GlobalApp;
import com.sx.core.image.ImageCompressInfo;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * <p>
 * 描述：Bitmap相关方法
 */
public class BitmapUtils {

    /**
     * Log tag passed to LogUtils by the ImageCompressInfo-based compression and decoding methods.
     */
    public static final String TAG = "BitmapUtils";

    /**
     * 保存图片格式 JPEG
     */
    public static final CompressFormat IMAGE_FORAMT = CompressFormat.JPEG;

    /**
     * openGL es 最大支持大小
     */
    public final static int OPENGL_MAX_SIZE = 4096;

    /**
     * 加载资源图片
     *
     * @param id
     * @return
     */
    public static Bitmap getImageFromResources(int id) {
        // The BitmapDrawable constructor decodes the whole stream at once, so the stream can be
        // closed right after it; an unknown resource id makes openRawResource throw before
        // anything is decoded.
        InputStream is = GlobalApp.get().getResources()
                .openRawResource(id);
        BitmapDrawable bmpDraw = new BitmapDrawable(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bmp = bmpDraw.getBitmap();
        return bmp;
    }

    /**
     * 加载Assets里的图片
     *
     * @param fileName 【需要带后缀】
     * @return
     */
    public static Bitmap getImageFromAssetsFile(String fileName) {
        // Stays null when the asset cannot be opened or its bytes are not a decodable image; the
        // name is resolved relative to the assets root.
        Bitmap image = null;
        AssetManager am = GlobalApp.get().getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;

    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    private static int readPictureDegree(String path) {
        // Empty or null paths give 0 so callers can pass an optional path; any ExifInterface
        // failure below also yields 0, which means no rotation.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation tags map to angles; normal, flipped and transposed
            // orientations all leave degree at 0, so mirrored images are not corrected.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 放大缩小图片
     *
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    public static Bitmap scaleBitmap2(Bitmap bitmap, int w, int h) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Separate factors per axis stretch to exactly w x h without keeping the aspect ratio: a
        // 200x100 bitmap with w=100, h=100 gets factors 0.5 and 1.0.
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * 获取Bitmap对象
     */
    public static Bitmap getResBitmap(Context context, int res) {
        // Default options decode at full size with no sampling, so a large resource takes its full
        // pixel memory.
        Options opts = new Options();
        InputStream is = context.getResources().openRawResource(res);
        Bitmap tempBitmap = BitmapFactory.decodeStream(is, null, opts);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tempBitmap;
    }

    /**
     * 按指定大小解码图片，并按拍摄角度旋转
     *
     * @param width  解码时图片宽度（像素）
     * @param height 解码时图片高度（像素）
     */
    public static Bitmap getDegreeBitmap(String oldPath, int width, int height) {
        // The EXIF angle is read from the file before decoding because the decoded Bitmap no
        // longer carries orientation; getBitmapFromPath samples toward width x height and
        // getRotateBitmap then turns the result upright.
        int degree = readPictureDegree(oldPath);
        return getRotateBitmap(getBitmapFromPath(oldPath, width, height), degree);
    }

    /**
     * 旋转图片
     *
     * @param b
     * @param rotateDegree 图片的角度
     * @return
     */
    public static Bitmap getRotateBitmap(Bitmap b, float rotateDegree) {
        // A zero angle or a null input returns the very same instance, so a caller must not
        // recycle the input assuming a copy was made.
        if (b == null || rotateDegree == 0) {
            return b;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotateDegree);
        // Filtering is off here, unlike rotatingImage; for 90 or 270 degrees the result has width
        // and height swapped.
        Bitmap rotaBitmap = Bitmap
                .createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
        return rotaBitmap;
    }

    /**
     * 以白色背景将图片保存为JPEG
     *
     * @param filePath 保存图片filePath（绝对路径）
     * @param bitmap   保存的图片
     */
    public static String saveBitmapJPEG(String filePath, Bitmap bitmap) {
        // The mutable copy already holds the original pixels; filling it with white and drawing
        // the original back over it composites any transparent areas onto white before JPEG, which
        // has no alpha, is written.
        Bitmap tempBitmap = bitmap.copy(Config.ARGB_8888, true);
        Canvas canvas = new Canvas(tempBitmap);
        // 背景
        canvas.drawColor(Color.WHITE);
        // 原图
        canvas.drawBitmap(bitmap, 0, 0, null);
        return saveBitmap(filePath, tempBitmap, 100, CompressFormat.JPEG);
    }

    /**
     * 将图片保存为PNG
     *
     * @param filePath 保存图片filePath（绝对路径）
     * @param bitmap   保存的图片
     */
    public static String saveBitmapPNG(String filePath, Bitmap bitmap) {
        return saveBitmap(filePath, bitmap, 100, CompressFormat.PNG);
    }

    public static String saveBitmap(String filePath, Bitmap bitmap, int quality,
            Bitmap.CompressFormat format) {
        try {
            // createFile makes only the file, not its parent directories; if the parent is
            // missing, opening the stream throws and null is returned.
            createFile(filePath);
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            BufferedOutputStream out = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(format, quality, out);
            out.flush();
            out.close();
            // Returns the same path on success so callers can chain it; any IOException, including
            // failure to open the file, yields null.
            return filePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String saveBitmap(String filePath, Bitmap bitmap, CompressFormat format,
            long maxSize) {
        try {
            createFile(filePath);
            // maxSize is in KB and, being a long, selects the quality-stepping
            // compressImage(Bitmap, long) overload rather than the pixel-cap one; that overload
            // round-trips through JPEG and decodes back to a Bitmap, which is then written at
            // quality 100 in the requested format.
            Bitmap newBitmap = compressImage(bitmap, maxSize);
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            BufferedOutputStream out = new BufferedOutputStream(fileOutputStream);
            newBitmap.compress(format, 100, out);
            out.flush();
            out.close();
            return filePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 图片质量压缩，逐步降低质量直到不超过指定大小
     *
     * @param image 要压缩的bitmap
     * @param size  压缩后的大小上限，单位KB
     * @return 压缩后的Bitmap
     */
    public static Bitmap compressImage(Bitmap image, long size) {
        if (image == null) {
            return null;
        }
        Bitmap bitmap = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // Starts from a quality-100 JPEG; the loop compares whole kilobytes by integer
            // division, so 1500 bytes count as 1 KB.
            image.compress(BitmapUtils.IMAGE_FORAMT, 100, baos);
            int options = 100;
            // 循环判断如果压缩后图片是否大于size kb,大于继续压缩
            while (baos.toByteArray().length / 1024 > size) {
                // 这里压缩options%，把压缩后的数据存放到baos中
                // PNG为无损压缩 JPEG为有损压缩
                options = options - 5;
                // Quality steps run 95, 90, ... 5; on reaching 0 the loop stops and keeps the
                // quality-5 bytes even if they still exceed size.
                if (options <= 0 || options >= 100) {
                    break;
                }
                // 重置baos即清空baos
                baos.reset();
                image.compress(BitmapUtils.IMAGE_FORAMT, options, baos);
            }
            // 把压缩后的数据baos存放到ByteArrayInputStream中
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            // 把ByteArrayInputStream数据生成图片
            bitmap = BitmapFactory.decodeStream(isBm);
        } catch (OutOfMemoryError e) {
            // Running out of memory while compressing or decoding yields null instead of
            // propagating the Error.
            bitmap = null;
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    baos = null;
                }
            }
        }
        return bitmap;
    }

    /**
     * 创建文件
     *
     * @param filePath
     * @return
     */
    private static File createFile(String filePath) {
        // An existing file is returned untouched and later overwritten by the stream the caller
        // opens; createNewFile failures are only logged, so the returned File may not exist.
        File file = new File(filePath);
        if (file.exists()) {
            return file;
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Zero width and height mean no sampling: the file decodes at full resolution in ARGB_8888.
     */
    public static Bitmap getBitmapFromFile(File file) {
        return getBitmapFromFile(file, 0, 0, Config.ARGB_8888);
    }

    /**
     * 根据文件路径解析图片文件
     *
     * @param path
     * @return
     */
    public static Bitmap getBitmapFromPath(String path) {
        File file = new File(path);
        return getBitmapFromFile(file, 0, 0, Config.ARGB_8888);
    }

    /**
     * 根据文件路径解析图片文件
     *
     * @param path
     * @return
     */
    public static Bitmap getBitmapFromPath(String path, int reqWidth, int reqHeight) {
        // Wraps the path in a File and delegates; a missing file makes the delegate return null.
        File file = new File(path);
        return getBitmapFromFile(file, reqWidth, reqHeight, Config.ARGB_8888);
    }

    /**
     * 根据文件名解析图片文件
     *
     * @param file
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap getBitmapFromFile(File file, int reqWidth, int reqHeight) {
        return getBitmapFromFile(file, reqWidth, reqHeight, Config.ARGB_8888);
    }

    /**
     * 根据文件名解析图片文件
     *
     * @param file
     * @param inPreferredConfig 色彩格式
     * @return
     */
    public static Bitmap getBitmapFromFile(File file, int reqWidth, int reqHeight,
            Config inPreferredConfig) {
        Bitmap bitmap = null;
        try {
            // A null or missing file skips decoding and leaves the result null.
            if (file != null && file.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only outWidth and outHeight without allocating pixels, so
                // the sample size is chosen before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                if (reqWidth > 0 || reqHeight > 0) {
                    // A zero request on one side is derived from the other with the image's aspect
                    // ratio: 4000x3000 with reqHeight 600 gives reqWidth 600*4000/3000 = 800. If
                    // bounds decoding failed, a zero outHeight or outWidth makes this integer
                    // division throw, and the catch turns that into a null result.
                    if (reqWidth == 0) {
                        reqWidth = reqHeight * options.outWidth / options.outHeight;
                    }
                    if (reqHeight == 0) {
                        reqHeight = reqWidth * options.outHeight / options.outWidth;
                    }
                    // The shorter requested side serves as the minimum side length and the
                    // requested area as the pixel budget for the sample computation.
                    options.inSampleSize = computeSampleSize(options, Math.min(reqWidth, reqHeight),
                            reqWidth * reqHeight);
                }
                // inJustDecodeBounds has to be reset, otherwise the second decodeFile would again
                // return only bounds and a null bitmap.
                options.inJustDecodeBounds = false;
                // 色彩格式
                options.inPreferredConfig = inPreferredConfig;
                bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; in both
            // cases the method returns null instead of crashing the caller.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 适配合适Size(sample)
     *
     * @param options
     * @param minSideLength
     * @param maxNumOfPixels
     * @return
     */
    private static int computeSampleSize(BitmapFactory.Options options, int minSideLength,
            int maxNumOfPixels) {
        // The raw factor is rounded up: to the next power of two while it is at most 8 (3 becomes
        // 4, 5 becomes 8), and beyond 8 to the next multiple of 8 (10 becomes 16, 17 becomes 24).
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /***
     * 根据需求的宽和高以及图片实际的宽和高计算SampleSize
     *
     * @param options
     * @param minSideLength  压缩图片长或者宽
     * @param maxNumOfPixels 像素
     * @return 倍数
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength,
            int maxNumOfPixels) {
        // 原图片的宽
        double w = options.outWidth;
        // 原图片的高
        double h = options.outHeight;
        // lowerBound is the smallest factor that keeps the pixel count within maxNumOfPixels:
        // 4000x3000 with a budget of 750000 gives ceil(sqrt(16)) = 4.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math
                .ceil(Math.sqrt(w * h / maxNumOfPixels));
        // upperBound is the largest factor that leaves both sides at least minSideLength: with 750
        // on 4000x3000 that is min(5, 4) = 4; 128 is used when minSideLength is -1.
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength),
                Math.floor(h / minSideLength));
        // When the ranges do not overlap, for example a minSideLength larger than an image side
        // making upperBound 0, the pixel-based bound is returned.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }
        // With a real minSideLength the side-based upperBound is returned even when lowerBound is
        // smaller, so sides stay at least minSideLength; in the 4000x3000 example both bounds are
        // 4.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else { return minSideLength == -1 ? lowerBound : upperBound; }
    }

    /**
     * Bitmap转换成 字节数组
     *
     * @param bitmap
     * @return
     */
    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null bitmap yields an empty array rather than null.
        if (null == bitmap) {
            return out.toByteArray();
        }
        // PNG keeps alpha and is lossless, so getBitmapFromByte can decode these bytes back to the
        // same pixels and transparency.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 字节数组转换成 Bitmap
     *
     * @param bt
     * @return
     */
    public static Bitmap getBitmapFromByte(byte[] bt) {
        if (bt != null) {
            // decodeByteArray returns null for bytes that are not an image, so callers get null
            // both for null input and for undecodable data.
            return BitmapFactory.decodeByteArray(bt, 0, bt.length);
        }
        return null;
    }

    /**
     * 图片压缩，在原图保持不变的基础上生成最终上传的图片
     *
     * @param picPath
     * @param newFilePath
     * @return 压缩后的图片；未压缩时返回复制到目标位置的原图
     */
    public static File compressImageThumb(final String picPath, final String newFilePath) {
        // null when the source file does not exist or copying it fails.
        File file = BitmapUtils.compressImage(picPath, newFilePath);
        if (file == null) {
            return null;
        }

        // 压缩结果就是原图时，直接copy到目标位置
        if (CommonUtils.equals(file.getPath(), picPath)) {
            // compressImage(String, String) returns the source File itself when the picture is
            // already small, so its path equals picPath; the copy then gives the caller a file at
            // newFilePath in that case too.
            if (!FileUtils.copy(picPath, newFilePath)) {
                return null;
            }
            file = new File(newFilePath);
        }
        return file;
    }

    public static File compressImage(String fromPath, final String toPath) {
        // A missing source yields null and nothing is written to toPath.
        File oriFile = new File(fromPath);
        if (!oriFile.exists()) {
            return null;
        }

        // The EXIF angle is read from the source before decoding because the decoded bitmap loses
        // orientation; rotation is applied after sampling, so it works on the smaller image.
        int degree = readPictureDegree(fromPath);
        //获取位图的宽高
        int[] ints = getImageSize(fromPath);
        int width = ints[0];
        int height = ints[1];
        // Odd dimensions are bumped to even before the ratio and halving steps, e.g. 3001 becomes
        // 3002.
        if (width % 2 == 1) {
            width += 1;
        }
        if (height % 2 == 1) {
            height += 1;
        }
        //缩放比
        int short_side = width > height ? height : width;
        int long_side = width > height ? width : height;
        // scale is short side over long side, in (0, 1]; the bands below split at 0.5625 and 0.5,
        // so 1080x1920, exactly 0.5625, falls into the second band.
        double scale = ((double) short_side / long_side);
        int be = 1;
        int sizeKB = 0;
        // In the first band the long side picks a halving factor be, and sizeKB scales a base
        // budget by the sampled area relative to a reference square, with a floor.
        if (scale <= 1 && scale > 0.5625) {
            //横竖屏为  1:1 --> 9:16
            if (long_side < 1664) {
                // Below 1664 on the long side nothing is resized and files under 150 KB are
                // returned as they are; otherwise 1200x1500 gives 1800000 / 1664^2 * 150, about 97
                // KB.
                if (oriFile.length() / 1024 < 150) {
                    return oriFile;
                }
                double t = (double) ((short_side * long_side) / Math.pow(1664, 2)) * 150;
                sizeKB = t < 60 ? 60 : (int) t;
            } else if (long_side >= 1664 && long_side < 4990) { // 1664 -- 4990范围内
                // Halving once: 3000x4000 becomes 1500x2000 and t = 3000000 / 2495^2 * 300, about
                // 144, so sizeKB is 144.
                be = 2;
                short_side /= be;
                long_side /= be;
                // From here on width receives the short side and height the long side whatever the
                // original orientation; these are the bounds later handed to compress.
                width = short_side;
                height = long_side;
                double t = (double) ((short_side * long_side) / Math.pow(2495, 2)) * 300;
                sizeKB = t < 60 ? 60 : (int) t;
            } else if (long_side >= 4990 && long_side < 10240) {
                // Quartering: 6000x8000 becomes 1500x2000, and t = 3000000 / 2560^2 * 300 is about
                // 137, below the floor, so sizeKB is 200.
                be = 4;
                short_side /= be;
                long_side /= be;
                width = short_side;
                height = long_side;
                double t = (double) ((short_side * long_side) / Math.pow(2560, 2)) * 300;
                sizeKB = t < 200 ? 200 : (int) t;
            } else {
                // At 10240 and above, the factor is the whole number of 1280s in the long side:
                // 9600x12800 gives be = 10 and 960x1280, with the 200 KB floor.
                be = long_side / 1280 == 0 ? 1 : long_side / 1280;
                short_side /= be;
                long_side /= be;
                width = short_side;
                height = long_side;
                double t = (double) ((short_side * long_side) / Math.pow(2560, 2)) * 300;
                sizeKB = t < 200 ? 200 : (int) t;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // 横竖屏为 9:16 --> 1:2
            if (long_side < 1280 && (oriFile.length() / 1024) < 200) {
                return oriFile;
            }
            be = long_side / 1280 == 0 ? 1 : long_side / 1280;
            short_side /= be;
            long_side /= be;
            width = short_side;
            height = long_side;
            double t = (double) ((short_side * long_side) / Math.pow(1920, 2)) * 400;
            sizeKB = t < 200 ? 200 : (int) t;
        } else {
            // < 1:2
            double longLimit = 1280.0 / scale;
            // For shapes narrower than 1:2, longLimit is the long side that gives a 1280 short
            // side at this ratio, and be rounds the long side's share of it up: 1000x3000 has
            // longLimit 3840, ratio 0.78 and be = 1.
            double ratio = long_side / longLimit;
            be = (int) Math.ceil(ratio) == 0 ? 1 : (int) Math.ceil(ratio);
            short_side /= be;
            long_side /= be;
            width = short_side;
            height = long_side;
            // The budget is relative to a longLimit x 1280 rectangle: 1000x3000 gives 3000000 /
            // 4915200 * 500, about 305 KB, never below 200.
            double t = (double) ((short_side * long_side) / (longLimit * 1280)) * 500;
            sizeKB = t < 200 ? 200 : (int) t;
        }

        // 按目标宽高解码
        Bitmap bitmap = compress(fromPath, width, height);
        Bitmap newBitmap = rotatingImage(degree, bitmap);
        File file = saveImage(toPath, newBitmap, sizeKB);//保存压缩过的bitmap

        return file;
    }

    /**
     * 图片的宽高
     *
     * @param imagePath
     * @return
     */
    public static int[] getImageSize(String imagePath) {
        // Bounds-only decoding fills outWidth and outHeight from the file header without
        // allocating pixels, and inSampleSize 1 makes them the raw image size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 不进行图片抽取
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(imagePath, options);
        return new int[] { options.outWidth, options.outHeight };
    }

    /**
     * 合并位图对象
     *
     * @param bitmap1
     * @param bitmap2
     * @return
     */
    public static Bitmap addBitmap(Bitmap bitmap1, Bitmap bitmap2) {
        if (bitmap1 == null || bitmap2 == null) {
            return null;
        }
        if (bitmap1.getWidth() <= 0 || bitmap1.getHeight() <= 0 || bitmap2.getWidth() <= 0
                || bitmap2.getHeight() <= 0) {
            return null;
        }

        // 宽度与第一张图一致，高度为两张图高度之和
        Bitmap bitmapNew = Bitmap.createBitmap(bitmap1.getWidth(),
                bitmap1.getHeight() + bitmap2.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bitmapNew);
        // 第一张图画在左上角，第二张图画在第一张图下方
        canvasTemp.drawBitmap(bitmap1, 0, 0, null);
        // bitmap2 starts at bitmap1's height; any part wider than bitmap1 is clipped by the
        // canvas, and narrower areas stay transparent.
        canvasTemp.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        return bitmapNew;
    }

    /**
     * 缩放bitmap
     *
     * @param bitmap   bitmap
     * @param maxWidth 最大宽度
     * @param maxHight 最大高度
     * @return Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHight) {
        int width = bitmap.getWidth();
        int heigth = bitmap.getHeight();
        // Bitmaps already inside both limits are returned unchanged, not copied.
        if (width > maxWidth || heigth > maxHight) {
            int newW = 0;
            int newH = 0;
            float imgRadio = width * 1.0F / heigth;
            // The side that exceeds its limit by more pixels is pinned to that limit and the other
            // follows the aspect ratio: 5000x3000 within 4096x4096 exceeds by 904 versus -1096,
            // giving 4096x2457.
            if ((width - maxWidth) > (heigth - maxHight)) {
                newW = maxWidth;
                newH = (int) (newW / imgRadio);
            } else {
                newH = maxHight;
                newW = (int) (newH * imgRadio);
            }
            // A recycled input is returned as it is, since createScaledBitmap cannot read its
            // pixels.
            if (bitmap.isRecycled()) {
                return bitmap;
            } else { return Bitmap.createScaledBitmap(bitmap, newW, newH, false); }
        } else {
            return bitmap;
        }
    }

    public static int calcRatioHeight(int w, int h, int targetWidth) {
        float ratio = 1 * 1.0f;
        // h * targetWidth / w is integer arithmetic done before the float factor of 1, so the
        // result truncates: 400x300 at width 200 gives 60000 / 400 = 150, and 400x301 also gives
        // 150 (60200 / 400).
        return (int) (h * targetWidth / w * ratio);
    }

    /**
     * 缩放bitmap,最大Size
     *
     * @param bitmap bitmap
     * @return Bitmap
     */
    public static Bitmap scaleBitmapByMaxSize(Bitmap bitmap) {
        // Caps both sides at OPENGL_MAX_SIZE using scaleBitmap's pinning rule; smaller bitmaps
        // come back unchanged.
        return scaleBitmap(bitmap, OPENGL_MAX_SIZE, OPENGL_MAX_SIZE);
    }

    /**
     * 编码图片
     *
     * @param path   原图路径
     * @param weight 目标宽度
     * @param height 目标高度
     * @return
     */
    public static Bitmap compress(String path, int weight, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds pass first, so the sample size is derived from the real size before any pixels
        // are decoded.
        BitmapFactory.decodeFile(path, options);
        int h = options.outHeight;
        int w = options.outWidth;
        options.inSampleSize = 1;
        if (h > height || w > weight) {
            int halfH = h / 2;
            int halfW = w / 2;
            while ((halfH / options.inSampleSize) > height && (halfW / options.inSampleSize) > weight) {
                options.inSampleSize = options.inSampleSize * 2;
            }
        }
        options.inJustDecodeBounds = false;
        // When either rounded-up ratio exceeds 1, the larger one becomes the sample size:
        // 4000x3000 toward width 1500 and height 2000 gives ceil(3000/2000) = 2 and
        // ceil(4000/1500) = 3, so 3.
        h = (int) Math.ceil(options.outHeight / (float) height);
        w = (int) Math.ceil(options.outWidth / (float) weight);
        if (h > 1 || w > 1) {
            if (h > w) {
                options.inSampleSize = h;
            } else {
                options.inSampleSize = w;
            }
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeImage(String filepath,
            int oriWidth, int oriHeight, int newWidth, int newHeight) {
        Bitmap b = null;
        // rate is the integer ratio on the less-reduced axis, so sampling stays at or above the
        // target: 4000x3000 to 1280x960 gives min(3, 3) = 3.
        int rate = Math.min(oriWidth / newWidth, oriHeight / newHeight);
        int size = rate < 1 ? 1 : rate;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = size;
        opts.inJustDecodeBounds = false;
        b = BitmapFactory.decodeFile(filepath, opts);
        // The sampled bitmap is then stretched to exactly newWidth x newHeight and the
        // intermediate recycled; the identity check keeps the returned bitmap from being recycled.
        if (newWidth != b.getWidth() || newHeight != b.getHeight()) {
            Bitmap newB = Bitmap.createScaledBitmap(b, newWidth, newHeight, false);
            if (b != newB) {
                recycleBitmap(b);
            }
            b = newB;
        }
        return b;
    }

    /**
     * 旋转图片
     *
     * @param angle  角度
     * @param bitmap 目标图
     * @return
     */
    public static Bitmap rotatingImage(int angle, Bitmap bitmap) {
        // Rotating Bitmap
        Matrix matrix = new Matrix();
        // Unlike getRotateBitmap, this always goes through createBitmap with filtering, even for 0
        // degrees; decodeImage compares the result with the input before recycling the input.
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        // Writes JPEG at quality 100, so any alpha in the bitmap is dropped by the format.
        saveBitmap(Bitmap.CompressFormat.JPEG, bitmap, path);
    }

    public static void saveBitmap(Bitmap.CompressFormat digest, Bitmap bitmap, String path) {
        // Null or empty bitmaps return silently, and IOExceptions are only logged, so callers
        // cannot tell from this method whether the file was written.
        if (bitmap == null || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(path);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmap.compress(digest, 100, bos);
            if (bitmap.isMutable()) {//可修改
                bitmap.setConfig(Bitmap.Config.ARGB_8888);
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File saveImage(String path, Bitmap bm, long limit) {
        File save_bmp1 = new File(path);

        // Parent directories are created first because both save branches open the path directly.
        save_bmp1.getParentFile().mkdirs();
        // limit arrives in KB and is converted to bytes here, e.g. 200 becomes 204800.
        limit *= 1024;
        ByteArrayOutputStream baos;
        // 如果压缩后大小未达到要求，继续压缩
        if (bm.getByteCount() > limit) {
            int options = 100;
            baos = new ByteArrayOutputStream();
            bm.compress(BitmapUtils.IMAGE_FORAMT, options, baos);
            // Quality steps 100, 94, ... 10, 4; the loop ends at the first size within limit or
            // after quality 4, whose bytes are then written even if still too large.
            while (baos.toByteArray().length > limit && options > 6) {
                baos.reset();// 清空baos
                options -= 6;
                bm.compress(BitmapUtils.IMAGE_FORAMT, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            }
        } else {
            BitmapUtils.saveBitmap(bm, path);
            return save_bmp1;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return save_bmp1;
    }

    /**
     * bitmap转string
     *
     * @param bitmap
     * @return
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        return Bitmap2StrByBase64(bitmap, 100);
    }

    /**
     * bitmap 转换为string base64编码
     *
     * @param bitmap
     * @param compressQuality 压缩质量
     * @return
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap, int compressQuality) {
        if (bitmap == null) {
            // Null yields an empty string rather than null.
            return "";
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless and Bitmap.compress ignores the quality argument for it, so
        // compressQuality does not change the output; Base64.DEFAULT inserts line breaks into the
        // string.
        bitmap.compress(Bitmap.CompressFormat.PNG, compressQuality, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 将bitmap宽高各缩小一半
     *
     * @param bitmap
     * @return
     */
    public static Bitmap matrixCompressBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Each side is halved with filtering, so 1000x800 becomes 500x400, a quarter of the
        // pixels.
        matrix.setScale(0.5F, 0.5F);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * webp方式压缩图片为webp字符串
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToWebPString(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Fixed quality 40 WebP trades detail for size; the logged length is the encoded byte
        // count before Base64, which grows it by about a third.
        int quality = 40;
        bitmap.compress(Bitmap.CompressFormat.WEBP, quality, os);
        byte[] datas = os.toByteArray();
        LogUtils.d("压缩后的大小=" + datas.length);
        String imgStr = Base64.encodeToString(datas, Base64.DEFAULT);
        return imgStr;
    }

    /**
     * 将View绘制到bitmap上，再按目标尺寸等比缩放
     *
     * @param bgColor     背景色，0表示不绘制背景
     * @param targetSize  缩放后的目标宽度或高度
     * @param scaleByWidth true按宽度缩放，false按高度缩放
     */
    public static Bitmap getBitmapByCanvas(View view, int bgColor, int targetSize, boolean scaleByWidth) {
        // Views not yet laid out report zero size and return null instead of failing in
        // createBitmap.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        // Passing DisplayMetrics gives the bitmap the screen density.
        Bitmap bitmap = Bitmap.createBitmap(view.getResources().getDisplayMetrics(), view.getWidth(),
                view.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Measuring with EXACTLY at the current size keeps the measured size equal to the laid-out
        // size before drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        if (bgColor != 0) {
            canvas.drawColor(bgColor);
        }
        view.draw(canvas);
        // The same factor is used on both axes, so the aspect ratio is kept: a 540x960 view with
        // targetSize 1080 by width scales by 2.0 to 1080x1920.
        float scale = targetSize * 1.0F / (scaleByWidth ? view.getWidth() : view.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 将View绘制到bitmap上
     *
     * @param bgColor 背景色，0表示不绘制背景
     */
    public static Bitmap getBitmapByCanvas(View view, int bgColor) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        // A bgColor of 0, fully transparent, leaves the bitmap's initial transparent pixels
        // untouched.
        if (bgColor != 0) {
            canvas.drawColor(bgColor);
        }
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmapByCanvas(View view) {
        // Draws with no background, so areas the view does not paint stay transparent.
        return getBitmapByCanvas(view, 0);
    }

    /**
     * 以白色背景将View绘制到bitmap上
     */
    public static Bitmap getBitmapByWhiteCanvas(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted before drawing so transparent parts of the view come out white.
        canvas.drawRGB(255, 255, 255);
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 图片文件压缩并返回此图地址
     *
     * @param info       原图信息
     * @param picFormat  保存格式
     * @param sizeScale  缩放比例，不在(0,1]内时按限制计算
     * @return
     */
    public static File compressImage(ImageCompressInfo info, CompressFormat picFormat, float sizeScale) {
        // decodeImage samples, scales and rotates the source; a missing file gives null here
        // before any output file is created.
        Bitmap bitmap = decodeImage(info, sizeScale);
        if (bitmap == null) return null;
        // Each call writes to a new name in the picture cache directory, not next to the source.
        File outFile = new File(getPictureFilePath());
        try {
            outFile.createNewFile();
            OutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
            boolean saved;
            try {
                // The finally closes the stream even if compress throws; a false result means
                // encoding failed, so the bitmap is recycled and null returned.
                saved = bitmap.compress(picFormat, 100, out);
            } finally {
                out.close();
            }
            if (!saved) {
                recycleBitmap(bitmap);
                return null;
            }
            LogUtils.d(TAG, bitmap.getWidth() + "x" + bitmap.getHeight() + " - " + outFile.getPath());
            recycleBitmap(bitmap);
            return outFile;
        } catch (Throwable ignore) {
        }
        // Any Throwable, including OutOfMemoryError and file creation failures, ends with null.
        return null;
    }

    public static File compressImage(ImageCompressInfo info) {
        // -1 lies outside (0, 1], so the limits held in info decide the scale.
        return compressImage(info, -1);
    }

    public static File compressImage(ImageCompressInfo info, float sizeScale) {
        // PNG is chosen when the image has alpha or the path ends in .png in any letter case, so
        // transparency survives; everything else becomes JPEG.
        boolean usePng = info.isHasAlpha() || info.getPath().toLowerCase().endsWith(".png");
        CompressFormat picFormat = usePng ? CompressFormat.PNG : CompressFormat.JPEG;
        return compressImage(info, picFormat, sizeScale);
    }

    public static Bitmap decodeImage(ImageCompressInfo info) {
        // The same -1 convention: the limits in info decide the scale, not a fixed ratio.
        return decodeImage(info, -1);
    }

    /**
     * 通过指定图片的宽、高以减少内存消耗，产生一张新的bitmap
     * 成功后，建议调用 {@link BitmapUtils#recycleBitmap(Bitmap)}回收Bitmap以减少内存占用
     */
    public static Bitmap decodeImage(ImageCompressInfo info, float sizeScale) {
        File file = new File(info.getPath());
        // A missing file returns null; the width and height in info are used for the math below
        // rather than being re-read from the file.
        if (!file.exists()) return null;
        LogUtils.d(TAG, "decodeImage " + info);
        LogUtils.d("CompressBitmap", "length: " + file.length());
        int degree = readPictureDegree(info.getPath());
        float scale;
        int modifyW, modifyH;
        // A sizeScale in (0, 1] takes precedence over every limit in info: 0.5 on 4000x3000
        // targets 2000x1500.
        if (sizeScale > 0 && sizeScale <= 1) {//按比例压缩
            scale = sizeScale;
            modifyW = (int) (info.getWidth() * scale);
            modifyH = (int) (info.getHeight() * scale);
        } else {
            int w;//采样宽度
            // With a long-side limit the larger dimension is compared: limit 1280 on 4000x3000
            // gives scale 0.32 and 1280x960; a limit at or above the long side keeps scale 1.
            if (info.getLongSideLimit() > 0) {//按最长边压缩
                w = Math.max(info.getWidth(), info.getHeight());
                if (info.getLongSideLimit() >= w) {
                    scale = 1;
                } else {
                    scale = (float) info.getLongSideLimit() / w;
                }
            } else {
                if (info.getWidthLimit() <= 0) {
                    scale = 1;
                } else {
                    w = info.getWidth();
                    // For a 90 or 270 degree EXIF rotation the stored height becomes the displayed
                    // width, so the width limit is applied to it: 3000 wide by 4000 high rotated
                    // 90 with limit 1500 gives 1500/4000 = 0.375.
                    if (Math.abs(degree) % 180 == 90) {
                        w = info.getHeight();
                    }
                    if (info.getWidthLimit() >= w) {
                        scale = 1;
                    } else {
                        scale = (float) info.getWidthLimit() / w;
                    }
                }
            }
            modifyW = (int) (info.getWidth() * scale);
            modifyH = (int) (info.getHeight() * scale);
        }

        Bitmap bitmap;
        // Only a real reduction goes through sampled decoding; scale 1 decodes the file at full
        // size.
        if (scale < 1) {
            bitmap = decodeImage(info.getPath(), info.getWidth(), info.getHeight(), modifyW, modifyH);
        } else {
            bitmap = BitmapFactory.decodeFile(info.getPath());
        }
        // degree is 0, 90, 180 or 270 from readPictureDegree, so this rotates exactly when EXIF
        // asks for it; the source is recycled only if createBitmap produced a new bitmap.
        if (degree % 360 != 0) {
            Bitmap rotatedBitmap = rotatingImage(degree, bitmap);
            if (rotatedBitmap != bitmap) {
                recycleBitmap(bitmap);
            }
            bitmap = rotatedBitmap;
        }
        return bitmap;
    }

    public static File compressImage(ImageCompressInfo info, CompressFormat picFormat) {
        return compressImage(info, picFormat, -1);
    }

    /**
     * 按像素数上限缩放bitmap
     *
     * @param bitmap
     * @return
     */
    public static Bitmap compressImage(Bitmap bitmap, int sizeLimit) {
        // sizeLimit * 1000 is evaluated in int before widening, and its square root caps each
        // side. Because this overload takes an int, a call with an int argument lands here, while
        // a long selects the KB-based quality overload.
        double desiredImageSize = sizeLimit * 1000;
        double curSize = Math.sqrt(desiredImageSize);
        if (bitmap.getWidth() > curSize || bitmap.getHeight() > curSize) {
            Matrix matrix = new Matrix();
            double width = bitmap.getWidth();
            double height = bitmap.getHeight();
            // The smaller of the two ratios is used, so the longer side lands on the cap.
            // 4000x3000 with a cap of 1000 gives 0.25, that is 1000x750.
            double maxRatio = (Math.min((double) curSize / width, (double) curSize / height));
            matrix.postScale((float) maxRatio, (float) maxRatio);
            // Filtering is on; bitmaps already within the cap skip this and are returned
            // unchanged.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }
        return bitmap;
    }

    /**
     * 字符串转换为icon
     *
     * @param string
     * @return
     */
    public static Bitmap convertStringToIcon(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Base64 input that cannot be decoded throws IllegalArgumentException and returns
            // null; bytes that are not an image also give null from decodeByteArray.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /**
     * 返回图片保存地址
     *
     * @return
     */
    public static String getPictureFilePath() {
        // long plus double is numeric addition, not concatenation, so the name is the sum
        // formatted as a double: millis 5000 and random 0.25 give 5250.0 and the name 5250.0.png;
        // values of 10^7 and above print in exponent form.
        String fileName = System.currentTimeMillis() + (Math.random() * 1000) + ".png";
        return new File(getPictureFileDir(), fileName).getPath();
    }

    /**
     * 获取图片创建文件夹
     *
     * @return
     */
    public static File getPictureFileDir() {
        // The external cache dir is null when shared storage is unavailable, hence the fallback to
        // the internal cache.
        File dir = GlobalApp.get().getExternalCacheDir();
        if (dir == null) {
            dir = GlobalApp.get().getCacheDir();
        }
        File pictureDir = new File(dir, "lb_pictures");
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }
        return pictureDir;
    }

    /**
     * 将icon转为String
     *
     * @param bitmap
     * @return
     */
    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Same PNG plus Base64.DEFAULT encoding as Bitmap2StrByBase64, so convertStringToIcon can
        // decode the output.
        bitmap.compress(CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public static int calcRatioWidth(int w, int h, int targetHeight) {
        float ratio = 1 * 1.0f;
        // Floating point here, unlike calcRatioHeight: height 300 to 150 on width 400 gives 150 /
        // 300 * 400 = 200, truncated to int only at the end.
        return (int) (targetHeight * ratio / h * w);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already-recycled bitmaps are skipped, so calling this twice on one bitmap has
        // no further effect.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 将Drawable转化为Bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawable2Bitmap(final Drawable drawable) {
        // A BitmapDrawable hands back its own Bitmap instance, not a copy, so recycling the result
        // also empties the drawable.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bD = (BitmapDrawable) drawable;
            if (null != bD.getBitmap()) {
                return bD.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables without intrinsic size, such as a ColorDrawable, get a 1x1 bitmap; opaque
        // drawables use RGB_565, half the memory of ARGB_8888.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888 : Config.RGB_565);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888 : Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        // Drawables paint into their bounds, so the bounds are set to the whole bitmap before
        // drawing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 将Bitmap转化为Drawable
     *
     * @param bitmap
     * @return
     */
    public static Drawable bitmap2Drawable(Bitmap bitmap) {
        // Uses the application resources so the drawable gets the app's display density.
        return bitmap == null ? null : new BitmapDrawable(GlobalApp.getResources(), bitmap);
    }

    /**
     * 屏幕上View以及View所包含的所有子View的图像，并返回。
     *
     * @param view
     * @return
     */
    public static Bitmap viewToBitmap(View view) {
        // AT_MOST with the screen size lets wrap_content views take their natural size up to the
        // screen.
        return viewToBitmap(view, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST, Config.ARGB_8888, false);
    }

    public static Bitmap viewToBitmap(View view, int widthSpec, int heightSpec) {
        return viewToBitmap(view, widthSpec, heightSpec, Config.ARGB_8888, false);
    }

    public static Bitmap viewToBitmapWithScale(View view, int widthSpec, int heightSpec) {
        return viewToBitmap(view, widthSpec, heightSpec, Config.ARGB_8888, true);
    }

    public static Bitmap viewToBitmap(View view, int widthSpec, int heightSpec, Config config, boolean scaled) {
        // The specs use the screen size as the bound in both directions with the caller's modes;
        // the measured size is then used to lay the view out at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(DimenUtils.getScreenWidth(GlobalApp.get()),
                widthSpec), View.MeasureSpec.makeMeasureSpec(DimenUtils.getScreenHeight(GlobalApp.get()),
                heightSpec));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        LogUtils.e("lbCaptureStart--->" + width + "x" + height);
        view.layout(0, 0, width, height);
        // The bitmap is one pixel smaller than the laid-out view in each direction, so a 1080x600
        // layout yields 1079x599; views measuring 1 or less on a side return null.
        width = view.getWidth() - 1;
        height = view.getHeight() - 1;
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getResources().getDisplayMetrics(), width, height, config);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // scaleBitmap2 halves with integer sides, 1079x599 becoming 539x299.
            if (scaled) {
                bitmap = scaleBitmap2(bitmap, width / 2, height / 2);
            }
            return bitmap;
        }
        return null;
    }

    public static Bitmap recyclerViewToBitmap(RecyclerView recyclerView) {
        return recyclerViewToBitmap(recyclerView, 0);
    }

    /**
     * RecycleView 的截图
     *
     * @return
     */
    public static Bitmap recyclerViewToBitmap(RecyclerView recyclerView, int space) {
        return recyclerViewToBitmap(recyclerView, space, 0);
    }

    /**
     * RecycleView 的截图
     *
     * @param chartMaxSize 上限条数
     * @return
     */
    public static Bitmap recyclerViewToBitmap(RecyclerView recyclerView, int space, int
            chartMaxSize) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        int size;
        // chartMaxSize caps the number of items drawn from the start of the list; 0 or less draws
        // all of them.
        if (chartMaxSize > 0) {
            size = Math.min(chartMaxSize, adapter.getItemCount());
        } else {
            size = adapter.getItemCount();
        }
        int height = 0;
        Paint paint = new Paint();
        Bitmap bitmap = null;
        int screenWidth = DimenUtils.getScreenWidth(GlobalApp.get());

        // The x offset is a quarter of the gap between screen and list width: a 1080 screen and a
        // 1000 list give 20.
        int xMargin = (screenWidth - recyclerView.getWidth()) >> 2;


        // LruCache's default sizeOf counts each entry as 1, so this limit, one eighth of the
        // maximum heap in KB, counts cached bitmaps.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize1 = maxMemory / 8;
        LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize1);
        for (int i = 0; i < size; i++) {
            // Each item gets a fresh ViewHolder bound off-screen, so the on-screen views and
            // scroll position are untouched and every item is drawn, not only the visible ones.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            /*
             * 计算出itemView的实际高度
             */
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View
                    .MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                    .UNSPECIFIED));
            // Width is fixed to the list width and height is unspecified, so each item takes its
            // full content height; laying it out at the origin makes the drawing cache that size.
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView
                    .getMeasuredHeight());
            /*
             *  目前只支持绘制，会丢失View的交互特性
             */
            holder.itemView.setDrawingCacheEnabled(true);
            // The drawing cache bitmap belongs to the item view; it is stored under its index as a
            // string and read back in the second pass.
            holder.itemView.buildDrawingCache();
            Bitmap viewHolderBitmap = holder.itemView.getDrawingCache();
            if (viewHolderBitmap != null) {
                bitmaCache.put(String.valueOf(i), viewHolderBitmap);
            }
            // space is added after every item, including the last, so the total height is the sum
            // of item heights plus size times space.
            height += holder.itemView.getMeasuredHeight() + space;
        }
        if (height <= 0) {
            return null;
        }

        // The output is screen-wide, and items are placed at xMargin, leaving the remaining width
        // as background or transparent.
        bitmap = Bitmap.createBitmap(screenWidth, height, Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = recyclerView.getBackground();
        // Only a plain color background is reproduced; other drawables leave the canvas
        // transparent.
        if (background instanceof ColorDrawable) {
            ColorDrawable lColorDrawable = (ColorDrawable) background;
            int color = lColorDrawable.getColor();
            canvas.drawColor(color);
        }
        height = 0;
        for (int i = 0; i < size; i++) {
            try {
                // A missing cache entry makes drawBitmap throw on null, which the catch skips;
                // each drawn bitmap is recycled right after it is copied onto the canvas.
                Bitmap bitmap1 = bitmaCache.get(String.valueOf(i));
                canvas.drawBitmap(bitmap1, xMargin, height, paint);
                height += bitmap1.getHeight() + space;
                bitmap1.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 获取普通View的高宽尺寸，并一次测量，二次布局
     *
     * @param targetView
     */
    public static void onlyViewMeasureLayout(View targetView, int widthMode, int heightMode) {
        // Same screen-bounded measure as viewToBitmap followed by layout at the origin, so later
        // draw calls see a laid-out view without it being attached to a window.
        targetView.measure(View.MeasureSpec.makeMeasureSpec(DimenUtils.getScreenWidth(GlobalApp.get
                ()),
                widthMode), View.MeasureSpec.makeMeasureSpec(DimenUtils.getScreenHeight(GlobalApp
                        .get()),
                heightMode));
        //大小尺寸被确定，直接进行布局
        targetView.layout(0, 0, targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
    }

    /**
     * 获取WebView快照
     */
    public static Bitmap captureWebView(WebView webView) {
        // capturePicture records the page at its full content size; an empty page gives 0 and
        // null. RGB_565 drops alpha and halves memory compared with ARGB_8888.
        Picture snapShot = webView.capturePicture();
        int width = snapShot.getWidth();
        int height = snapShot.getHeight();
        if (width > 0 && height > 0) {
            Bitmap bmp = Bitmap.createBitmap(width, height, Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            snapShot.draw(canvas);
            return bmp;
        }
        return null;
    }

    /**
     * 获取该webView下View内容的bitmap
     *
     * @param view
     */
    public static Bitmap getFullWebViewSnapshot(View view) {
        if (view == null) {
            return null;
        }
        // The view is switched to a software layer before measuring, and the setting stays on it
        // after this call.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Width is fixed to the screen and height is unspecified, so the view measures to its full
        // content height rather than the screen height.
        view.measure(View.MeasureSpec.makeMeasureSpec(DimenUtils.getScreenWidth(GlobalApp.get
                ()),
                View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DimenUtils.getScreenHeight(GlobalApp.get
                                ()),
                        View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view
                .getMeasuredHeight());
        /*
         *  目前只支持绘制，会丢失View的交互特性
         */
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view
                .getMeasuredHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int iHeight = bitmap.getHeight();
        canvas.drawBitmap(bitmap, 0, iHeight, paint);
        // view.draw renders the laid-out content into the bitmap, which is as tall as the measured
        // content.
        view.draw(canvas);

        return bitmap;

    }

    /**
     * WebView 的截图
     *
     * @return
     */
    public static Bitmap captureWebView1(WebView webView) {
        // enableSlowWholeDocumentDraw is a static, process-wide switch that lets WebViews draw the
        // whole document, not only the visible part.
        WebView.enableSlowWholeDocumentDraw();
        webView.setDrawingCacheEnabled(true);
        Picture snapShot = webView.capturePicture();
        // Unlike captureWebView there is no size check, so a picture with zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(snapShot.getWidth(), snapShot
                .getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        snapShot.draw(canvas);
        return bitmap;
    }

    /**
     * 纵向绘制多张图片
     *
     * @param dataList
     */
    public static Bitmap drawVerticalMultiBitmap(List<Bitmap> dataList) {
        return drawVerticalMultiBitmap(dataList, 0);
    }

    /**
     * 纵向绘制多张图片
     *
     * @param dataList
     */
    public static Bitmap drawVerticalMultiBitmap(List<Bitmap> dataList, int space) {
        if (dataList == null || dataList.size() == 0) {
            return null;
        }
        // A single bitmap is returned as the same instance, which may be null.
        if (dataList.size() == 1) {//只有一条直接返回
            return dataList.get(0);
        }
        //第一张图片
        Bitmap bmgBG = dataList.get(0);
        // Only a null first bitmap aborts; later nulls are skipped both when sizing and when
        // drawing.
        if (bmgBG == null) {
            return null;
        }
        try {
            //求拼接后图片的width和height，从第一张图片的尺寸开始
            int width = bmgBG.getWidth();
            int height = bmgBG.getHeight();

            // Width is the widest bitmap, and height adds each later bitmap plus one space, so n
            // bitmaps get n - 1 gaps: heights 100 and 200 with space 10 give 310.
            for (int i = 1; i < dataList.size(); i++) {
                Bitmap checkBitmap = dataList.get(i);
                if (checkBitmap != null) {
                    if (width < checkBitmap.getWidth()) {
                        width = checkBitmap.getWidth();
                    }
                    height += checkBitmap.getHeight() + space;
                }
            }
            //用来保存拼接后图片的bitmap
            Bitmap newBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
            //画布，将newBitmap作为画布
            Canvas canvasTemp = new Canvas(newBitmap);
            int tempHeight = 0;

            // Each bitmap is drawn at the left edge, so narrower ones leave transparent space on
            // the right; the offset grows by height plus space, matching the sizing loop.
            for (int i = 0; i < dataList.size(); i++) {
                Bitmap bitmap = dataList.get(i);
                if (bitmap != null) {
                    canvasTemp.drawBitmap(bitmap, 0, tempHeight, null);
                    tempHeight += bitmap.getHeight() + space;
                }
            }
            return newBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap changeAlphaToWhiteColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Pixels are read one by one with getPixel in row-major order, so index k matches the
        // layout createBitmap expects.
        int length = w * h;
        int[] orginPixels = new int[length];
        int k = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                orginPixels[k++] = getMixtureWhite(bitmap.getPixel(x, y));
            }
        }
        // The result is a new opaque bitmap; the input is left unchanged.
        return Bitmap.createBitmap(orginPixels, w, h, Config.ARGB_8888);
    }

    private static int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        // Color.rgb fixes alpha at 255, so every output pixel is opaque.
        return Color.rgb(getSingleMixtureWhite(r, alpha),
                getSingleMixtureWhite(g, alpha),
                getSingleMixtureWhite(b, alpha));
    }

    /***
     * 透明底的图片转换为白底
     *
     * @param oldComponent 原色
     * @param newAlpha     像素的透明度
     * @return
     */
    private static int getSingleMixtureWhite(int oldComponent, int newAlpha) {
        // Blends the component over white as c * a / 255 + (255 - a): alpha 0 gives 255 (white),
        // alpha 255 keeps c, and black at alpha 128 gives 255 + 0 - 128 = 127.
        int newPixelComponent = 255 + (oldComponent * newAlpha / 255) - newAlpha;
        return Math.min(newPixelComponent, 255);
    }

    /**
     * 保存图片到相册
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API level 30 and above the image goes through MediaStore into Pictures/sx, named
            // by the current millis with PNG type, without a file path.
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "sx");
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()));
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    // try-with-resources closes the stream before the row is updated; setting
                    // IS_PENDING to 0 and clearing DATE_EXPIRES make the entry visible to other
                    // apps.
                    try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                        bmp.compress(CompressFormat.PNG, 100, outputStream);
                    }
                    contentValues.clear();
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                    contentValues.putNull(MediaStore.Images.Media.DATE_EXPIRES);
                    resolver.update(uri, contentValues, null, null);
                } catch (IOException e) {
                    // A failed write deletes the inserted row so no empty gallery entry remains.
                    resolver.delete(uri, null, null);
                }
            }
        } else {
            // Older versions write directly under external storage in sx/pictures, creating the
            // folder when needed.
            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sx/pictures/";
            File appDir = new File(dirPath);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // Here dirPath is a String, so the millis and the random number are appended as text
            // one after the other, unlike the numeric sum in getPictureFilePath.
            String fileName = dirPath + System.currentTimeMillis() + (Math.random() * 100) + ".png";
            BitmapUtils.saveBitmap(CompressFormat.PNG, bmp, fileName);

            // The media scanner broadcast asks the system to index the new file so that it shows
            // up in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(fileName));
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Callback pair for a save attempt: saveSuccess receives the written path, saveFail a message.
     */
    public interface OnSavePicListener {

        void saveSuccess(String path);

        void saveFail(String errorMsg);
    }

}
