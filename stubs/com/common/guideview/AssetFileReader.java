/*
 * Stand-in for the guide-view library (not served by a registry): one piece of a guide, a view
 * placed beside the highlighted target. Anchor: 1 left of the target, 2 above, 3 right of it,
 * 4 below, 5 over it. Fit position along that side: 16 start, 32 end, 48 centre.
 */
package com.common.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface AssetFileReader {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
