/*
 * Loads an SVGA animation and plays it in one view. loadSource or loadWithVideoItem fill params
 * and call startPlay, which rewrites http sources to a proxy URL, tries the memory cache or a
 * preset entity, and can show a static image first. Otherwise startPlay starts an asynchronous
 * decode from a URL, an app cache file or the assets. The decode ends in loadCallback, which
 * reconciles the result with the cache and binds a drawable only if the view's show order has not
 * moved past the recorded one; preset loads go through onShown instead. Entities that are not kept
 * get clear called on them, which lifecycle observers also do on destroy.
 */
package app.svga.player;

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
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.common.view.svga.SvgaViewManager;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.functions.Function0;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGAParser;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import util.Logger;
import util.MainThreadHelper;

import svga.cache.SvgaCachePool;

import tracking.ImageLoader;
import com.bumptech.glide.request.RequestListener;

import org.jetbrains.annotations.NotNull;

public class SvgaPlayerDelegate {

    /**
     * When this is null, loadSource and loadWithVideoItem return at once; startPlay and the
     * callbacks assume it is set.
     */
    public LudoSVGAView svgaView;
    /**
     * Created lazily by loadSource and replaced as a whole by loadWithVideoItem or setParams.
     * startPlay dereferences it, so it must be set before that call.
     */
    public SvgaParams params;

    /**
     * Set by loadWithVideoItem. While it is true, parse results go to onShown, onStartParse is not
     * fired and the view is not put into PRE_PLAY.
     */
    public boolean fromPreset = false;
    /**
     * Preset entity from loadWithVideoItem; onShown and releaseVideoItem clear this field once the
     * entity has been handled.
     */
    public SVGAVideoEntity videoItem;

    /**
     * One shared callback for every decode this delegate starts. Each time startPlay launches a
     * decode, its showOrder is overwritten with the view's current order, and a result is bound
     * only if that order is not behind the view's.
     */
    public ShowOrderCallback loadCallback = new ShowOrderCallback() {
        @Override
        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {

            // Preset loads skip all of the listener and cache bookkeeping below.
            if (SvgaPlayerDelegate.this.fromPreset) {
                onShown(svgaVideoEntity);
                return;
            }

            if (params.callback != null) {
                params.callback.onParseEnd();
            }

            // The entity is tagged with the source and both flags before it can be put into the
            // cache.
            svgaVideoEntity.setKey(params.source);

            svgaView.setSource(params.source);

            //标记是否开启缓存
            svgaVideoEntity.setCacheEnabled(params.isCacheEnabled());
            //标记当前svga是否为预设缓存
            svgaVideoEntity.setPreset(params.isVideoItemPreset());

            //开启缓存，直接缓存这个videoEntity
            if (params.isCacheEnabled()) {
                // The cache is keyed by params.source, the unproxied source, which is also the
                // first key that startPlay looks up.
                SVGAVideoEntity cacheVideoItem = SvgaCachePool.getInstance().getAnimation(params.source);
                if (cacheVideoItem == null) {
                    //缓存当前解析结果
                    if (params.isCacheEnabled()) {
                        SvgaCachePool.getInstance().cacheAnimation(params.source, svgaVideoEntity);
                    }
                } else {
                    //如果当前引用计数是0，直接使用缓存的数据，否则判断内容是否一致，不一致则用最新解析的覆盖缓存
                    if (cacheVideoItem.getReleaseState() == 0) {
                        svgaVideoEntity.clear();
                        svgaVideoEntity = cacheVideoItem;
                    } else {
                        // Example: if the cached entry's getReleaseState() is 1 and restoreBitmaps returns false,
                        // the new parse replaces the cache entry and is the one played. If restoreBitmaps
                        // returns true, the new parse gets clear and the cached entry is played
                        // instead.
                        if (!cacheVideoItem.restoreBitmaps(svgaVideoEntity)) {
                            SvgaCachePool.getInstance().cacheAnimation(params.source, svgaVideoEntity);
                        } else {
                            svgaVideoEntity.clear();
                            svgaVideoEntity = cacheVideoItem;
                            svgaVideoEntity.setCacheEnabled(params.isCacheEnabled());
                        }
                    }
                }
            }

            //如果没有超过位置，并且在窗口中（或不需要在attach时恢复），则开始播放
            if (getShowOrder() >= svgaView.getShowOrder()
                    && (svgaView.isAttachedToWindow() || !svgaView.isResumeOnAttach())) {
                //未开启缓存
                if (!params.isCacheEnabled()) {
                    // Without caching, the entity is tied to the lifecycle owner. If the owner is
                    // already DESTROYED, the entity gets clear and nothing is shown. Otherwise
                    // it is bound through setOwner, and an observer calls clear on it at destroy.
                    SVGAVideoEntity videoEntity = svgaVideoEntity;
                    final LifecycleOwner viewVisibleOwner = params.getLifecycleOwner();
                    if (viewVisibleOwner != null && viewVisibleOwner.getLifecycle() != null) {
                        if (viewVisibleOwner.getLifecycle().getCurrentState() ==
                                Lifecycle.State.DESTROYED) {
                            videoEntity.clear();

                            return;
                        } else {
                            videoEntity.setOwner(viewVisibleOwner);
                            viewVisibleOwner.getLifecycle().addObserver(new VideoItemLifecycleObserver(videoEntity));
                        }
                    }

                }

                //开始绑定视频至绘图层
                try {
                    // Any exception while building or starting the drawable is printed and
                    // swallowed, and the background check below still runs.
                    SVGADrawable drawable;
                    if (params.drawableConfig == null) {
                        drawable = new SVGADrawable(svgaVideoEntity);
                    } else {
                        drawable = new SVGADrawable(svgaVideoEntity, params.drawableConfig);
                    }
                    drawable.setCleared(params.isAutoPlay());

                    svgaView.setImageDrawable(drawable);
                    // With stepFirstFrame set, the view stays on frame 0 without playing, and the
                    // listener receives the drawable so it can start playback later; otherwise
                    // playback starts now.
                    if (params.stepFirstFrame) {
                        svgaView.stepToFrame(0, false);
                        if (params.callback != null) {
                            params.callback.onReadyStartAnimation(drawable);
                        }
                    } else {
                        svgaView.startAnimation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //如果进入后台，则自动释放位图信息
                if (SvgaViewManager.getInstance().isPaused()) {
                    // If the view manager reports paused, the bitmaps that were just bound are
                    // released at once.
                    svgaView.releaseSvgaBitmapOnBackground();
                }

            } else {
                //如果不在缓存中，则直接释放即可
                if (SvgaCachePool.getInstance().getAnimation(params.source) == null) {
                    // This branch handles a stale result, for example order 5 recorded for this
                    // decode while the view now reports 6, or a detached view with
                    // resume-on-attach set. The result gets clear only when the cache holds
                    // nothing under this source, so a cached entry is left untouched.
                    svgaVideoEntity.clear();
                }
            }
        }

        @Override
        public void onError() {
            super.onError();

            // A failed preset load still clears videoItem and passes the preset through
            // releaseVideoItem.
            if (fromPreset) {
                releaseVideoItem(videoItem);
            }

            if (params.callback != null) {
                params.callback.onParseError();
            }
        }

        public final void onShown(@NotNull SVGAVideoEntity item) {
            // The held preset is taken and the field cleared first, so a second completion finds
            // null. For a stale or detached view, the preset goes through releaseVideoItem;
            // otherwise restoreSvgaBitmaps receives the parsed item and the preset. In both cases
            // the parsed item then gets clear.
            SVGAVideoEntity svgaVideoEntity = videoItem;

            videoItem = null;

            if (getShowOrder() < svgaView.getShowOrder()
                    || (!svgaView.isAttachedToWindow() && svgaView.isResumeOnAttach())) {
                releaseVideoItem(svgaVideoEntity);
                item.clear();
                return;
            }
            svgaView.restoreSvgaBitmaps(item, svgaVideoEntity);

            //回收直接引用上面
            item.clear();

            //如果进入后台，则自动释放位图信息
            if (SvgaViewManager.getInstance().isPaused()) {
                svgaView.releaseSvgaBitmapOnBackground();
            }
        }
    };

    public SvgaPlayerDelegate(LudoSVGAView svgaView) {
        this.svgaView = svgaView;
    }

    /**
     * Clears the held preset and calls setReleaseState(1) on it only when its getReleaseState() is exactly 2; a
     * null item or any other value leaves it unchanged.
     */
    public final void releaseVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = null;

        if (videoItem != null && videoItem.getReleaseState() == 2) {
            videoItem.setReleaseState(1);
        }
    }

    /**
     * Keeps the existing params, with their listener and flags, but replaces the source. It
     * refreshes the view's show order, which later completions are compared against, and shows the
     * default picture first if one is set.
     */
    public void loadSource(String raw) {
        if (svgaView == null) {
            return;
        }
        final String source = raw;

        if (TextUtils.isEmpty(source)) {
            return;
        }

        if (params == null) {
            params = new SvgaParams();
        }
        params.source = source;
        fromPreset = false;

        svgaView.refreshOrder();

        svgaView.setSource(source);

        int defaultPic = svgaView.getDefaultPicResId();

        if (defaultPic != 0) {
            svgaView.setImageResource(defaultPic);
        }

        //满足条件时先显示静态图，否则直接播放
        if (svgaView.isCanOnlyAnim()
                || (params.isUrlSource() && TextUtils.isEmpty(svgaView.getStaticUrl()))
                || (!DeviceInfo2.isLowEndDevice() && !svgaView.isLowMemoryConfig())
        ) {
            // Animation is chosen when the view is animation-only, when a URL source has no static
            // URL, or when the device is not low-end and the view is not set for low memory. Only
            // low-end or low-memory cases reach the static-only branch.
            startPlay(source, true);
        } else {
            // With a default picture and no animation, the view's callback receives onFinished
            // after 500 ms, and no decode is started.
            if (defaultPic != 0) {
                //播放完成
                MainThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(svgaView != null && svgaView.getCallback() != null){
                            svgaView.getCallback().onFinished();
                        }
                    }
                }, 500);
            } else {
                String url;
                if (!params.isUrlSource()) {
                    url = "file:///android_asset/" + source + "_static.png";
                } else {
                    url = svgaView.getStaticUrl();
                }

                ImageLoader.loadViewDrawable(svgaView, url).listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true keeps Glide from passing the failure on to the target;
                        // the animation is parsed instead, without another static attempt.
                        startPlay(source, false);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //播放完成
                        MainThreadHelper.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(svgaView != null && svgaView.getCallback() != null){
                                    svgaView.getCallback().onFinished();
                                }
                            }
                        }, 500);
                        // Returning false lets Glide put the static image into the view;
                        // onFinished follows 500 ms later, and no decode is started.
                        return false;
                    }
                }).into(svgaView);
            }
        }
    }

    /**
     * A plain prefix match against the app cache directory. It selects decodeFromFile and the
     * static-URL branch in startPlay; empty input gives false.
     */
    public final boolean isAppCachePath(String url) {
        if (TextUtils.isEmpty(url)) return false;
        boolean startsWith = url.startsWith(
                AppContextHolder.getContext().getCacheDir().toString());
        Logger.d("SVGACachePool",
                "isAppFileCachePath call result:" + startsWith + " source:" + url);
        return startsWith;
    }

    /**
     * Plays a preset entity. It creates fresh params with caching off, which drops any listener or
     * config set earlier, turns fromPreset on and skips the static image; parse results then go to
     * onShown.
     */
    public void loadWithVideoItem(String source, SVGAVideoEntity videoItem) {
        if (svgaView == null) return;

        if (TextUtils.isEmpty(source)) {
            return;
        }

        params = new SvgaParams();
        params.setSource(source);
        params.setCacheEnabled(false);

        fromPreset = true;
        this.videoItem = videoItem;


        svgaView.setSource(source);

        startPlay(source, false);
    }

    /**
     * src is the caller's source; playSource is what is actually decoded and may be a proxy URL.
     * params must already be set.
     */
    public void startPlay(String src, boolean showStatic) {

        String playSource;
        if (TextUtils.isEmpty(src)) return;

        if (src.startsWith("http")) {
            // http and https sources go through buildProxyUrl; when it returns the same string,
            // the original is kept.
            String proxyUrl = ProxyDomainManager.buildProxyUrl(src, 3000);
            if (src.equals(proxyUrl)) {
                playSource = src;
            } else {
                playSource = proxyUrl;
            }
        } else {
            playSource = src;
        }

        if (Logger.isDebug()) {
            Logger.d("playRealplayReal:", playSource);
        }

        if (params.callback != null && !fromPreset) {
            params.callback.onStartParse();
        }

        SVGAVideoEntity cacheVideoEntity;

        if (params.isCacheEnabled()) {

            // The cache lookup tries the original source first and then the proxy URL, and accepts
            // a hit only when its getReleaseState() is 0. Example: an entry under src whose getReleaseState() is 2
            // stops the lookup, is discarded, and the source is decoded again.
            cacheVideoEntity = SvgaCachePool.getInstance().getAnimation(src);

            if (cacheVideoEntity == null) {
                if (!playSource.equals(src)) {
                    cacheVideoEntity = SvgaCachePool.getInstance().getAnimation(playSource);
                }
            }

            if (cacheVideoEntity != null && cacheVideoEntity.getReleaseState() != 0) {
                cacheVideoEntity = null;
            }

        } else {
            // Without caching, the preset entity from params is reused only while its lifecycle
            // owner exists and is not DESTROYED. It gets one lifecycle observer when its getOwner()
            // is still null.
            if (params.getVideoItem() != null
                    && params.getLifecycleOwner() != null && params.getLifecycleOwner().getLifecycle() != null
                    && params.getLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                cacheVideoEntity = params.getVideoItem();
                //尚未绑定生命周期时进行绑定
                if (cacheVideoEntity.getOwner() == null) {
                    params.getLifecycleOwner().getLifecycle().addObserver(new VideoItemLifecycleObserver(cacheVideoEntity));
                    cacheVideoEntity.setOwner(params.getLifecycleOwner());
                }
            } else {
                cacheVideoEntity = null;
            }

        }

        // A hit plays at once with the same drawable setup as loadCallback and then returns, so
        // there is no static image, PRE_PLAY state, decode or show-order check.
        if (cacheVideoEntity != null) {
            Logger.d("SVGAPlayer", "apply memory cache on source:" + playSource);
            if (params.callback != null) {
                params.callback.onParseEnd();
            }

            //start play
            SVGADrawable drawable;
            if (params.drawableConfig == null) {
                drawable = new SVGADrawable(cacheVideoEntity);
            } else {
                drawable = new SVGADrawable(cacheVideoEntity, params.drawableConfig);
            }
            drawable.setCleared(params.isAutoPlay());
            svgaView.setImageDrawable(drawable);

            svgaView.setSource(playSource);


            if (params.stepFirstFrame) {
                svgaView.stepToFrame(0, false);
                if (params.callback != null) {
                    params.callback.onReadyStartAnimation(drawable);
                }
            } else {
                svgaView.startAnimation();
            }

            return;
        }

        // A static preview is shown only when the view has no default picture and the caller asked
        // for one. Network, app-cache and frame_img paths use the view's static URL; anything else
        // uses the asset PNG.
        if (svgaView.getDefaultPicResId() == 0 && showStatic) {
            String url;
            if (playSource.startsWith("http") || isAppCachePath(playSource) || playSource.contains("app/frame_img")) {
                url = svgaView.getStaticUrl();
            } else {
                url = "file:///android_asset/" + playSource + "_static.png";
            }
            Logger.d("zhangsan", "展示静态。。。" + url);

            //显示静态图
            if (!TextUtils.isEmpty(url)) {
                // Stamps the view's Glide listener with the current show order before the request
                // starts.
                svgaView.getGlideRequestListener().setShowOrder2(svgaView.getShowOrder());
                ImageLoader.loadViewDrawable(svgaView, url)
                        .listener(svgaView.getGlideRequestListener())
                        .into(svgaView);
            }
        }

        if (!fromPreset) {
            svgaView.setPlayState(SVGAImageView.State.PRE_PLAY);
        }

        // A new parser is made for each call; every branch reports to the shared loadCallback and
        // then records the view's current show order on it.
        SVGAParser parser = new SVGAParser(svgaView.getContext());
        parser.setKeepBitmaps(params.isKeepBitmapsInMemory());
        if (playSource.startsWith("http")) {
            Logger.d("SVGAPlayer", "decodeFromURL source:" + playSource);
            try {
                // The decoder fetches the proxy URL and also receives the original URL, or null if
                // the original cannot be parsed. A malformed proxy URL is only printed, and no
                // decode is started.
                URL urlObj = new URL(playSource);
                URL sourceUrl = null;
                try {
                    sourceUrl = new URL(src);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Function0 function0 = parser.decodeFromURL(urlObj, sourceUrl, loadCallback);
                // The function that decodeFromURL returns becomes the view's cancel action, but
                // only when the view asks for cancellation.
                if (svgaView.isNeedCancel()) {
                    svgaView.setCancelAble(new LudoSVGAView.CancelAble() {
                        @Override
                        public void cancel() {
                            Logger.log("svga cancel ..." + svgaView.getSource() + "   " + function0);
                            if (function0 != null) {
                                function0.invoke();
                            }
                        }
                    });
                }
                loadCallback.setShowOrder(svgaView.getShowOrder());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else if (isAppCachePath(playSource)) {
            Logger.d("SVGAPlayer", "decodeFromFile source:" + playSource);
            try {
                // Paths under the app cache directory are decoded from disk; anything else is
                // treated as an asset name.
                parser.decodeFromFile(new File(playSource), playSource, loadCallback, true);
                loadCallback.setShowOrder(svgaView.getShowOrder());
            } catch (Exception e) {
                e.printStackTrace();
                loadCallback.onError();
            }
        } else {
            Logger.d("SVGAPlayer", "decodeFromAssets source:" + playSource);
            parser.decodeFromAssets(playSource, loadCallback);
            loadCallback.setShowOrder(svgaView.getShowOrder());
        }
    }

    /**
     * Replaces the settings object; loadSource keeps it, while loadWithVideoItem replaces it with
     * a fresh one.
     */
    public void setParams(SvgaParams params) {
        this.params = params;
    }

    /**
     * Base parse callback that only carries the show order a decode was started under; its onError
     * is empty.
     */
    public abstract static class ShowOrderCallback implements SVGAParser.ParseCompletion {
        public long showOrder;

        @Override
        public void onError() {
        }

        public long getShowOrder() {
            return showOrder;
        }

        public void setShowOrder(long showOrder) {
            this.showOrder = showOrder;
        }
    }

    /**
     * Observer added for entities bound to a lifecycle owner. At ON_DESTROY it calls clear on
     * its entity, and it ignores all other events.
     */
    public class VideoItemLifecycleObserver implements LifecycleEventObserver {
        public SVGAVideoEntity videoItem;

        public VideoItemLifecycleObserver(SVGAVideoEntity videoItem) {
            this.videoItem = videoItem;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (videoItem != null) {
                    videoItem.clear();
                }
            }
        }
    }

}
