/*
 * Holds a list of UniqueIdData inside a ConstraintLayout. The constructors only pass through to
 * ConstraintLayout, and nothing here reads or renders resultList.
 */
package com.norrira.games.shop.uniqueid.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.shop.bean.UniqueIdData;

import java.util.ArrayList;
import java.util.List;

public class UniqueIdSearchResultView extends ConstraintLayout {

    /**
     * Starts empty and is public, so callers fill it directly.
     */
    public List<UniqueIdData> resultList = new ArrayList<>();

    public UniqueIdSearchResultView(Context context) {
        super(context);
    }

    public UniqueIdSearchResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniqueIdSearchResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
