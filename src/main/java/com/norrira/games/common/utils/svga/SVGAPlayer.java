package com.norrira.games.common.utils.svga;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.norrira.games.common.view.svga.LudoSVGAView;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.functions.Function0;

import imagetarget.AiteRange;

import app.util2.AppContextHolder;
import util.Logger;
import util.PackageUtils;
import util.ClickThrottle;

import svgacache.SvgaCachePool;

import proxy.ProxyManager;

import imagerequest.ImageRequestListener;
import tracking.ImageLoader;
import svgadrawable.SvgaAnimDrawable;

import org.jetbrains.annotations.NotNull;

public class SVGAPlayer {

    /**
     * Target of every load; play returns early while it is null, and the callbacks read it when
     * they fire.
     */
    public LudoSVGAView view;

    /**
     * Per-player options; each play overwrites config.source, so callbacks that fire later compare
     * against the newest request.
     */
    public AppServiceLocator config;

    public SVGAPlayer(LudoSVGAView view) {
        this.view = view;
    }

    /**
     * Compares by string prefix against the app context's cache directory; null or empty gives
     * false. For example, "<cacheDir>/svga/a.svga" gives true and "gift/rose" gives false.
     */
    public final boolean isAppFileCachePath(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        boolean result = source.startsWith(AppContextHolder.getContext().getCacheDir().toString());
        Logger.d("SVGACachePool", "isAppFileCachePath call result:" + result + " source:" + source);
        return result;
    }

    public void play(final String source) {
        if (view == null) return;
        if (TextUtils.isEmpty(source)) return;

        if (config == null) {
            config = new AppServiceLocator();
        }
        // Set before any load starts, because callbackFor compares each finished parse with this
        // value.
        config.source = source;

        view.refreshOrder();

        view.setSource(source);

        // A non-zero default picture is shown at once, and it also makes the low-memory branch
        // below skip loading a static image.
        int defResId = view.getDefaultPicResId();
        if (defResId != 0) {
            view.setImageResource(defResId);
        }

        // animate unless a static image can stand in on a low-memory device
        if (view.isCanOnlyAnim() || (config.isNetworkSource() && TextUtils.isEmpty(view.getStaticUrl())) || (!PackageUtils.isLowMemoryDevice() && !view.isLowMemoryConfig())
        ) {
            // Reached when the view must animate, when a network source has no static URL, or when
            // neither the device nor the view is low-memory; fallback true lets playOrFallback
            // show a static image while parsing.
            playOrFallback(source, true);
            return;
        }

        // The default picture already stands in for the animation, so only the finish callback is
        // posted, 500 ms later.
        if (defResId != 0) {
            ClickThrottle.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (view != null && view.getCallback() != null)
                        view.getCallback().onFinished();
                }
            }, 500);
            return;
        }

        String staticPath;
        if (!config.isNetworkSource()) {
            staticPath = "file:///android_asset/" + source + "_static.png";
        } else {
            staticPath = view.getStaticUrl();
        }
        ImageLoader.loadContextDrawable(view, staticPath)
                .listener(new ImageRequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, AiteRange<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loaded static image counts as a finished playback, reported after the
                        // same 500 ms delay as the default-picture branch.
                        ClickThrottle.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (view != null && view.getCallback() != null)
                                    view.getCallback().onFinished();
                            }
                        }, 500);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, AiteRange<Drawable> target, boolean isFirstResource) {
                        // Falls back to the real animation; fallback false stops playOrFallback
                        // from trying the static image that just failed.
                        playOrFallback(source, false);
                        return true;
                    }
                })
                .into(view);
    }

    /**
     * Shows a cached entity at once, or starts an asynchronous parse whose result arrives through
     * parseListener; fallback controls whether a static image is shown meanwhile.
     */
    public void playOrFallback(final String source,boolean fallback) {
        if (TextUtils.isEmpty(source)) {
            return;
        }
        String realSource = source;
        // http sources are rewritten by ProxyManager (argument 3000); realSource drives decoding
        // and setSource, while the original source stays the cache key and the sourceUrl.
        if (source.startsWith("http")) {
            realSource = ProxyManager.getProxyUrl(source, 3000);
            if (source.equals(realSource)) {
                realSource = source;
            }
        }
        if (Logger.isDebug()) {
            Logger.d("playRealplayReal:", realSource);
        }

        if (config.playListener != null) {
            config.playListener.onStartParse();
        }
        SVGAVideoEntity entity = null;
        // The pool is searched under the original source first, then under the proxied URL when
        // the two differ.
        if (config.isUseMemoryCache()) {
            entity = SvgaCachePool.getInstance().get(source);
            if (entity == null && !realSource.equals(source)) {
                entity = SvgaCachePool.getInstance().get(realSource);
            }
        } else if (config.getVideoEntity() != null) {
            // A preset entity is used only while its lifecycle owner exists and is not DESTROYED;
            // the observer and OooOooo are applied only when entity.OooOOOo() is null.
            if (config.getLifecycleOwner() != null && config.getLifecycleOwner().getLifecycle() != null
                    && config.getLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                entity = config.getVideoEntity();
                if (entity.OooOOOo() == null) {
                    config.getLifecycleOwner()
                            .getLifecycle().addObserver(this.new SvgaEntityLifecycleEventObserver(entity));
                    entity.OooOooo(config.getLifecycleOwner());
                }
            }

        }

        // Cache or preset hit: the drawable is built without a parser, and the method returns
        // before PRE_PLAY is set.
        if (entity != null) {
            Logger.d("SVGAPlayer", "apply memory cache on source:" + realSource);
            if (config.playListener != null) {
                config.playListener.onParseEnd();
            }
            SvgaAnimDrawable drawable;
            if (config.dynamicEntity == null) {
                drawable = new SvgaAnimDrawable(entity);
            } else {
                drawable = new SvgaAnimDrawable(entity, config.dynamicEntity);
            }
            drawable.setDrawableConfig(config.getDrawableConfig());
            view.setImageDrawable(drawable);

            view.setSource(realSource);
            // With stepToFirstFrame the view holds frame 0 and the listener receives the drawable
            // instead of the animation starting.
            if (config.stepToFirstFrame) {
                view.stepToFrame(0, false);
                if (config.playListener != null) {
                    config.playListener.onReadyStartAnimation(drawable);
                }
            } else {
                view.startAnimation();
            }
            return;
        } else {
            // show a static image while the animation is parsed
            if (view.getDefaultPicResId() == 0 && fallback) {
                String staticPath;
                // Plain asset names get the bundled "_static.png"; http URLs, cache-directory
                // files and paths containing "app/frame_img" use the view's static URL instead.
                if (!realSource.startsWith("http") && !isAppFileCachePath(realSource) && !realSource.contains("app/frame_img")) {
                    staticPath = "file:///android_asset/" + realSource + "_static.png";
                } else {
                    staticPath = view.getStaticUrl();
                }
                Logger.d("devlog", "展示静态。。。" + staticPath);
                if (!TextUtils.isEmpty(staticPath)) {
                    // Tags the view's Glide listener with the current show order before this
                    // static load.
                    view.getGlideRequestListener().setCurrentOrder(view.getShowOrder());
                    ImageLoader.loadContextDrawable(view, staticPath)
                            .listener(view.getGlideRequestListener())
                            .into(view);
                }
            }
        }
        // Marks the view as waiting while the parse below runs.
        view.setPlayState(SVGAImageView.State.PRE_PLAY);

        // A new parser per call, configured with config's parser option.
        final SVGAParser parser = new SVGAParser(view.getContext());
        parser.Oooo0o0(config.getParserOption());
        if (realSource.startsWith("http")) {
            Logger.d("SVGAPlayer", "decodeFromURL source:" + realSource);
            try {
                URL realUrl = new URL(realSource);
                // the original source URL is optional; parsing goes on without it
                URL sourceUrl = null;
                try {
                    sourceUrl = new URL(source);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // callbackFor binds the result to config.source as it is now; the returned
                // Function0 becomes the view's cancel action only when the view asks for one.
                final Function0 cancelAction = parser.OooOoOO(realUrl,
                        sourceUrl, callbackFor(config.source));
                if (view.isNeedCancel()) {
                    view.setCancelAble(new LudoSVGAView.CancelCallback() {
                        @Override
                        public void cancel() {
                            Logger.log("svga cancel ..." + view.getSource() + "   " + cancelAction);
                            if (cancelAction != null) {
                                cancelAction.invoke();
                            }
                        }
                    });
                }
                // parseListener is shared, so each new request overwrites the order stored by the
                // previous one.
                parseListener.setCurrentOrder(view.getShowOrder());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else if (isAppFileCachePath(realSource)) {
            Logger.d("SVGAPlayer", "decodeFromFile source:" + realSource);
            try {
                // The path serves as both the file and its key; any exception is swallowed, so a
                // failure here is silent.
                parser.OooOo0O(new File(realSource), realSource, callbackFor(config.source), true);
                parseListener.setCurrentOrder(view.getShowOrder());
            } catch (Exception ignore) {
            }
        } else {
            Logger.d("SVGAPlayer", "decodeFromAssets source:" + realSource);
            // Any other source is decoded as an asset name.
            parser.OooOOoo(realSource, callbackFor(config.source));
            parseListener.setCurrentOrder(view.getShowOrder());
        }

    }

    /**
     * Shared completion handler for every parse this player starts; it receives results only
     * through callbackFor.
     */
    public ShowOrderCallback parseListener = new ShowOrderCallback() {

        @Override
        public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
            if (config.playListener != null) {
                config.playListener.onParseEnd();
            }
            // The entity is stamped with the source, the cache flag and the entity flag before it
            // can enter the pool.
            videoEntity.Oooo00o(config.source);
            view.setSource(config.source);
            videoEntity.Oooo000(config.isUseMemoryCache());
            videoEntity.Oooo0(config.getEntityFlag());
            SVGAVideoEntity cacheEntity = null;
            // When the pool already holds an entity for this source, the new one gets OooO0O0 and
            // the pooled one is shown, so the pool keeps one entity per source.
            if (config.isUseMemoryCache()) {
                cacheEntity = SvgaCachePool.getInstance().get(config.source);
                if (cacheEntity == null) {
                    if (config.isUseMemoryCache()) {
                        SvgaCachePool.getInstance().put(config.source, videoEntity);
                    }
                } else {
                    videoEntity.OooO0O0();
                    videoEntity = cacheEntity;
                }
            }
            // only the latest request may show, and only while the view can display it
            if (getCurrentOrder() >= view.getShowOrder()
                    && (view.isAttachedToWindow() || !view.isResumeOnAttach())) {
                // Entities outside the pool are tied to the owner's lifecycle; if the owner is
                // already destroyed, the entity gets OooO0O0 and nothing is shown.
                if (!config.isUseMemoryCache()) {
                    LifecycleOwner owner = config.getLifecycleOwner();
                    if (owner != null && owner.getLifecycle() != null) {
                        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            videoEntity.OooO0O0();
                            return;
                        } else {
                            videoEntity.OooOooo(owner);
                            owner.getLifecycle().addObserver(new SvgaEntityLifecycleEventObserver(videoEntity));
                        }
                    }
                }

                // Same drawable setup as the cache-hit branch in playOrFallback; exceptions here
                // are only printed.
                try {
                    SvgaAnimDrawable drawable;
                    if (config.dynamicEntity == null) {
                        drawable = new SvgaAnimDrawable(videoEntity);
                    } else {
                        drawable = new SvgaAnimDrawable(videoEntity, config.dynamicEntity);
                    }
                    drawable.setDrawableConfig(config.getDrawableConfig());
                    view.setImageDrawable(drawable);
                    if (config.stepToFirstFrame) {
                        view.stepToFrame(0, false);
                        if (config.playListener != null) {
                            config.playListener.onReadyStartAnimation(drawable);
                        }
                    } else {
                        view.startAnimation();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A result that is not shown gets OooO0O0 only when the pool holds nothing for
                // this source, so an entity just put in the pool is kept.
                cacheEntity = SvgaCachePool.getInstance().get(config.source);
                if (cacheEntity == null) {
                    videoEntity.OooO0O0();
                }
            }
        }

        @Override
        public void onError() {
            // The base onError does nothing; the error is passed on to playListener.onParseError.
            super.onError();
            if (config.playListener != null) {
                config.playListener.onParseError();
            }
        }
    };


    /**
     * Parser callback that carries an order number; onError is empty by default and onComplete is
     * left to subclasses.
     */
    public static class ShowOrderCallback implements SVGAParser.OooO0OO_2 {

        /**
         * Compared with view.getShowOrder() in parseListener; it stays 0 until setCurrentOrder is
         * called.
         */
        public long currentOrder;

        public long getCurrentOrder() {
            return currentOrder;
        }

        public void setCurrentOrder(long currentOrder) {
            this.currentOrder = currentOrder;
        }

        @Override
        public void onError() {

        }
    }

    /**
     * Replaces all options; the next play keeps the new object and writes its source into it.
     */
    public void setConfig(AppServiceLocator config) {
        this.config = config;
    }

    /**
     * Passes a parse result to parseListener only while the source it was started for is still
     * config.source; otherwise the entity gets OooO0O0.
     */
    private ShowOrderCallback callbackFor(final String parseSource) {
        // For example, play("a") followed by play("b") before "a" finishes parsing: the "a" result
        // sees "a" ≠ "b" and gets OooO0O0. Errors are forwarded whatever the source.
        return new ShowOrderCallback() {

            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
                if (config != null && TextUtils.equals(parseSource, config.source)) {
                    parseListener.onComplete(videoEntity);
                } else {
                    videoEntity.OooO0O0();
                }
            }

            @Override
            public void onError() {
                parseListener.onError();
            }
        };
    }

    /**
     * Calls OooO0O0 on its entity when the owner reaches ON_DESTROY; all other events are ignored,
     * and a null entity is skipped.
     */
    public class SvgaEntityLifecycleEventObserver  implements LifecycleEventObserver {
        public SVGAVideoEntity entity;

        public SvgaEntityLifecycleEventObserver(SVGAVideoEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if(event== Lifecycle.Event.ON_DESTROY){
                if(entity != null){
                    entity.OooO0O0();
                }
            }
        }
    }
}
