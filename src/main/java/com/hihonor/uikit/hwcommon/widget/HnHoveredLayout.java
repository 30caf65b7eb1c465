/*
 * A LinearLayout that builds its background from its attributes and a value of 8 scaled to pixels,
 * and hands itself to vq0.OooO0oo once construction is done. When the view is clickable and
 * enabled and has no explicitly set pointer icon, its hover pointer icon is resolved through
 * vq0.OooO0OO. The constructing Context is kept in OooO00o so that later pointer-icon resolution
 * can read the display density.
 */
package com.hihonor.uikit.hwcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.widget.LinearLayout;

import com.hihonor.iap.sdk.ms0;
import com.hihonor.iap.sdk.ss0;
import com.hihonor.iap.sdk.vq0;

public class HnHoveredLayout extends LinearLayout {

    /**
     * Every constructor sets this, because the two shorter constructors delegate to the
     * three-argument one.
     */
    public Context OooO00o;

    public HnHoveredLayout(Context context) {
        this(context, null);
    }

    public HnHoveredLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnHoveredLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.OooO00o = context;
        setEnabled(true);
        ms0 shapeAppearanceModel =
                ss0
                        .OooO00o(
                                context,
                                attrs,
                                defStyle);
        // The 8 is multiplied by display density before ms0.OooO gets it, e.g. 8 × 2.75 = 22.0.
        // This comes before setBackground, which reads the same ms0 instance.
        shapeAppearanceModel.OooO(
                8.0f
                        * context.getResources().getDisplayMetrics().density);
        setBackground(
                ss0.OooO0O0(
                        context,
                        shapeAppearanceModel));
        vq0.OooO0oo(this);

    }

    @Override
    public PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        // An icon set explicitly with setPointerIcon takes priority, as does a view that is not
        // clickable or is disabled; both go to the default resolution.
        boolean needShowPointerIcon =
                getPointerIcon() == null && isClickable() && isEnabled();

        if (needShowPointerIcon) {
            // The (int) cast truncates the scaled size toward zero, e.g. 8 × 1.5 = 12.0 gives 12.
            return vq0.OooO0OO(
                    this,
                    (int)(8.0f * OooO00o.getResources().getDisplayMetrics().density),
                    (int)(8.0f * OooO00o.getResources().getDisplayMetrics().density),
                    vq0.OooO0Oo(OooO00o),
                    vq0.OooO0o0(OooO00o)
            );
        } else {
            return super.onResolvePointerIcon(event, pointerIndex);
        }
    }
}
