/*
 * Shows a badge as either an animated SVGA or a static image. setBadgeData asks DynamicBadgeCache
 * for an animation URL. If one exists, an AutoPageSVGAView plays it with the static URL as its
 * still image; otherwise ImageLoader loads the static image into an ImageView. Each child view is
 * created on first need and afterwards only shown or hidden, so one of them is visible after each
 * call. The gray and desaturation filters affect only the ImageView.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import ui.FeatureFlags;

import tracking.DynamicBadgeCache;
import tracking.ImageLoader;

public class BadgeDynamicView extends FrameLayout {

    /**
     * This constructor reads no attributes, so useSmallBadge stays true.
     */
    public BadgeDynamicView(@NonNull Context context) {
        super(context);
    }

    public BadgeDynamicView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public BadgeDynamicView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public ImageView imageView = null;
    public LudoSVGAView svgaView = null;
    public String badgeUrl;

    /**
     * Read by the cache lookup in setBadgeData, so a change takes effect only at the next
     * setBadgeData call.
     */
    public boolean useSmallBadge = true;

    public void clearGray() {
        if (imageView != null) {
            imageView.clearColorFilter();
        }
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeDynamicView);
        // Defaults to true when the attribute is absent.
        useSmallBadge = ta.getBoolean(R.styleable.BadgeDynamicView_isUseSmallBadge, true);
        ta.recycle();
    }

    /**
     * Reflects the lookup from the last setBadgeData call, and is false before any call.
     */
    public boolean hasBadgeUrl() {
        return !TextUtils.isEmpty(badgeUrl);
    }

    public void setBadgeData(long gold, String imgUrl) {
        setBadgeData(gold, imgUrl, 0);
    }

    public void setBadgeId(long gold) {
        // Passing a null URL makes setBadgeData build the static URL from the id, with no
        // placeholder.
        setBadgeData(gold, null);
    }

    public void setBadgeIdWithPlaceholder(long gold) {
        setBadgeData(gold, null, R.drawable.user_badge_placeholder);
    }


    public void setGray() {
        if (imageView != null) {
            // Multiplying by gray darkens the image, setSaturation0 removes its color, and
            // clearGray removes either filter. All three do nothing before the ImageView has been
            // created.
            imageView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
    }

    public void setSaturation0() {
        if (imageView != null) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            imageView.setColorFilter(filter);
        }
    }

    public void setUseSmallBadge(boolean useSmallBadge) {
        this.useSmallBadge = useSmallBadge;
    }

    public void setBadgeData(long badgeId, String staticUrl, int placeholderRes) {
        badgeUrl = DynamicBadgeCache.getBadgeImageUrl(badgeId, useSmallBadge);

        // 如果 staticUrl 为空，则根据 badgeId 生成默认 URL
        if (TextUtils.isEmpty(staticUrl)) {
            // The fallback URL ends in the badge id plus ".png", so id 12 ends in "12.png".
            // featureB switches to the test path.
            if (FeatureFlags.featureB) {
                staticUrl = "https://file.badgecdn.example/Medal/Test/Gold/" + badgeId + ".png";
            } else {
                staticUrl = "https://file.badgecdn.example/Medal/Gold/" + badgeId + ".png";
            }
        }

        if (TextUtils.isEmpty(badgeUrl)) {
            if (imageView == null) {
                imageView = new ImageView(getContext());
                imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                addView(imageView);
            } else {
                imageView.setVisibility(VISIBLE);
            }

            // A placeholderRes of 0, as setBadgeData(long, String) passes, means no placeholder is
            // set.
            if (placeholderRes > 0) {
                ImageLoader.loadContextDrawable(getContext(), staticUrl).placeholder(placeholderRes).into(imageView);
            } else {
                ImageLoader.loadContextDrawable(getContext(), staticUrl).into(imageView);
            }

            // The animation view is hidden rather than removed, so it can be reused for the next
            // animated badge.
            if (svgaView != null) {
                svgaView.setVisibility(INVISIBLE);
            }
        } else {
            if (svgaView == null) {
                svgaView = new AutoPageSVGAView(getContext());
                svgaView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                svgaView.setResumeOnAttach(true);
                svgaView.setNeedScreenShot(true);
                addView(svgaView);
            } else {
                svgaView.setVisibility(VISIBLE);
            }
            // Both URLs go through ProxyHostManager.applyProxyHost before use, and the static URL
            // is set before play starts.
            svgaView.setStaticUrl(ProxyHostManager.applyProxyHost(staticUrl, 3000));
            svgaView.play(ProxyHostManager.applyProxyHost(badgeUrl, 3000));

            if (imageView != null) {
                // The image view is hidden rather than removed, so later static badges reuse it.
                imageView.setVisibility(INVISIBLE);
            }
        }
    }
}
