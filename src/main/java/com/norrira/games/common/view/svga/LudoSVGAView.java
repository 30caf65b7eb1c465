/*
 * Extends the SVGA image view so one view can play an SVGA source, show a static picture in its
 * place, or show a plain remote image. play, showImage and the mode switches first run the cancel
 * hook, and showImage and the static path bump a show-order counter that the shared
 * GlideRequestListener checks so late image results are dropped. changeToShowStaticPic and
 * changeToShowSvga swap between static and animated modes, and play defers as PRE_PLAY while the
 * view is hidden in static mode. releaseSvgaBitmapOnBackground and reparseSvgaOnForeground pair up
 * through needReparseSvga and the movie's release state to free bitmaps and later reload them.
 */
package com.norrira.games.common.view.svga;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.example.common.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.norrira.games.common.manager.ProxyDomainManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import com.github.penfeizhou.animation.FrameAnimationDrawable;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;

import util.Logger;
import app.util2.DeviceInfo2;
import util.MainThreadHelper;

import svga.cache.SvgaCachePool;

import event.Message2;
import event.MessageBus;
import event.MainThreadSubscriber;

import tracking.ImageLoader;
import com.bumptech.glide.request.RequestListener;

import app.svga.player.SvgaParams;
import app.svga.player.SvgaPlayerDelegate;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.core.SessionHub;

public class LudoSVGAView extends SVGAImageView implements MainThreadSubscriber {
    /**
     * Pending work to abort; it is cancelled and cleared before each new load, static switch or
     * detach, but only when needCancel is true.
     */
    private CancelAble cancelAble;
    private boolean needCancel = false;
    private boolean isCanOnlyAnim;
    private SvgaParams mSVGAPlayOption;
    private float viewScale;
    private float viewScaleX;
    private float viewScaleY;
    private boolean resumeOnAttach;
    private boolean needScreenShot;
    /**
     * Frame kept by releaseKeepFrame when no replacement bitmap can be decoded during a background
     * release.
     */
    private int releaseKeepFrameIndex = 0;
    private int layType;
    private boolean isStrictCheck;//是否开启严格校验
    private boolean inShowStaticMode;
    private String staticUrl;
    /**
     * Play state saved on entering static mode; changeToShowSvga reads it to decide whether to
     * resume.
     */
    private SVGAImageView.State lastState;
    /**
     * Counter of image requests; the listener drops results whose captured order is lower than
     * this value.
     */
    private long showOrder;
    private int releaseKeepResId = 0;
    private boolean disableBackgroundRelease = false;
    /**
     * Set after a successful background release so reparseSvgaOnForeground knows to reload the
     * movie.
     */
    private boolean needReparseSvga = false;
    /**
     * When true, the no-argument-params play clears any non-SVGA drawable before loading; play
     * with params always clears.
     */
    private boolean clearLastWhenPlay = true;
    /**
     * A single listener shared by all image loads of this view (showImage with a fallback passes
     * it only results), so its url and showOrder always describe the latest request.
     */
    GlideRequestListener glideRequestListener = new GlideRequestListener();
    /**
     * Shared by all instances: sources whose asset static PNG was not found, so the assets are not
     * probed again.
     */
    private static final Set<String> sStaticPngMissSources = new HashSet<>();

    public interface CancelAble{
        void cancel();
    }
    //判断是否使用严格校验
    public static boolean isStrictCheck(LudoSVGAView v){
        return v.isStrictCheck;
    }

    public LudoSVGAView(Context context) {
        this(context, null);
    }

    public LudoSVGAView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LudoSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads speed and scale attributes, all defaulting to 1, and the play-on-attach,
        // screenshot and release options.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSVGAView);
        float speedScale = ta.getFloat(R.styleable.CustomSVGAView_speed_scale, 1);
        viewScale = ta.getFloat(R.styleable.CustomSVGAView_view_scale, 1);
        viewScaleX = ta.getFloat(R.styleable.CustomSVGAView_view_scale_x, 1);
        viewScaleY = ta.getFloat(R.styleable.CustomSVGAView_view_scale_y, 1);
        resumeOnAttach = ta.getBoolean(R.styleable.CustomSVGAView_play_on_attach,false);
        needScreenShot = ta.getBoolean(R.styleable.CustomSVGAView_needScreenShot,false);
        releaseKeepResId = ta.getResourceId(R.styleable.CustomSVGAView_release_keep_res, 0);
        disableBackgroundRelease = ta.getBoolean(R.styleable.CustomSVGAView_disable_background_release, false);
        // The uniform view_scale is used only when both per-axis scales are left at their default
        // of 1.
        if(viewScaleX==1&&viewScaleY==1){
            setTranslationY(viewScale);
            setTranslationY(viewScale);
            setScaleX(viewScale);
            setScaleY(viewScale);
        }else {
            setTranslationX(viewScaleX);
            setTranslationY(viewScaleY);
            setScaleX(viewScaleX);
            setScaleY(viewScaleY);
        }
        setDurationScale(speedScale);
        ta.recycle();
        // Saved so a screenshot event can switch to a software layer and later restore this
        // original layer type.
        layType = getLayerType();
    }

    /**
     * Returns null instead of throwing, so releaseSvgaBitmapOnBackground can fall through to the
     * next candidate bitmap.
     */
    private Bitmap decodeReplacementRes(int resId){
        try {
            return BitmapFactory.decodeResource(getResources(), resId);
        } catch (Exception e) {
            Logger.e("LudoSVGAView", "decodeReplacementRes failed resId:" + resId + " " + e.getMessage());
            return null;
        }
    }

    /**
     * Looks for a sibling asset named after the source, e.g. source games/dice reads
     * games/dice_static.png; remote, absolute-path and frame_img sources are skipped.
     */
    private Bitmap decodeStaticPngReplacement() {
        String source = getSource();
        if (TextUtils.isEmpty(source)
                || source.startsWith("http")
                || source.startsWith("/")
                || source.contains("app/frame_img")
                || sStaticPngMissSources.contains(source)) {
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = getContext().getAssets().open(source + "_static.png");
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            // Only a missing file is remembered; other IO errors leave the source eligible for a
            // later retry.
            if (e instanceof FileNotFoundException) {
                sStaticPngMissSources.add(source);
            }
            Logger.e("LudoSVGAView", "decodeStaticPngReplacement miss:" + source + "_static.png");
            return null;
        } finally {
            // The stream is closed in finally so it is released whether decoding succeeds or
            // fails.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Leaves static mode only while visible, and only when playback was active or requested, or
     * resumeOnAttach is set.
     */
    public void changeToShowSvga(){
        if(!inShowStaticMode){
            return;
        }
        SVGAImageView.State _state = getPlayingState();
        if(getVisibleState()){
            if(lastState == SVGAImageView.State.PLAYING
                    || lastState == SVGAImageView.State.PLAY_PAUSE_IN_HIDE
                    || lastState == SVGAImageView.State.PRE_PLAY
                    || _state == SVGAImageView.State.PRE_PLAY
                    ||isResumeOnAttach()){
                // Cleared before play so that play does not take its static-mode branch again.
                inShowStaticMode = false;
                play(getSource());
            }
        }
    }

    /**
     * Does nothing when there is neither a default picture nor a source, or when already in static
     * mode.
     */
    public void changeToShowStaticPic(){
        if((getDefaultPicResId()==0&&TextUtils.isEmpty(getSource())) ||inShowStaticMode){
            return;
        }
        if(needCancel){
            if(cancelAble!=null) {
                cancelAble.cancel();
                cancelAble = null;
            }
        }
        // Bumping the order makes any image still loading for an earlier request be ignored when
        // it arrives.
        refreshOrder();
        lastState = getPlayingState();
        // The callback is detached while the movie is cleared and stopped, then restored at the
        // end.
        SVGACallback _callback = getCallback();
        setCallback(null);
        SVGADrawable drawable = getSVGADrawable();
        if(drawable!=null&&drawable.getVideoItem()!=null){
            drawable.getVideoItem().clear();
        }
        // Drops the cached parse for this source so the cleared movie is not reused.
        SvgaCachePool.getInstance().evict(getSource());
        stopAnimation(true);
        if(getDefaultPicResId()!=0){
            setImageResource(getDefaultPicResId());
        }
        String src = getSource();
        // With a source, the asset static PNG is loaded through the listener tagged with the new
        // show order.
        if(!TextUtils.isEmpty(src)){
            setImageDrawable(null);
            glideRequestListener.setShowOrder2(getShowOrder());
            ImageLoader.loadViewDrawable(this, "file:///android_asset/" + src+"_static.png")
                    .listener(glideRequestListener)
                    .into(this);
        }
        setCallback(_callback);
        // needReparseSvga is reset because a static picture replaces the released movie.
        inShowStaticMode = true;
        needReparseSvga = false;
    }

    /**
     * Increments the show order, wrapping to 0 at Long.MAX_VALUE; e.g. 5 becomes 6 and a listener
     * result tagged 5 is then ignored.
     */
    public void refreshOrder(){
        if(getShowOrder()>=Long.MAX_VALUE){
            setShowOrder(0);
        }else {
            setShowOrder(getShowOrder()+1);
        }

    }

    @Override
    public SVGAVideoEntity getCache(@NotNull String url) {
        return SvgaCachePool.getInstance().getAnimation(url);
    }

    @Override
    public void onDetachedFromWindow() {
        // With caching off and a lifecycle owner present, only the animation is stopped; in every
        // other case the superclass detach runs.
        if(mSVGAPlayOption!=null){
            if(mSVGAPlayOption.isCacheEnabled()){
                super.onDetachedFromWindow();
            }else {
                if(mSVGAPlayOption.getLifecycleOwner()!=null&&mSVGAPlayOption.getLifecycleOwner().getLifecycle()!=null){
                    stopAnimation(true);
                }else {
                    super.onDetachedFromWindow();
                }
            }
        }else {
            super.onDetachedFromWindow();
        }
        // Unregisters only when needScreenShot, matching the registration done on attach.
        if(needScreenShot){
            try {
                MessageBus.unregister(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(needCancel){
            if(cancelAble!=null) {
                cancelAble.cancel();
                cancelAble = null;
            }
        }
        // Reset on detach so a pending reparse is not carried over to a later attach.
        SvgaViewManager.getInstance().removeView(this);
        needReparseSvga = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor preview, where no manager, bus or playback is used.
        if(!isInEditMode()){
            SvgaViewManager.getInstance().addView(this);
            if(needScreenShot){
                try {
                    MessageBus.register(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(resumeOnAttach){
                playForResumeOnAttach();
            }
        }
    }

    public void setCancelAble(CancelAble cancelAble){
        this.cancelAble = cancelAble;
    }

    public void setNeedCancel(boolean needCancel){
        this.needCancel = needCancel;
    }
    /**
     * 处理屏幕截图的情况
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 eventMessage) {
        // One message code switches to a software layer, the other restores the layer type saved
        // in the constructor.
        switch (eventMessage.what) {
            case 59:
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                break;
            case 60:
                setLayerType(layType, null);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the value and applies it as both translation and scale on the X axis.
     */
    public void setViewScaleX(float viewScaleX) {
        this.viewScaleX = viewScaleX;
        setTranslationX(viewScaleX);
        setScaleX(viewScaleX);
    }

    public void setViewScaleY(float viewScaleY) {
        this.viewScaleY = viewScaleY;
        setTranslationY(viewScaleY);
        setScaleY(viewScaleY);
    }

    public SvgaParams curSVGAPlayOption() {
        return mSVGAPlayOption;
    }

    public void setSVGAPlayOption(SvgaParams params) {
        this.mSVGAPlayOption = params;
    }

    /**
     * Reloads the current source through a new delegate, applying the stored play options if any;
     * an empty source, as after showImage, does nothing.
     */
    public void playForResumeOnAttach(){
        String _mSource = getSource();
        if(TextUtils.isEmpty(_mSource)){
            return;
        }
        SvgaPlayerDelegate playerDelegate = new SvgaPlayerDelegate(this);
        if(mSVGAPlayOption!=null){
            playerDelegate.setParams(mSVGAPlayOption);
        }
        if(needCancel){
            if(cancelAble!=null) {
                cancelAble.cancel();
                cancelAble = null;
            }
        }
        playerDelegate.loadSource(_mSource);
    }

    /**
     * In static mode while hidden, only records PRE_PLAY and returns; changeToShowSvga later
     * starts playback when the view becomes visible.
     */
    public void play(String url){
        if(inShowStaticMode){
            if(!getVisibleState()){
                setPlayState(SVGAImageView.State.PRE_PLAY);
                return;
            }
        }
        // A current SVGADrawable is kept so the old frame stays until the new movie loads.
        if(clearLastWhenPlay){
            Drawable cd = getDrawable();
            if(!(cd instanceof SVGADrawable)){
                setImageDrawable(null);
            }
        }
        if(needCancel){
            if(cancelAble!=null) {
                cancelAble.cancel();
                cancelAble = null;
            }
        }
        new SvgaPlayerDelegate(this).loadSource(url);
    }

    /**
     * Same flow as play(url) but always clears a non-SVGA drawable and passes the given params to
     * the delegate.
     */
    public void play(String url,SvgaParams params){
        if(inShowStaticMode){
            if(!getVisibleState()){
                setPlayState(SVGAImageView.State.PRE_PLAY);
                return;
            }
        }
        Drawable cd = getDrawable();
        if(!(cd instanceof SVGADrawable)){
            setImageDrawable(null);
        }
        if(needCancel){
            if(cancelAble!=null) {
                cancelAble.cancel();
                cancelAble = null;
            }
        }
        SvgaPlayerDelegate playerDelegate = new SvgaPlayerDelegate(this);
        playerDelegate.setParams(params);
        playerDelegate.loadSource(url);
    }
    public String getStaticUrl() {
        return staticUrl;
    }
    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }
    public boolean isCanOnlyAnim() {
        return isCanOnlyAnim;
    }
    public void setCanOnlyAnim(boolean canOnlyAnim) {
        isCanOnlyAnim = canOnlyAnim;
    }

    public void setNeedScreenShot(boolean needScreenShot) {
        this.needScreenShot = needScreenShot;
    }

    public void setReleaseKeepFrameIndex(int releaseKeepFrameIndex) {
        this.releaseKeepFrameIndex = releaseKeepFrameIndex;
    }

    public boolean isNeedCancel() {
        return needCancel;
    }

    public void setResumeOnAttach(boolean resumeOnAttach) {
        this.resumeOnAttach = resumeOnAttach;
    }

    public void setDisableBackgroundRelease(boolean v) {
        this.disableBackgroundRelease = v;
    }

    public void setClearLastWhenPlay(boolean clearLastWhenPlay) {
        this.clearLastWhenPlay = clearLastWhenPlay;
    }

    public boolean isResumeOnAttach() {
        return resumeOnAttach;
    }

    public GlideRequestListener getGlideRequestListener() {
        return glideRequestListener;
    }

    public long getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(long showOrder) {
        this.showOrder = showOrder;
    }

    public void setStrictCheck(boolean isStrictCheck) {
        this.isStrictCheck = isStrictCheck;
    }

    public void setReleaseKeepResId(int resId) {
        this.releaseKeepResId = resId;
    }

    /**
     * 后台时释放单帧Bitmap内存
     */
    public void releaseSvgaBitmapOnBackground() {
        // Skipped when disabled for this view, turned off by the lobby switch config or
        // DeviceInfo2, when there is no source, or when the source is cached.
        if (disableBackgroundRelease
                || !SessionHub.getInstance().getLobbyView().getAppConfig().isSvgaReleaseSwitch()
                || DeviceInfo2.isAnimationsOff()
                || TextUtils.isEmpty(getSource())
                || SvgaCachePool.getInstance().getAnimation(getSource()) != null) {
            return;
        }
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null || drawable.getCleared() || drawable.isReleased()) {
            return;
        }
        // The movie must be unlocked, uncached, ownerless and in release state 0 before its
        // bitmaps may be released.
        SVGAVideoEntity movie = drawable.getVideoItem();
        if (movie == null
                || movie.isLocked()
                || SvgaCachePool.getInstance().containsAnimation(movie)
                || movie.getOwner() != null
                || movie.getReleaseState() != 0) {
            return;
        }
        // 依次尝试：指定保留图、默认图、assets中的静态图
        Bitmap keepBitmap = null;
        // Replacement bitmap order: release_keep_res, then the default picture, then the asset
        // static PNG.
        if (releaseKeepResId != 0) {
            keepBitmap = decodeReplacementRes(releaseKeepResId);
        }
        if (keepBitmap == null && getDefaultPicResId() != 0) {
            keepBitmap = decodeReplacementRes(getDefaultPicResId());
        }
        if (keepBitmap == null) {
            keepBitmap = decodeStaticPngReplacement();
        }
        boolean released;
        if (keepBitmap != null) {
            released = movie.releaseWithBitmap(keepBitmap);
            // A replacement that was not used by the release is recycled here.
            if (!released) {
                keepBitmap.recycle();
            }
        } else {
            released = movie.releaseKeepFrame(releaseKeepFrameIndex);
        }
        // The flag marks the view for reparseSvgaOnForeground, and both drawable and view are
        // redrawn to show the kept frame or bitmap.
        if (released) {
            needReparseSvga = true;
            drawable.invalidateSelf();
            invalidate();
            Logger.i("LudoSVGAView", "releaseSvgaBitmapOnBackground source:" + getSource());
        }
    }

    /**
     * 回到前台时重新解析SVGA
     */
    public void reparseSvgaOnForeground() {
        SVGADrawable drawable = getSVGADrawable();
        SVGAVideoEntity movie = drawable == null ? null : drawable.getVideoItem();
        int _f = movie == null ? 0 : movie.getReleaseState();
        // Continues when either the flag is set or the movie reports release state 1.
        if (!needReparseSvga && _f != 1) {
            return;
        }
        // The flag is cleared before the remaining checks, so a skipped reparse is not retried
        // through the flag.
        needReparseSvga = false;
        // Reloading needs a movie in release state 1, non-static mode and a source.
        if (movie == null || _f != 1 || inShowStaticMode) {
            return;
        }
        String _s = getSource();
        if (TextUtils.isEmpty(_s)) {
            return;
        }
        // Sets release state 2 before loading, so the state-1 checks here do not pass again for
        // this movie.
        movie.setReleaseState(2);
        SvgaPlayerDelegate delegate = new SvgaPlayerDelegate(this);
        if (needCancel && cancelAble != null) {
            cancelAble.cancel();
            cancelAble = null;
        }
        Logger.i("LudoSVGAView", "reparseSvgaOnForeground source:" + _s);
        // Reloads the source into the existing movie rather than a new one.
        delegate.loadWithVideoItem(_s, movie);
    }

    /**
     * 恢复SVGA位图
     */
    public void restoreSvgaBitmaps(SVGAVideoEntity oldMovie, SVGAVideoEntity newMovie) {
        // Copies bitmaps from the old movie into the new one; null on either side does nothing.
        if (oldMovie == null || newMovie == null) {
            return;
        }
        boolean _b = newMovie.restoreBitmaps(oldMovie);
        if (_b) {
            SVGADrawable drawable = getSVGADrawable();
            // Redraws only if the drawable still shows newMovie and has not been cleared or
            // released.
            if (drawable != null && !drawable.getCleared() && !drawable.isReleased() && drawable.getVideoItem() == newMovie) {
                drawable.invalidateSelf();
                invalidate();
            }
            Logger.i("LudoSVGAView", "restoreSvgaBitmaps source:" + getSource());
        }
    }

    /**
     * Switches the view to a remote image, leaving SVGA mode entirely.
     */
    public void showImage(String url){
        if(needCancel){
            if(cancelAble!=null) {
                cancelAble.cancel();
                cancelAble = null;
            }
        }
        refreshOrder();
        // The empty source makes playForResumeOnAttach and the static path skip this view.
        setSource("");
        stopAnimation(true);
        setImageDrawable(null);
        // The URL is rewritten by ProxyDomainManager before loading, and the listener keeps the
        // rewritten form for the strict URL check.
        url = ProxyDomainManager.buildProxyUrl(url, 3000);
        glideRequestListener.setUrl(url);
        glideRequestListener.setShowOrder2(getShowOrder());
        ImageLoader.loadViewDrawable(this, url)
                .listener(glideRequestListener)
                .into(this);
    }

    /**
     * Same as showImage(url), but on load failure shows resId when it is non-zero.
     */
    public void showImage(String url,int resId){
        if(needCancel){
            if(cancelAble!=null) {
                cancelAble.cancel();
                cancelAble = null;
            }
        }
        refreshOrder();
        setSource("");
        stopAnimation(true);
        setImageDrawable(null);
        url = ProxyDomainManager.buildProxyUrl(url, 3000);
        glideRequestListener.setUrl(url);
        glideRequestListener.setShowOrder2(getShowOrder());
        ImageLoader.loadViewDrawable(this, url)
                .listener(new RequestListener<Drawable>() {
                    // A failure is left to the target below, which shows resId; the shared
                    // listener would report it handled. Results still go through the shared one.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return glideRequestListener.onResourceReady(resource, model, target, dataSource, isFirstResource);
                    }
                })
                .into(new DrawableImageViewTarget(this) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if( resId!=0){
                            LudoSVGAView.this.setImageResource(resId);
                        }
                    }
                });
    }

    /**
     * Greys out whatever the view shows (animation or image) with a saturation-0 colour filter, or
     * clears the filter.
     */
    public void setGrayscale(boolean isGray) {
        if (isGray) {
            android.graphics.ColorMatrix matrix = new android.graphics.ColorMatrix();
            matrix.setSaturation(0f);
            setColorFilter(new android.graphics.ColorMatrixColorFilter(matrix));
        } else {
            clearColorFilter();
        }
    }

    /**
     * Both callbacks run their view changes in a posted main-thread task, after checking that the
     * result still belongs to the latest request.
     */
    public class GlideRequestListener implements RequestListener<Drawable> {
        public String url;
        public long showOrder;

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Failures are handled only with strict checking on; otherwise the current drawable is
            // left as it is.
            if(isStrictCheck(LudoSVGAView.this)){
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result is applied only if no newer request has bumped the show order
                        // since it was tagged.
                        if(getShowOrder()<=showOrder){//当前最新是否是该展示中
                            // With strict checking, a String model must equal the stored url or
                            // the result is dropped.
                            if(isStrictCheck(getOuter())){
                                if(model instanceof String){//严格校验，检测地址对不对
                                    if(!model.equals(url)){
                                        return;
                                    }
                                }
                            }
                            // A loaded SVGA drawable is never replaced by an image result or
                            // cleared on failure.
                            Drawable cd = getDrawable();
                            if(!(cd instanceof SVGADrawable)){
                                setImageDrawable(null);
                            }
                        }
                    }
                });
            }
            // Returns true in both callbacks; the view is updated only by the posted tasks.
            return true;
        }

        final LudoSVGAView getOuter(){
            return LudoSVGAView.this;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if(getShowOrder()<=showOrder){//当前最新是否是该展示中
                        if(isStrictCheck(getOuter())){
                            if(model instanceof String){//严格校验，检测地址对不对
                                if(!model.equals(url)){
                                    return;
                                }
                            }
                        }
                        Drawable cd = getDrawable();
                        if(!(cd instanceof SVGADrawable)){
                            setImageDrawable(resource);
                            // An animated result is also passed on to the target; an exception
                            // there is only printed.
                            if(resource instanceof FrameAnimationDrawable){
                                try {
                                    target.onResourceReady(resource, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
            return true;
        }

        public void setUrl(String url){
            this.url = url;
        }
        public void setShowOrder2(long showOrder){
            this.showOrder = showOrder;
        }
    }
}
