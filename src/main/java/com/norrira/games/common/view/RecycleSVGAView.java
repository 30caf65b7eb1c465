/*
 * Subclass of LudoSVGAView that adds no behavior of its own: its three constructors each pass
 * their arguments straight to the matching superclass constructor.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.norrira.games.common.view.svga.LudoSVGAView;

public class RecycleSVGAView extends LudoSVGAView {


    public RecycleSVGAView(Context context) {
        super(context);
    }

    public RecycleSVGAView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
