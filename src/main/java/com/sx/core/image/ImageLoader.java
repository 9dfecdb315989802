/*
 * Wraps Glide in static helpers that show images in an ImageView, fetch a Bitmap or Drawable
 * through ILoadingCallback, prefetch files into the disk cache and clear caches. Most
 * Context-based view loaders start from getRequestOptions, optionally add cropping or rounding,
 * and pass the result to loadImage(Context, ImageView, String, RequestOptions). That method skips
 * destroyed activities and adds a cross-fade and a TimingRequestListener. Several loaders call
 * Glide directly and so get neither. Fragment overloads bind requests to the fragment's lifecycle
 * and do no destroyed check. downloadImage shares urlCache across calls, so each address is
 * prefetched once unless it fails.
 */
package com.sx.core.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.sx.core.R;
import com.sx.core.concurrent.FExecutor;
import com.sx.core.image.callback.ILoadingCallback;
import com.sx.core.image.transform.BlurTransformation;
import com.sx.core.image.transform.RoundedCornersTransformation;
import com.sx.core.utils.DimenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageLoader {
    private static final String TAG = "ImageLoader";
    /**
     * Glide shows placeHolderId while a load runs, placeHolderEmptyUrl as the fallback when the
     * url is null, and placeHolderLoadError when the load fails. All three reference the same
     * drawable.
     */
    private static final int placeHolderId = R.drawable.bg_preload_default_placeholder;
    private static final int placeHolderEmptyUrl = R.drawable.bg_preload_default_placeholder;
    private static final int placeHolderLoadError = R.drawable.bg_preload_default_placeholder;
    /**
     * 已提交预加载的地址
     */
    private static final ArraySet<String> urlCache = new ArraySet<>(500);

    /**
     * 加载网络图片
     */
    public static void loadImage(ImageView imageView, String url) {
        // The default options add only the three drawables; the shared loader adds the cross-fade
        // and timing.
        RequestOptions options = getRequestOptions();
        loadImage(imageView.getContext(), imageView, url, options);
    }

    /**
     * 加载网络图片
     */
    public static void loadImageWithOutPlaceHolder(ImageView imageView, String url) {
        RequestOptions options = getRequestOptions();
        loadImage(imageView.getContext(), imageView, url, options);
    }

    /**
     * 加载网络图片
     */
    public static void loadImage(ImageView imageView, String url, int placeHolder) {
        RequestOptions options = getRequestOptions();
        loadImage(imageView.getContext(), imageView, url, options);
    }

    /**
     * 加载网络图片
     */
    public static void loadImage(ImageView imageView, String url, Drawable drawable) {
        RequestOptions options = getRequestOptions();
        loadImage(imageView.getContext(), imageView, url, options);
    }

    public static void loadImageDontAnimate(ImageView view, String url) {
        // Delegates with the shared default placeholder.
        loadImageDontAnimate(view, url, placeHolderId);
    }

    /**
     * 无动画加载图片，不缓存内存
     */
    public static void loadImageDontAnimate(ImageView imageView, String url, int placeholder) {

        // Goes straight to Glide, so there is no destroyed-Activity check, cross-fade or timing
        // listener. skipMemoryCache(true) makes the load bypass the memory cache, so each call
        // decodes the image again.
        Glide.with(imageView.getContext())
                .load(url)
                .dontAnimate()
                .skipMemoryCache(true)
                .placeholder(placeHolderId)
                .fallback(placeHolderEmptyUrl)
                .error(placeHolderLoadError)
                .into(imageView);
    }

    public static void loadDownloadImageAndGif(ImageView imageView, String url) {
        // A null customTarget means the view is filled with no extra callbacks.
        loadDownloadImageAndGif(imageView, url, null);
    }

    /**
     * 获取网络图片或gif，并通过customTarget回调drawable
     *
     * @param customTarget: 回调中获取drawable
     */
    public static void loadDownloadImageAndGif(
            ImageView imageView, String url, final CustomTarget<Drawable> customTarget) {
        // Glide throws if a load is started for a destroyed Activity, so this returns quietly
        // instead.
        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }

        RequestOptions options = getRequestOptions();
        // The target is tied to the view, so a later load into the same view cancels this one.
        // The view is updated only in onResourceReady, at the image's own size as before.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .override(Target.SIZE_ORIGINAL)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        // The caller's target gets the result before the view is set, so it can
                        // inspect the drawable first.
                        if (customTarget != null) {
                            customTarget.onResourceReady(resource, transition);
                        }
                        // A drawable set by hand does not start on its own, so an animated result
                        // such as a GIF is started here before it is shown.
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // The clear is forwarded to the caller; the view itself is not changed
                        // here.
                        if (customTarget != null) {
                            customTarget.onLoadCleared(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The failure and the error drawable from the default options go only to
                        // the caller, not to the view.
                        if (customTarget != null) {
                            customTarget.onLoadFailed(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        // Forwarded as onLoadStarted, so the caller's target sees the same start,
                        // fail and clear sequence Glide would give it directly.
                        if (customTarget != null) {
                            customTarget.onLoadStarted(placeholder);
                        }
                    }
                });
    }

    /**
     * Returns a new instance on every call, so callers can chain circleCrop or transform without
     * affecting other loads.
     */
    private static RequestOptions getRequestOptions() {
        return new RequestOptions()
                .placeholder(placeHolderId)
                .fallback(placeHolderEmptyUrl)
                .error(placeHolderLoadError);
    }

    /**
     * 加载圆形网络图片
     */
    public static void loadCircleImage(ImageView imageView, String url) {
        // Adds circleCrop on top of the defaults; goes through the shared loader, so the load is
        // cross-faded and timed.
        RequestOptions options = getOptions();
        loadImage(imageView.getContext(), imageView, url, options);
    }

    /**
     * 加载圆形网络头像，使用指定的占位图
     */
    public static void loadCircleAvatar(ImageView circleImageView, String url, int placeHolder) {
        // The caller's drawable replaces all three defaults, so the loading, null-url and error
        // states all show it.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .fallback(placeHolder)
                .error(placeHolder)
                .circleCrop();
        loadImage(circleImageView.getContext(), circleImageView, url, options);
    }

    @NonNull
    private static RequestOptions getOptions() {
        // Adds circleCrop to a fresh set of default options.
        return getRequestOptions().circleCrop();
    }

    /**
     * 加载圆形网络图片
     */
    public static void loadCircleImage(ImageView circleImageView, String url, int placeHolder) {
        RequestOptions options = getOptions();
        loadImage(circleImageView.getContext(), circleImageView, url, options);
    }

    /**
     * 默认圆角为10dp
     *
     * @param imageView
     * @param url
     */
    public static void loadRoundedImage(ImageView imageView, String url) {
        // The 10 dp radius is converted to pixels for the current screen by DimenUtils.dp2px.
        RequestOptions options = getRequestOptions().transform(new RoundedCornersTransformation(imageView.getContext(), DimenUtils.dp2px(10), 0));
        loadImage(imageView.getContext(), imageView, url, options);
    }

    /**
     * 圆角显示,居中显示
     *
     * @param imageView
     * @param url
     * @param radius
     */
    public static void loadRoundedImage(ImageView imageView, String url, int radius) {
        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }

        RequestOptions options = getRequestOptions();
        // Bypasses the shared loader, so there is no cross-fade or timing. MultiTransformation
        // runs in order: CenterCrop first fills the view's bounds, then RoundedCorners rounds that
        // cropped bitmap. In the reverse order, the crop would cut the rounded corners off.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DimenUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 加载边角圆图(默认--->有动画) 占位默认
     *
     * @param imageView
     * @param url
     */
    public static void loadRoundedImageAndPlaceHolder(ImageView imageView, String url, int placeHolder, int radius) {
        RequestOptions options = getRequestOptions().transform(new RoundedCornersTransformation(imageView.getContext(), DimenUtils.dp2px(radius), 0));
        loadImage(imageView.getContext(), imageView, url, options);
    }

    /**
     * 加载边角圆图 居中.占位默认
     *
     * @param imageView
     * @param url
     * @param placeHolder
     * @param radius
     */
    public static void loadRoundedImageAndPlaceHolderCenterCrop(ImageView imageView, String url, int placeHolder, int radius) {
        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        // Applies the same crop-then-round chain as loadRoundedImage(ImageView, String, int), with
        // the default drawables set directly on the builder.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeHolderId)
                .fallback(placeHolderEmptyUrl)
                .error(placeHolderLoadError)
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DimenUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 加载特殊边角圆图
     *
     * @param imageView
     * @param url
     * @param radius
     */
    @SuppressWarnings("unchecked")
    public static void loadRoundedImage(ImageView imageView, String url, int radius, Transformation<Bitmap>... transformations) {
        // Copies the arguments into a list so the rounding step can be added after them.
        List<Transformation<Bitmap>> transformationList = new ArrayList<>();
        Collections.addAll(transformationList, transformations);

        // Rounding runs last, after every caller transformation; with no varargs it is the only
        // transformation.
        transformationList.add(new RoundedCornersTransformation(imageView.getContext(), DimenUtils.dp2px(radius), 0));
        // Glide applies several transformations in array order; the raw Transformation array is
        // why unchecked warnings are suppressed.
        RequestOptions options = getRequestOptions().transform(transformationList.toArray(new Transformation[0]));
        loadImage(imageView.getContext(), imageView, url, options);
    }

    /**
     * 加载网络图片,无动画
     *
     * @param context:
     * @param imageView :
     * @param url:
     */
    public static <T extends Context> void loadImage(T context, ImageView imageView, String url) {
        // Adds dontAnimate to the default options before passing them to the shared loader.
        loadImage(context, imageView, url, getRequestOptions().dontAnimate());
    }

    /**
     * 加载模糊处理后的图片
     *
     * @param imageView
     * @param bitmap
     * @param customTarget
     */
    public static void loadBlurImage(ImageView imageView, Bitmap bitmap, final CustomTarget<Drawable> customTarget) {
        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        // Loads an in-memory Bitmap rather than a url; BlurTransformation is the only bitmap
        // transformation applied.
        Glide.with(imageView.getContext())
                .load(bitmap)
                .apply(RequestOptions
                        .bitmapTransform(new BlurTransformation(imageView.getContext())))
                // tied to the view as in loadDownloadImageAndGif, so an earlier cover never lands last
                .override(Target.SIZE_ORIGINAL)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {

                    // The target body mirrors loadDownloadImageAndGif: the caller is told first,
                    // animated drawables are started, then the view is set.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        if (customTarget != null) {
                            customTarget.onResourceReady(resource, transition);
                        }
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        if (customTarget != null) {
                            customTarget.onLoadCleared(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (customTarget != null) {
                            customTarget.onLoadFailed(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (customTarget != null) {
                            customTarget.onLoadStarted(placeholder);
                        }
                    }
                });
    }


    /**
     * 加载网络图片
     *
     * @param context:
     * @param imageView
     * @param url
     * @param options       Glide option
     */
    public static <T extends Context> void loadImage(T context, ImageView imageView, String url, RequestOptions options) {
        // Only an Activity context is checked; any other context, including the application
        // context, always proceeds.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        // With cross-fade enabled, the placeholder fades out while the image fades in, instead of
        // the image simply drawing over it.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory
                .Builder()
                .setCrossFadeEnabled(true)
                .build();

        // An Activity context ties the request to that Activity's lifecycle, so it is paused and
        // cleared along with it.
        RequestManager manager = (context instanceof Activity) ? Glide.with((Activity) context) : Glide.with(context);
        // The transition is set before apply(options). The listener times each load starting from
        // when this request is built.
        manager.load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .apply(options)
                .addListener(new TimingRequestListener<>(url))
                .into(imageView);
    }

    /**
     * 下载图片
     *
     * @param context
     * @param url
     */
    public static <T extends Context> void downloadImage(T context, String url) {
        // A null context or empty url does nothing and is not recorded in urlCache.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The url is recorded before the request starts, so repeat calls are skipped while it is
        // in flight or after it succeeds. Entries are removed only on failure.
        if (!urlCache.contains(url)) {
            urlCache.add(url);
            RequestManager manager = (context instanceof Activity) ? Glide.with((Activity) context) : Glide.with(context);
            // downloadOnly fetches the source file into Glide's disk cache; preload starts the
            // request without any view or target.
            manager.downloadOnly()
                    .addListener(new TimingRequestListener<File>(url) {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model, Target<File> target, boolean isFirstResource) {
                            // 失败后允许再次下载
                            urlCache.remove(getUrl());
                            // Returning false lets Glide continue with its own failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource,
                                                       Object model, Target<File> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            // On success the url stays in urlCache, so this address is not fetched
                            // again during the process's life.
                            return false;
                        }
                    })
                    .load(url)
                    .preload();
        }
    }

    /**
     * Returns early for a null view or an empty path.
     */
    public static void loadLocal(String url, ImageView imageView) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        // The string is used as a local file path; there are no placeholders, cross-fade or
        // listener.
        Glide.with(imageView.getContext())
                .load(new File(url))
                .into(imageView);
    }

    /**
     * 取消ImageView上的加载请求
     *
     * @param context
     * @param imageView
     */
    public static void clear(Context context, ImageView imageView) {
        // Cancels any request running on the view and lets Glide release what it held for it.
        Glide.with(context).clear(imageView);
    }


    /**
     * 清除内存缓存
     *
     * @param context
     */
    public static void clearMemoryCache(Context context) {
        // Uses the application context, so no Activity lookup takes place; Glide requires memory
        // clearing on the main thread.
        Glide.get(context.getApplicationContext()).clearMemory();
    }


    /**
     * 在后台线程清除磁盘缓存
     *
     * @param context
     */
    public static void clearDiskCache(Context context) {
        // Glide rejects disk-cache clearing on the main thread, so the work runs on
        // FExecutor.DEFAULT.
        FExecutor.DEFAULT.submit(() -> {
            Glide.get(context.getApplicationContext()).clearDiskCache();
        });
    }


    /**
     * 清除两种缓存
     *
     * @param context
     */
    public static void clearCache(Context context) {
        // Memory is cleared immediately and disk later on the background executor, so this returns
        // before the disk cache is empty.
        clearMemoryCache(context);
        clearDiskCache(context);
    }


    /**
     * Measures how long a load takes; subclasses may override the callbacks, as downloadImage
     * does.
     */
    public static class TimingRequestListener<R> implements RequestListener<R> {
        private final String url;
        private final long startTime;

        public TimingRequestListener(String url) {
            this.url = url;
            // The start time is taken when the listener is built, which here happens while the
            // request is being built. elapsedRealtime keeps counting through sleep and ignores
            // wall-clock changes.
            startTime = SystemClock.elapsedRealtime();
        }

        public String getUrl() {
            return url;
        }

        public long getDuration() {
            // Returns milliseconds since construction and can be read at any time, including
            // inside the callbacks.
            return SystemClock.elapsedRealtime() - startTime;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                    Target<R> target, boolean b) {
            // Returning false lets Glide still apply the error drawable to the target.
            return false;
        }

        @Override
        public boolean onResourceReady(R r, Object o, Target<R> target,
                                       DataSource dataSource, boolean b) {
            // Returning false lets the target receive the resource as normal.
            return false;
        }
    }

    /**
     * 使用Bitmap获取图片
     *
     * @param context
     * @param url
     * @param callback
     */
    public static <T extends Context> void loadBitmap(T context, String url, ILoadingCallback<Bitmap> callback) {
        // Same destroyed-Activity guard as the view loaders.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestManager manager = (context instanceof Activity) ? Glide.with((Activity) context) : Glide.with(context);
        manager.asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // onCompleted follows both success and failure, always after the
                        // outcome-specific call.
                        callback.onSuccess(resource);
                        callback.onCompleted();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The error drawable is not passed on; the callback learns only that the
                        // load failed.
                        callback.onFail();
                        callback.onCompleted();
                    }
                });
    }

    /**
     * 使用Drawable获取图片返回
     *
     * @param context:
     * @param url:
     * @param callback:       :
     */
    public static <T extends Context> void loadDrawable(T context, String url, ILoadingCallback<Drawable> callback) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestManager manager = (context instanceof Activity) ? Glide.with((Activity) context) : Glide.with(context);
        manager.load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        callback.onSuccess(resource);
                        callback.onCompleted();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onFail();
                        callback.onCompleted();
                    }
                });

    }


    /**
     * Uses plain default options, with no cross-fade or timing listener.
     */
    public static void loadImage(Fragment fragment, ImageView imageView, String url) {
        loadImage(fragment, imageView, url, getRequestOptions());
    }


    /**
     * Adds dontAnimate and circleCrop to the defaults.
     */
    public static void loadCircleImage(Fragment fragment, ImageView imageView, String url) {
        loadImage(fragment, imageView, url, getRequestOptions().dontAnimate().circleCrop());
    }

    /**
     * The transformation is built with fragment.getContext(), which is null before the fragment is
     * attached.
     */
    public static void loadRoundedImage(Fragment fragment, ImageView imageView, String url) {
        loadImage(fragment, imageView, url, getRequestOptions()
                .dontAnimate()
                .transform(new RoundedCornersTransformation(fragment.getContext(), DimenUtils.dp2px(10), 0)));
    }

    /**
     * 圆角默认样式
     *
     * @param fragment
     * @param imageView
     * @param url
     * @param radius
     */
    public static void loadRoundedImage(Fragment fragment, ImageView imageView, String url, int radius) {
        loadImage(fragment, imageView, url, getRequestOptions()
                .transform(new RoundedCornersTransformation(fragment.getContext(), DimenUtils.dp2px(radius), 0)));
    }

    /**
     * 使用Fragment管理Glide的生命周期
     *
     * @param fragment
     * @param imageView:
     * @param url:
     * @param requestOptions:
     */
    public static void loadImage(Fragment fragment, ImageView imageView, String url, RequestOptions requestOptions) {
        // Glide requires the fragment to be attached. There is no check here, so a call made
        // before attach or after destroy throws.
        Glide.with(fragment)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 使用Bitmap获取图片
     *
     * @param fragment
     * @param url
     * @param callback:       返回bitmap
     */
    public static void loadBitmap(Fragment fragment, String url, ILoadingCallback<Bitmap> callback) {
        // Returns a full-size bitmap, with the same callback order as the Context version.
        Glide.with(fragment)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        callback.onSuccess(resource);
                        callback.onCompleted();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onFail();
                        callback.onCompleted();
                    }
                });

    }

    public static void loadCircleBitmap(Context context, String url, int radius, ILoadingCallback<Bitmap> callback) {
        // No destroyed-Activity check here; circleCrop runs on the decoded bitmap. The
        // placeholders set here never reach the callback, since only success and failure are
        // forwarded.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .circleCrop()
                .placeholder(placeHolderId)
                .fallback(placeHolderEmptyUrl)
                .error(placeHolderLoadError)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        callback.onSuccess(resource);
                        callback.onCompleted();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onFail();
                        callback.onCompleted();
                    }
                });
    }

    /**
     * 使用Drawable获取图片
     *
     * @param fragment
     * @param url
     * @param callback:       返回drawable
     */
    public static void loadDrawable(Fragment fragment, String url, ILoadingCallback<Drawable> callback) {
        // Drawable fetch bound to the fragment, with the same sequence: a success or fail call,
        // then onCompleted.
        Glide.with(fragment)
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        callback.onSuccess(resource);
                        callback.onCompleted();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onFail();
                        callback.onCompleted();
                    }
                });
    }
}
