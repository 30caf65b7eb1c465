/*
 * Extends the SVGA player view so that layout attributes set its playback speed and scale, it can
 * put itself in the ScreenShotRegistry while attached to a window, and it can load its source
 * again on each attach. The constructor reads the styled attributes once and records the starting
 * layer type. onAttachedToWindow and onDetachedFromWindow pair the register and unregister calls
 * behind the needScreenShot flag, and attach reloads through SvgaLoader only when
 * startOnAttachDetach is set and a source exists. A main-thread EventBus subscriber switches to
 * software rendering on code 59 and back to the recorded layer type on code 60; it only runs once
 * the view is registered with an EventBus.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import util.Logger;
import com.norrira.games.core.svga.SvgaLoader;
import com.norrira.games.core.svga.VideoCacheManager;
import com.norrira.games.core.event.CodeEvent;
import com.norrira.games.core.event.ScreenShotRegistry;
import com.norrira.yallagames.StringDecoder;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *      desc   : 加载自定义SVGA图片
 * </pre>
 */
public class CustomSVGAView extends SVGAImageView {

    /**
     * 在控件加载到窗口时是否需要重新加载播放
     */
    private boolean startOnAttachDetach = false;
    /**
     * 使用过程中，是否需要进行截图
     */
    private boolean needScreenShot = false;
    /**
     * 记录原本的layer类型
     */
    private int originalLayerType;
    /**
     * Only stored and returned through its getter and setter; nothing in this class reads it.
     */
    private boolean canOnlyAnim;
    /**
     * Stored and returned as given, with no range check; 0 until setShowOrder is called.
     */
    private long showOrder;
    /**
     * Read from the view_scale attribute, 1.0 when absent, and applied to both scaleX and scaleY.
     */
    private float viewScale;

    public long getShowOrder() {
        return showOrder;
    }

    public boolean isCanOnlyAnim() {
        return canOnlyAnim;
    }

    public void setCanOnlyAnim(boolean canOnlyAnim) {
        this.canOnlyAnim = canOnlyAnim;
    }

    public void setNeedScreenShot(boolean needScreenShot) {
        this.needScreenShot = needScreenShot;
    }

    public void setShowOrder(long order) {
        this.showOrder = order;
    }

    /**
     * 在控件加载到窗口时是否需要重新加载播放
     *
     * @param startOnAttachDetach 是否绑定到控件状态上
     */
    public void setStartOnAttachDetach(boolean startOnAttachDetach) {
        this.startOnAttachDetach = startOnAttachDetach;
    }

    /**
     * Overrides the base lookup without calling super, so the entity for a url comes from the
     * shared VideoCacheManager instance.
     */
    @Override
    public SVGAVideoEntity ll1llIlIIl(String url) {
        return VideoCacheManager.getInstance().getVideo(url);
    }

    public CustomSVGAView(Context context) {
        this(context, null);
    }

    public CustomSVGAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 检索SVGA动画播放速度属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, resource.generated.CommonR.Styleable.CustomSVGAView);
        // Defaults to 1.0 when the attribute is not set, and is passed unchanged to
        // setDurationScale.
        float speedScale = typedArray.getFloat(resource.generated.CommonR.Styleable.CustomSVGAView_speed_scale, 1.0f);
        viewScale = typedArray.getFloat(resource.generated.CommonR.Styleable.CustomSVGAView_view_scale, 1.0f);
        //加载到窗口时是否需要重新加载播放
        startOnAttachDetach = typedArray.getBoolean(resource.generated.CommonR.Styleable.CustomSVGAView_resume_on_attach, false);
        //是否需要进行截图
        needScreenShot = typedArray.getBoolean(resource.generated.CommonR.Styleable.CustomSVGAView_needScreenShot, false);
        //通过设置x,y轴缩放比例调节播放尺寸
        setTranslationY(viewScale);
        setTranslationY(viewScale);
        setScaleX(viewScale);
        setScaleY(viewScale);
        setDurationScale(speedScale);
        if (typedArray != null)
            typedArray.recycle();
        // Recorded after super construction so that event code 60 can restore it after code 59
        // forces software rendering.
        originalLayerType = getLayerType();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registry failures are caught and printed so that attaching still goes on to the reload
        // step.
        if (needScreenShot) {
            try {
                ScreenShotRegistry.register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // TextUtils.isEmpty treats null as empty, so a missing source and an empty source both
        // skip the reload.
        if (!startOnAttachDetach || TextUtils.isEmpty(getSource())) {
            return;
        }
        // Runs on every attach, so a view that is detached and attached again loads its stored
        // source again.
        SvgaLoader.load(this, getSource(), true, false, llI1II1II1lI(), null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Guarded by the same flag and error handling as the registration in onAttachedToWindow.
        if (needScreenShot) {
            try {
                ScreenShotRegistry.unregister(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodeEvent codeEevent) {
        // Codes other than 59 and 60 fall through the switch with no effect.
        switch (codeEevent.code) {
            case 59:
                Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                // 切换为软件绘制层级
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                break;
            case 60:
                //切换回原始绘制层级
                setLayerType(originalLayerType, null);
                break;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only logs each visibility value; playback and layer type are left unchanged here.
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + visibility);
    }
}
