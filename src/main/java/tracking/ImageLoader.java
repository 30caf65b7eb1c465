/*
 * Builds Glide image requests for urls, uris and resource ids and returns the RequestBuilder, so
 * callers add options and a target; nothing loads until the caller starts the request. Every
 * method takes its RequestManager from Glide.with on the context held by AppContextHolder,
 * whichever view, context, activity or fragment is passed in. A manager from an application
 * context follows the application's lifetime, so these loads are not paused or cleared with a
 * single screen.
 */
package tracking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.manager.ServerOverride;

import app.util2.AppContextHolder;

/**
 * Glide工具类
 */
public class ImageLoader {

    /**
     * Decodes to a Drawable, and the url reaches Glide through neither rewrite.
     */
    public static RequestBuilder<Drawable> loadRawDrawable(View view, String url) {
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        return requestManager.load(url);
    }

    /**
     * The Uri, such as a content uri, is handed to Glide without any rewriting.
     */
    public static RequestBuilder<Drawable> loadUriDrawable(Context context, Uri uri) {
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        return requestManager.load(uri);
    }

    /**
     * The url passes through ProxyHostManager.applyProxyHost with 3000 (then ServerOverride)
     * before loading. Every string-url loader except loadRawDrawable uses the same call and value.
     */
    public static RequestBuilder<Drawable> loadViewDrawable(View view, String url) {
        // Both rewrites run when the builder is made, not when it is started, so a later change to
        // the proxy or override setting does not affect a builder already held.
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        return requestManager.load(ServerOverride.rewrite(ProxyHostManager.applyProxyHost(url, 3000)));
    }

    public static RequestBuilder<Drawable> loadContextDrawable(Context context, String url) {
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        return requestManager.load(ServerOverride.rewrite(ProxyHostManager.applyProxyHost(url, 3000)));
    }

    public static RequestBuilder<Bitmap> loadViewBitmap(View view, String url) {
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        // asBitmap makes Glide decode to a Bitmap instead of a Drawable, for callers that need the
        // bitmap itself.
        RequestBuilder<Bitmap> bitmapRequestBuilder = requestManager.asBitmap().load(ServerOverride.rewrite(ProxyHostManager.applyProxyHost(url, 3000)));
        return bitmapRequestBuilder;
    }

    public static RequestBuilder<Drawable> loadActivityDrawable(Activity activity, String url) {
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        return requestManager.load(ServerOverride.rewrite(ProxyHostManager.applyProxyHost(url, 3000)));
    }

    public static RequestBuilder<Bitmap> loadFragmentBitmap(Fragment fragment, String url) {
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        // Same request as loadViewBitmap.
        RequestBuilder<Bitmap> bitmapRequestBuilder =requestManager.asBitmap().load(ServerOverride.rewrite(ProxyHostManager.applyProxyHost(url, 3000)));
        return bitmapRequestBuilder;
    }

    @Deprecated
    public static RequestManager getRequestManager(Context context) {
        // Returns the same application-level manager; loads started from it get no url rewriting.
        return Glide.with(AppContextHolder.getContext());
    }

    public static RequestBuilder<Bitmap> loadBitmap(Context context, String url) {
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        return requestManager.asBitmap().load(ServerOverride.rewrite(ProxyHostManager.applyProxyHost(url, 3000)));
    }

    public static RequestBuilder<Drawable> loadResourceDrawable(View view, Integer resId) {
        RequestManager requestManager = Glide.with(AppContextHolder.getContext());
        // Glide treats an Integer model as an Android resource id, such as a drawable.
        return requestManager.load(resId);
    }
}
