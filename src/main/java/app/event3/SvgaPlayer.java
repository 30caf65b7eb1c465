/*
 * Shows an SVGA animation in a LudoSVGAView, either as a static image or as a decoded animation.
 * play picks the path from view flags and device state. decodeAndPlay reuses an in-memory entity,
 * or decodes from a URL, the assets or an app-cache file. Every decode reports to the one
 * completeListener, which pools the entity, checks the show order stamped at request time, then
 * installs a drawable and starts or pauses it. options is shared state, read when a callback runs.
 */
package app.event3;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAImageView;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.svga.LudoSVGAView;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.bumptech.glide.request.RequestListener;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.Logger2;
import app.util2.ThreadUtils;

import svga.cache.SvgaCachePool;

import tracking.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class SvgaPlayer {

    public LudoSVGAView view;
    /**
     * Shared by play, decodeAndPlay and completeListener; play creates a default instance, but
     * decodeAndPlay dereferences it unchecked, so it must be set before a direct call.
     */
    public PlayOptions options;

    public SvgaPlayer(LudoSVGAView view) {
        this.view = view;
    }

    /**
     * Prefix test against the app cache directory; an empty or null source gives false. It decides
     * file versus asset decoding and whether the view's static URL is used.
     */
    public final boolean isAppCachePath(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        String cachePath = AppContextHolder.getContext().getCacheDir().toString();
        //用字符串开头匹配
        boolean flag = source.startsWith(cachePath);
        Logger2.info("SVGACachePool", "isAppFileCachePath call result:" + flag + " source:" + source);
        return flag;
    }

    public void play(String source) {
        if (view == null) return;
        if (TextUtils.isEmpty(source)) return;
        if (options == null) {
            options = new PlayOptions();
        }
        // Overwrites the source in reused options, so completeListener tags entities with the
        // newest source.
        options.source = source;
        view.refreshOrder();

        view.setSource(source);
        //如果有静态图，先弄静态图
        int resId = view.getDefaultPicResId();
        if (resId != 0) {
            view.setImageResource(resId);
        }
        boolean useStatic;
        // 是否是显示静态视频
        if (view.isCanOnlyAnim() || (options.isRemoteSource() && TextUtils.isEmpty(view.getStaticUrl())) || (!DeviceInfo2.isAnimationsOff() && (!view.isLowMemoryConfig()))) {
            useStatic = false;
        } else {
            useStatic = true;
        }

        if (!useStatic) {
            decodeAndPlay(source, true);
        } else {
            //是否有我们提供的的资源
            if (resId != 0) {
                ThreadUtils.postToMainDelayed(() -> {
                    if (view != null && view.getCallback() != null) {
                        view.getCallback().onFinished();
                    }
                }, 500);
                return;
            }

            //为了显示静态图，消耗更少的内存
            String staticUrl = options.isRemoteSource() ? view.getStaticUrl() : "file:///android_asset/" + source + "_static.png";
            //加载静态图片，如果加载不成功，就播放video

            ImageLoader.loadViewDrawable(view, staticUrl).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, @NotNull Target<Drawable> target, boolean isFirstResource) {
                    // pre is false so decodeAndPlay does not attempt the static preview again;
                    // returning true tells Glide the failure is handled.
                    decodeAndPlay(source, false);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The static image counts as finished playback; returning false lets Glide set
                    // the drawable on the view.
                    ThreadUtils.postToMainDelayed(() -> {
                        if (view != null && view.getCallback() != null) {
                            view.getCallback().onFinished();
                        }
                    }, 500);
                    return false;
                }
            }).into(view);
        }
    }

    /**
     * pre is true only on play's direct animation path and allows a static preview while decoding
     * runs.
     */
    public void decodeAndPlay(String source, boolean pre) {
        if (TextUtils.isEmpty(source)) return;
        String source_real;
        if (source.startsWith("http")) {
            // Only remote sources go through ProxyHostManager; source keeps the original address
            // and source_real the one decoded.
            source_real = ProxyHostManager.applyProxyHost(source, 3000);
            if (source.equals(source_real)) {
                source_real = source;
            }
        } else {
            source_real = source;
        }
        if (Logger2.isEnabled()) {
            Logger2.info("playRealplayReal:", source_real);
        }
        if (options.parseCallback != null) {
            options.parseCallback.onStartParse();
        }
        SVGAVideoEntity item;
        if (options.isCacheEnabled()) {
            // The pool is tried under the original source, then the proxied one when it differs;
            // completeListener stores new entries under options.source.
            item = SvgaCachePool.getInstance().getAnimation(source);
            if (item == null && !source_real.equals(source)) {
                item = SvgaCachePool.getInstance().getAnimation(source_real);
            }
        } else {
            // With caching off, the caller's cachedItem is used only while its lifecycle owner is
            // set and not DESTROYED; otherwise the entity is decoded again.
            if (options.getCachedItem() == null || options.getLifecycleOwner() == null || options.getLifecycleOwner().getLifecycle() == null || options.getLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                item = null;
            } else {
                item = options.getCachedItem();
                //绑定生命周期，销毁时释放
                if (item.getLifecycleOwner() == null) {
                    options.getLifecycleOwner().getLifecycle().addObserver(new DestroyObserver(item));
                    item.bindLifecycleOwner(options.getLifecycleOwner());
                }
            }
        }

        if (item != null) {
            Logger2.info("SVGAPlayer", "apply memory cache on source:" + source_real);
            if (options.parseCallback != null) {
                // A cache hit needs no parsing, so onParseEnd directly follows onStartParse.
                options.parseCallback.onParseEnd();
            }
            SVGADrawable drawable;
            if (options.dynamicEntity == null) {
                drawable = new SVGADrawable(item);
            } else {
                drawable = new SVGADrawable(item, options.dynamicEntity);
            }
            drawable.setAutoPlay(options.isAutoPlay());
            view.setImageDrawable(drawable);
            view.setSource(source_real);
            if (!options.pausedAtStart) {
                view.startAnimation();
            } else {
                // onReadyStartAnimation fires only in this paused case, with the drawable held at
                // frame 0.
                view.stepToFrame(0, false);
                if (options.parseCallback != null) {
                    options.parseCallback.onReadyStartAnimation(drawable);
                }
            }
        } else {

            if (view.getDefaultPicResId() == 0 && pre) {
                String _staticUrl;
                // Remote, app-cache and app/frame_img sources take the view's static URL; others
                // use the _static.png asset beside them.
                if ((source_real.startsWith("http") || isAppCachePath(source_real) || source_real.contains("app/frame_img"))) {
                    _staticUrl = view.getStaticUrl();
                } else {
                    _staticUrl = "file:///android_asset/" + source_real + "_static.png";
                }
                Logger2.info("luzhi", "展示静态。。。" + _staticUrl);
                if (!TextUtils.isEmpty(_staticUrl)) {
                    view.getGlideRequestListener().setShowOrder(view.getShowOrder());
                    ImageLoader.loadViewDrawable(view, _staticUrl).addListener(view.getGlideRequestListener()).into(view);
                }
            }
            view.setPlayState(SVGAImageView.State.PRE_PLAY);
            SVGAParser svgaParser = new SVGAParser(view.getContext());
            svgaParser.setSkipParse(options.isSkipParse());
            if (source_real.startsWith("http")) {
                Logger2.info("SVGAPlayer", "decodeFromURL source:" + source_real);
                try {
                    URL url = null;
                    URL url1 = new URL(source_real);
                    try {
                        // url keeps the unproxied address and stays null if it fails to parse; if
                        // url1 is malformed, decoding is skipped and parseCallback gets neither
                        // end nor error.
                        url = new URL(source);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Function0<Unit> cancelAction = svgaParser.decodeFromUrl(url1, url, completeListener);
                    // The cancel action is handed to the view only when the view asks for
                    // cancellation.
                    if (view.isNeedCancel()) {
                        view.setCancelAble(new LudoSVGAView.Cancelable() {
                            @Override
                            public void cancel() {
                                Logger2.infoWithDefaultTag("svga cancel ..." + view.getSource() + "   " + cancelAction);
                                if (cancelAction != null) {
                                    cancelAction.invoke();
                                }
                            }
                        });
                    }
                    // The stamp is written on the shared listener after the request starts, and
                    // each newer decode overwrites it.
                    completeListener.setShowOrder(view.getShowOrder());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }


            } else {
                // Local sources outside the app cache directory are decoded as asset paths.
                if (!isAppCachePath(source_real)) {
                    Logger2.info("SVGAPlayer", "decodeFromAssets source:" + source_real);
                    svgaParser.decodeFromAssets(source_real, completeListener);
                    completeListener.setShowOrder(view.getShowOrder());
                } else {
                    Logger2.info("SVGAPlayer", "decodeFromFile source:" + source_real);
                    try {
                        svgaParser.decodeFromFile(new File(source_real), source_real, completeListener, true);
                        completeListener.setShowOrder(view.getShowOrder());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failing file decode reaches parseCallback as onParseError.
                        completeListener.onError();
                    }
                }
            }
        }
    }


    /**
     * One listener serves every decode of this player, so it sees the latest stamp and the options
     * as they are at completion.
     */
    public SvgaPlayer.OrderCallback completeListener = new SvgaPlayer.OrderCallback() {
        @Override
        public void onError() {
            super.onError();
            if (options.parseCallback != null) {
                options.parseCallback.onParseError();
            }
        }

        @Override
        public void onComplete(@NotNull SVGAVideoEntity item) {
            if (options.parseCallback != null) {
                options.parseCallback.onParseEnd();
            }
            SVGAVideoEntity _temp = item;
            // Entity and view get options.source, the unproxied address, whereas the cache-hit
            // path sets the view to source_real.
            _temp.setSource(options.source);
            view.setSource(options.source);
            _temp.setCacheEnabled(options.isCacheEnabled());
            _temp.setForceReload(options.isForceReload());
            if (options.isCacheEnabled()) {
                SVGAVideoEntity item_cache = SvgaCachePool.getInstance().getAnimation(options.source);
                if (item_cache == null) {
                    if (options.isCacheEnabled()) {
                        SvgaCachePool.getInstance().cacheAnimation(options.source, _temp);
                    }
                } else {
                    // Another decode already pooled this source, so the fresh entity is released
                    // and the pooled one is shown, leaving one instance per source.
                    item.release();
                    _temp = item_cache;
                }
            }
            // Shown only if the stamped order is at least the view's current order and the view is
            // attached or does not resume on attach; a stamp of 4 against view order 5 drops the
            // result.
            if (getShowOrder() >= view.getShowOrder() && (view.isAttachedToWindow() || !view.isResumeOnAttach())) {
                if (!options.isCacheEnabled()) {
                    // An uncached entity follows the options' lifecycle: if it is already
                    // destroyed, the entity is released; otherwise a DestroyObserver frees it
                    // later. With no owner, nothing here releases it.
                    LifecycleOwner lifecycleOwner = options.getLifecycleOwner();
                    if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
                        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            _temp.release();
                            return;
                        }
                        _temp.bindLifecycleOwner(lifecycleOwner);
                        lifecycleOwner.getLifecycle().addObserver(new DestroyObserver(_temp));
                    }
                }
                try {
                    SVGADrawable drawable;
                    if (options.dynamicEntity == null) {
                        drawable = new SVGADrawable(_temp);
                    } else {
                        drawable = new SVGADrawable(_temp, options.dynamicEntity);
                    }

                    drawable.setAutoPlay(options.isAutoPlay());
                    view.setImageDrawable(drawable);
                    if (options.pausedAtStart) {
                        view.stepToFrame(0, false);
                        if (options.parseCallback != null) {
                            options.parseCallback.onReadyStartAnimation(drawable);
                        }
                    } else {
                        view.startAnimation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (SvgaCachePool.getInstance().getAnimation(options.source) == null) {
                // A dropped result is released only when the pool has no entry for options.source,
                // so pooled entities are never freed here.
                _temp.release();
            }

        }
    };

    /**
     * Replaces the shared options; a decode still running completes with the new values.
     */
    public void setOptions(PlayOptions options) {
        this.options = options;
    }

    /**
     * Releases its entity on ON_DESTROY; the observer stays registered on the lifecycle.
     */
    public class DestroyObserver implements LifecycleEventObserver {
        public SVGAVideoEntity item;

        public DestroyObserver(SVGAVideoEntity item) {
            this.item = item;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (item != null) {
                    item.release();
                }
            }
        }
    }

    /**
     * Carries the show-order stamp that completeListener compares with the view's order; its own
     * onError does nothing.
     */
    public static class OrderCallback implements SVGAParser.ParseCompletion {

        public void setShowOrder(long showOrder) {
            this.showOrder = showOrder;
        }

        public long getShowOrder() {
            return showOrder;
        }

        public long showOrder;

        @Override
        public void onError() {

        }
    }
}
