/*
 * Draws a player's level as white number text with a black stroke, centered on a level-badge
 * background chosen by level range. The height comes from the base text size, and the width is
 * that height times a per-level ratio. setLevel swaps the background, sets the text and shrinks
 * the text for levels above 99. The setTextSize overrides keep baseTextSize current so that
 * onMeasure and setLevel always work from the size the caller chose, not the shrunken one.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;

public class LevelFlagView extends StrokeTextView {
    /**
     * Starts at 1, so the first background and width ratio are those for levels below 10 until
     * setLevel runs.
     */
    public int level = 1;
    /**
     * Text size in pixels as last set by a caller. setLevel scales from this value, and onMeasure
     * derives the view height from it.
     */
    public float baseTextSize; // 记录基准字体大小
    /**
     * Read once from the isSameWidth XML attribute (default false). It picks the icon_level
     * drawables and a fixed width ratio.
     */
    public boolean sameWidth;

    /**
     * Ranges of ten up to 69, then 70 to 89 together. Any level of 90 or more gets the last
     * drawable, and zero or negative levels get the first.
     */
    public static int getLevelIcon(int level) {
        if (level < 10) return R.drawable.level_1_9_ic;
        if (level < 20) return R.drawable.level_10_19_ic;
        if (level < 30) return R.drawable.level_20_29_ic;
        if (level < 40) return R.drawable.level_30_39_ic;
        if (level < 50) return R.drawable.level_40_49_ic;
        if (level < 60) return R.drawable.level_50_59_ic;
        if (level < 70) return R.drawable.level_60_69_ic;
        if (level < 90) return R.drawable.level_70_89_ic;
        return R.drawable.level_91_95_ic;
    }

    /**
     * Same ranges as getLevelIcon, used when sameWidth is set.
     */
    public static int getIconLevelIcon(int level) {
        if (level < 10) return R.drawable.icon_level_1_9_ic;
        if (level < 20) return R.drawable.icon_level_10_19_ic;
        if (level < 30) return R.drawable.icon_level_20_29_ic;
        if (level < 40) return R.drawable.icon_level_30_39_ic;
        if (level < 50) return R.drawable.icon_level_40_49_ic;
        if (level < 60) return R.drawable.icon_level_50_59_ic;
        if (level < 70) return R.drawable.icon_level_60_69_ic;
        if (level < 90) return R.drawable.icon_level_70_89_ic;
        return R.drawable.icon_level_91_95_ic;
    }


    /**
     * Same ranges again for the large badge variant. Nothing in this class uses it.
     */
    public static int getBigLevelIcon(int level) {
        if (level < 10) return R.drawable.level_big_1_9_ic;
        if (level < 20) return R.drawable.level_big_10_19_ic;
        if (level < 30) return R.drawable.level_big_20_29_ic;
        if (level < 40) return R.drawable.level_big_30_39_ic;
        if (level < 50) return R.drawable.level_big_40_49_ic;
        if (level < 60) return R.drawable.level_big_50_59_ic;
        if (level < 70) return R.drawable.level_big_60_69_ic;
        if (level < 90) return R.drawable.level_big_70_89_ic;
        return R.drawable.level_big_91_95_ic;
    }

    public LevelFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LevelFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Must run after the superclass constructor, because it reads the text size that the XML
     * attributes have already applied.
     */
    public final void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LevelFlagView);
        sameWidth = a.getBoolean(R.styleable.LevelFlagView_isSameWidth, false);
        a.recycle();
        baseTextSize = getTextSize(); // 记录初始字体大小
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setStrokeWidth(dpToPx(1));
        setStrokeColor(Color.BLACK);
        if (sameWidth) {
            setBackgroundResource(getIconLevelIcon(level));
        } else {
            setBackgroundResource(getLevelIcon(level));
        }
        int paddingBottom = dpToPx(1);
        setPadding(0, 0, 0, paddingBottom);
    }

    /**
     * Rounds to the nearest pixel: 1dp at density 2.75 gives 2.75 + 0.5, which truncates to 3.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);

    }

    /**
     * Uses scaledDensity, so the result follows the user's font scale as well as screen density.
     */
    public int pxToSp(float px) {
        return (int) (px / getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Width-to-height ratio of each badge. With sameWidth set, every level uses 1.4118.
     */
    public float getTextScale(int level) {
        if (sameWidth) {
            return 1.4118f;
        }
        if (level < 10) return 0.8326f;
        if (level < 20) return 0.8326f;
        if (level < 30) return 0.8326f;
        if (level < 40) return 0.8326f;
        if (level < 50) return 1.0779f;
        if (level < 60) return 1.3205f;
        if (level < 70) return 1.4684f;
        if (level < 90) return 1.4208f;
        return 1.4118f;
    }

    public int getWidthMeasureSpec(int size) {
        int width = (int) (size * getTextScale(level));
        return MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs only give a provisional size. The super.onMeasure call below replaces
        // it with exact sizes.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int textSp;
        if (baseTextSize > 0) {
            textSp = pxToSp(baseTextSize);
        } else {
            textSp = pxToSp(getTextSize());
        }
        // A text size that rounds to 0sp would collapse the view, so 7sp is used instead.
        if (textSp <= 0) {
            textSp = 7;
        }
        // Height is 2.45 times the text size. For example, 12sp at density and scaledDensity 3
        // gives 36px, then 12sp, then 29.4dp, then 88px high. At level 45 the width is 88 ×
        // 1.0779, about 94px.
        int size = dpToPx(2.45f * textSp);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(getWidthMeasureSpec(size), heightMeasureSpec);
    }

    public void setLevel(int level) {
        this.level = level;
        if (sameWidth) {
            setBackgroundResource(getIconLevelIcon(level));
        } else {
            setBackgroundResource(getLevelIcon(level));
        }
        // Levels of three or more digits get 80% of the base text size and stroke width so the
        // number fits the badge.
        if (this.level > 99 && baseTextSize > 0) {
            // Calls the superclass directly so that the overrides below don't overwrite
            // baseTextSize with the reduced size.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * 0.8f);
            setStrokeWidth(dpToPx(1) * 0.8f);
        } else if (baseTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
            setStrokeWidth(dpToPx(1));
        }

        setText(String.valueOf(level));
        invalidate();
    }


    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // getTextSize returns pixels, so baseTextSize stays in pixels whatever unit the caller
        // passed.
        baseTextSize = getTextSize(); // 记录基准字体大小
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        baseTextSize = getTextSize(); // 记录基准字体大小
    }
}
