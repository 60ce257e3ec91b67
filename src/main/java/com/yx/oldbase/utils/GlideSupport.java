/*
 * Wraps Glide image loading into ImageViews behind one lazily created shared instance, with one
 * method for each mix of source (URL, file path, resource id, Bitmap), placeholder and error
 * image, crop, corner and cache settings. Every method that loads calls contextCanLoad, which
 * rejects a null Context or a destroyed Activity, then builds a RequestOptions and hands the
 * request to into(). Most URL loads also require the main thread. Placeholders come from fixed
 * color resources, a random pick from colorRes, a caller's resource ids, or a parsed color string.
 */
package com.yx.oldbase.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.yx.oldbase.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Random;

public class GlideSupport {

    private String TAG = "GlideLoad";
    /**
     * Set on the first getInstance call and reused after that.
     */
    private static GlideSupport glideSupport;
    /**
     * Used as both placeholder and error image by the methods that take no image ids from the
     * caller.
     */
    private static int defaultPlaceholder = R.color.mainBackground;
    private static int defaultErrorImage = R.color.mainBackground;

    public interface OnLoadImageListener {
        void onLoadComplete(boolean suc);
    }

    /**
     * Pool for getRandomColor. With one entry, nextInt(1) always returns 0, so the pick is always
     * colorAccent.
     */
    private int[] colorRes = new int[]{
            R.color.colorAccent,
    };

    /**
     * Creates the instance on first call and returns the same object on every later call.
     */
    public static GlideSupport getInstance() {
        if (glideSupport == null) {
            glideSupport = new GlideSupport();
        }
        return glideSupport;
    }

    /**
     * Get a random color
     */
    public int getRandomColor() {
        Random random = new Random();
        // nextInt(length) gives an index from 0 to length - 1. An empty array would make nextInt
        // throw IllegalArgumentException.
        int index = random.nextInt(colorRes.length);
        return colorRes[index];
    }

    /**
     * A null or empty URL loads nothing. The weak reference is read right away while the parameter
     * still holds the view, so its check passes unless imageView itself is null. thumbnail(0.1f)
     * first shows a copy at 10% of the target size.
     */
    public void loadImage(Context context, ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null && Util.isOnMainThread()) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(defaultPlaceholder).error(defaultErrorImage).centerCrop())
                        .thumbnail(0.1f).into(imageView);
            }
        }
    }

    /**
     * Fallback for the color-string overload when that string is unusable. The placeholder and the
     * error image are each picked separately from colorRes.
     */
    private void loadImageColor(Context context, ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null && Util.isOnMainThread()) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(getRandomColor()).error(getRandomColor()).centerCrop())
                        .thumbnail(0.5f).into(imageView);
            }
        }
    }


    public void loadImageColor(Context context, ImageView imageView, final String url, final String httpColor) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only strings that start with "#" and are at least 7 characters long are parsed. For
        // example "#FF8800" is parsed, while "#F80" or null falls straight back to a random color.
        if (TextUtils.isEmpty(httpColor) || !httpColor.startsWith("#") || httpColor.length() < 7) {
            loadImageColor(context, imageView, url);
            return;
        }
        int color;
        try {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, such
            // as "#GGGGGG". That case also falls back to the random-color load.
            color = Color.parseColor(httpColor);
        } catch (IllegalArgumentException e) {
            loadImageColor(context, imageView, url);
            return;
        }
        ColorDrawable colorDrawable = new ColorDrawable(color);
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null && Util.isOnMainThread()) {
                // This branch applies no centerCrop, unlike the fallback, so the view's own scale
                // type decides the crop.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(colorDrawable).error(colorDrawable))
                        .thumbnail(0.5f).into(imageView);
            }
        }
    }

    public void loadCircleImageColor(Context context, ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null && Util.isOnMainThread()) {
                // circleCrop crops the image to a circle. The placeholder and the error image each
                // still use a random color.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().circleCrop().placeholder(getRandomColor()).error(getRandomColor()))
                        .thumbnail(0.5f).into(imageView);
            }
        }
    }

    public void loadImageWithCompress(Context context, ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null && Util.isOnMainThread()) {
                // Same as the URL loadImage except for the larger thumbnail, at half the target
                // size.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(defaultPlaceholder).error(defaultErrorImage).centerCrop())
                        .thumbnail(0.5f).into(imageView);
            }
        }
    }

    public void loadBlurImage(Context context, ImageView imageView, final String url) {
        //todo 此处加个模糊处理
    }

    public void loadGif(Context context, ImageView imageView, final String url) {
    }

    public void loadImage(Context context, ImageView imageView, final String url, final OnLoadImageListener onLoadImageListener) {
    }

    public void loadPlaceholderImage(Context context, int placeholder, int error, ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null && Util.isOnMainThread()) {
                // The caller supplies the placeholder and error resource ids. No thumbnail is
                // requested.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder).error(error).centerCrop())
                        .into(imageView);
            }
        }
    }

    public void loadCacheImage(Context context, int placeholder, int error, ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null && Util.isOnMainThread()) {
                // DiskCacheStrategy.RESOURCE stores the decoded, transformed result on disk, and
                // the memory cache stays enabled, so repeat loads of the same URL and size can
                // skip decoding.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder).error(error).skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop())
                        .into(imageView);
            }
        }
    }

    public void loadImageWithoutAnim(Context context, ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null && Util.isOnMainThread()) {
                // dontAnimate stops Glide from animating the change from placeholder to image,
                // which helps when views are reused quickly.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(R.color.colorAccent)
                                .error(R.color.colorAccent).centerCrop().dontAnimate())
                        .into(imageView);
            }
        }
    }

    public void loadFileImage(Context context, ImageView imageView, final String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null) {
                // Disk and memory caching are both off, so the file is read again on each call and
                // a file changed at the same path shows its new content. There is no main-thread
                // check here.
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                        .into(imageView);
            }
        }
    }

    public void loadFileImage(Context context, ImageView imageView, final String path, final OnLoadImageListener onLoadImageListener) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null) {
                // The listener is called with no null check, so onLoadImageListener must be
                // non-null.
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true).centerCrop())
                        .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        onLoadImageListener.onLoadComplete(false);
                        // Returning false lets Glide still apply its normal error handling to the
                        // view after the callback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        onLoadImageListener.onLoadComplete(true);
                        // Returning false lets Glide set the loaded drawable on the view itself.
                        return false;
                    }
                }).into(imageView);
            }
        }
    }

    public void loadBitmapImage(Context context, ImageView imageView, Bitmap bitmap) {
        ByteArrayOutputStream bitmapByte = new ByteArrayOutputStream();
        // The Bitmap is encoded as PNG, a lossless format that ignores the quality value of 100,
        // and Glide then loads the bytes. bitmap must be non-null, and the encoding runs even when
        // the context check fails.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bitmapByte);
        byte[] bitmapBytes = bitmapByte.toByteArray();

        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null) {
                Glide.with(context)
                        .load(bitmapBytes)
                        .apply(new RequestOptions().placeholder(defaultPlaceholder)
                                .error(defaultErrorImage).centerCrop().dontAnimate())
                        .into(imageView);
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so the IOException branch is not expected
        // to run.
        try {
            bitmapByte.close();
        } catch (IOException e) {
            // 忽略
        }
    }

    /**
     * @param round     corner radius
     */
    public void loadFileImageInRound(Context context, final ImageView imageView, final String path, int round) {
        // A null or empty path loads nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null) {
                // The RoundedCorners radius is in pixels.
                RoundedCorners transformation =
                        new RoundedCorners(round);
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().placeholder(defaultPlaceholder)
                                .error(defaultErrorImage).centerCrop().transform(new MultiTransformation<Bitmap>(new CenterCrop(), transformation)))
                        .into(imageView);
            }
        }
    }

    /**
     * @param round     corner radius
     */
    public void loadLocalImageInRound(Context context, final ImageView imageView, int res, int round) {
        // A resource id needs no empty check, so only the context and the view are checked.
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null) {
                RoundedCorners transformation =
                        new RoundedCorners(round);
                Glide.with(context)
                        .load(res)
                        .apply(new RequestOptions().placeholder(defaultPlaceholder)
                                .error(defaultErrorImage).centerCrop().transform(new MultiTransformation<Bitmap>(new CenterCrop(), transformation)))
                        .into(imageView);
            }
        }
    }

    /**
     * 调用Glide加载图片
     *
     * @param radius    corner radius
     */
    public static void loadNetImageWithCorner(Context context, int res, int placeholder, ImageView imageView, final String url, int radius) {
        // Unlike the instance methods, this one is static. res is the error image, and placeholder
        // is shown while loading.
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            // An empty URL loads nothing. This method does not require the main thread.
            if (image.get() != null && !TextUtils.isEmpty(url)) {
                RoundedCorners corner = new RoundedCorners(radius);
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(placeholder)
                                .error(res)
                                .centerCrop()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), corner)))
                        .into(imageView);
            }
        }
    }

    /**
     * 加载本地资源
     */
    public void loadImage(Context context, ImageView imageView, int res) {
        // Loads a drawable resource id with the default placeholder and error colors and no
        // animation.
        if (contextCanLoad(context)) {
            WeakReference<ImageView> image = new WeakReference<>(imageView);
            if (image.get() != null) {
                Glide.with(context)
                        .load(res)
                        .apply(new RequestOptions()
                                .placeholder(defaultPlaceholder)
                                .error(defaultErrorImage)
                                .dontAnimate()
                                .centerCrop())
                        .into(imageView);
            }
        }
    }

    /**
     * 防止因为context项目中可能被回收导致异常
     */
    private static boolean contextCanLoad(Context context) {
        if (context == null) {
            Log.i("GlideSupport", "Picture loading failed,context is null");
            return false;
        }
        // isDestroyed only exists from API 17 (JELLY_BEAN_MR1), so older devices skip this check.
        // Glide.with refuses a destroyed Activity by throwing, which this return prevents.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && ((Activity) context).isDestroyed()) {
            Log.i("GlideSupport", "Picture loading failed,activity is destroyed");
            return false;
        }
        // Non-Activity contexts, such as the application context, always pass.
        return true;
    }
}
