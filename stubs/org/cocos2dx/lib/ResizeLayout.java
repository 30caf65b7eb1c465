/*
 * Stand-in for the cocos2d-x Java runtime (org.cocos2dx.lib), which the tree lacks: the frame that
 * holds the engine's GL view.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class ResizeLayout extends FrameLayout {
    public ResizeLayout(Context context) {
        super(context);
    }
}
