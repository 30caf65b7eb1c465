/*
 * Draws a numeric user ID as a row of per-digit images with a level frame beside it and two SVGA
 * effect layers around the digits. init reads optional XML attributes and builds the children:
 * frameView sits directly in this view, and a nested FrameLayout stacks topEffectView,
 * digitContainer and bottomEffectView. setUniqueId clamps the level, skips repeated calls, plays
 * the frame animation and splits the ID into digits. It then either shrinks or pads the content to
 * fit a fixed layout width before handing off to updateLayout, which positions the layers and
 * builds the digit views through addDigitViews. All sizes derive from one height, with the frame
 * square at 1.8 times that height.
 */
package com.norrira.games.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import app.util2.LocaleUtils;

import tracking.UniqueIdLevelRes;

public class UniqueIDView extends FrameLayout {
    //用户ID等级
    public int idLevel;
    //用户ID
    public long uniqueId;
    //ID文字高度
    public int idHeight;
    //ID等级框
    public LudoSVGAView frameView;
    //数字容器
    public LinearLayout digitContainer;
    public LudoSVGAView topEffectView;
    public LudoSVGAView bottomEffectView;
    public String highlightText;


    public UniqueIDView(Context context) {
        super(context);
        init(context, null);
    }

    public UniqueIDView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UniqueIDView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("WrongConstant")
    public final void init(Context context, AttributeSet attr) {
        // Edit mode skips LocaleUtils; otherwise the whole view is mirrored whenever
        // LocaleUtils.isArabic() reports true.
        if (!isInEditMode()) {
            setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
        String numStr = null;
        if (attr != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.UniqueIDView);
            // Read as pixels, and 0 when the attribute is absent, which later leaves setSize
            // uncalled.
            idHeight = (int) typedArray.getDimension(R.styleable.UniqueIDView_idHigh, 0f);
            idLevel = typedArray.getInt(R.styleable.UniqueIDView_idLevel, 0);
            // Stays null without the attribute, in which case init shows the ID 0.
            numStr = typedArray.getString(R.styleable.UniqueIDView_idNumStr);
            typedArray.recycle();
        }
        /**
         * ID等级框
         */
        frameView = new AutoPageSVGAView(getContext());
        // LayoutParams resolves to FrameLayout.LayoutParams here, which is the type setSize casts
        // back to.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameView.setLayoutParams(params);
        frameView.setResumeOnAttach(true);
        frameView.setNeedScreenShot(true);
        addView(frameView);

        // A FrameLayout draws later children over earlier ones, so topEffectView ends up behind
        // the digits and bottomEffectView over them.
        FrameLayout digitGroup = new FrameLayout(getContext());
        digitGroup.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        /**
         *数字上层特效框
         */
        topEffectView = new AutoPageSVGAView(getContext());
        topEffectView.setScaleType(ImageView.ScaleType.FIT_XY);
        topEffectView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topEffectView.setResumeOnAttach(true);
        topEffectView.setNeedScreenShot(true);
        digitGroup.addView(topEffectView);

        digitContainer = new LinearLayout(getContext());
        digitContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        digitContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The digit row is forced left-to-right so the most significant digit stays on the left
        // even when the view is mirrored.
        digitContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        digitGroup.addView(digitContainer);

        bottomEffectView = new AutoPageSVGAView(getContext());
        bottomEffectView.setScaleType(ImageView.ScaleType.FIT_XY);
        bottomEffectView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bottomEffectView.setResumeOnAttach(true);
        bottomEffectView.setNeedScreenShot(true);
        digitGroup.addView(bottomEffectView);
        addView(digitGroup);
        if (idHeight > 0) {
            setSize(idHeight);
        }
        // An ID is shown from XML only for a positive level; Long.parseLong throws on a
        // non-numeric idNumStr.
        if (idLevel > 0) {
            long uniqueId = 0L;
            if (numStr != null) {
                uniqueId = Long.parseLong(numStr);
            }
            setUniqueId(uniqueId, idLevel);
        }
    }

    /**
     * With height 20 the frame becomes a 36 px square with a 7 px top margin, the top effect
     * becomes 32 px tall and the bottom effect 36 px; the effect widths are set later in
     * updateLayout.
     */
    private void setSize(int height) {
        int frameSize = (int) (1.8f * height);
        LayoutParams layoutParams = (LayoutParams) frameView.getLayoutParams();
        layoutParams.width = frameSize;
        layoutParams.height = frameSize;
        layoutParams.setMargins(0, (int) (0.35f * height), 0, 0);
        topEffectView.getLayoutParams().height = (int) (frameSize * 0.9f);
        bottomEffectView.getLayoutParams().height = frameSize;
    }


    /**
     * Existing digit images keep their old size, because only setUniqueId rebuilds them, and that
     * call returns early when the ID, level and highlight are unchanged.
     */
    public void setIdHeight(int height) {
        this.idHeight = height;
        if (this.idHeight > 0) {
            setSize(idHeight);
        }
    }

    public void setUniqueId(long uniqueId, int idLevel) {
        setUniqueId(uniqueId,idLevel,null);
    }

    public void setUniqueId(long uniqueId, int idLevel,String highlightText) {
        // A negative ID or level 0 is ignored and the previous display stays.
        if (uniqueId < 0 || idLevel == 0) {
            return;
        }
        // The level is clamped into -1..3, so 7 becomes 3; because clamping happens before the
        // duplicate check, a 7 arriving after a stored 3 counts as unchanged.
        if (idLevel < -1) {
            idLevel = -1;
        } else if (idLevel > 3) {
            idLevel = 3;
        }
        // With no stored highlight, a call with the same ID and level and no highlight returns
        // early.
        if (!TextUtils.isEmpty(this.highlightText)) {
            // With a stored highlight, the call returns early only when the new highlight matches
            // it as well as the ID and level.
            if (this.highlightText.equals(highlightText) && this.uniqueId == uniqueId && this.idLevel == idLevel) return;
        }else {
            if (TextUtils.isEmpty(highlightText) && this.uniqueId == uniqueId && this.idLevel == idLevel) return;
        }

        this.uniqueId = uniqueId;
        this.idLevel = idLevel;
        this.highlightText = highlightText;
        if (!isInEditMode()) {
            frameView.play(UniqueIdLevelRes.levelSvgPath(idLevel));
        }
        // Old digit views are removed before the new set is built, so repeated calls never stack
        // digits.
        digitContainer.removeAllViews();
        //ID的位数
        int count = String.valueOf(uniqueId).length();
        //存储各位的值。从高到低排列
        int[] resIds = new int[count];
        int i = count - 1;
        // Zero needs its own branch because the loop below would not run for it.
        if (uniqueId == 0) {
            resIds[0] = 0;
        } else {
            // The array is filled from the last index backwards, so 40217 becomes [4,0,2,1,7].
            while (uniqueId > 0) {
                resIds[i--] = (int) (uniqueId % 10L);
                uniqueId = uniqueId / 10;
            }
        }
        int digitWidth = (int) measureDigitsWidth(idHeight, resIds);
        // Fitting only happens when this view has a fixed positive width; wrap_content and
        // match_parent are negative and fall through to the plain layout.
        if (getLayoutParams() != null && getLayoutParams().width > 0) {
            int frameSize = (int) (idHeight * 1.8f);
            // With digits 100 px wide, occupy = 100 + 5 + 5 = 110; at idHeight 20 the frame is 36
            // px, giving a total of 146.
            int occupy = digitWidth + (int) (digitWidth * 0.1f) / 2;
            occupy += (int) (digitWidth * 0.05f);//阴影
            int total = occupy + frameSize;
            if (total > getLayoutParams().width) {
                // For a 120 px slot the ratio is about 0.822, so the height shrinks from 20 to 16.
                float ratio = getLayoutParams().width * 1.0f / (total * 1.0f);
                int height = (int) (idHeight * ratio);
                int frameOffset = (int) (frameSize * 1.35f);
                float offset = frameOffset * ratio;
                // Continuing the example, frameOffset is 48, and the top padding is 24 - 19.7,
                // truncated to 4, which pushes the shrunken content down.
                setPadding(0, (int) (frameOffset / 2 - offset / 2), 0, 0);
                setSize(height);
                // Digit widths depend on height, so the row is measured again at the reduced
                // height.
                int datumWidth = (int) measureDigitsWidth(height, resIds);
                updateLayout(height, datumWidth, resIds, idLevel);
            } else {
                // For a 200 px slot, half the 54 px slack (27 px) goes on the leading side only.
                int paddingHorizontal = (getLayoutParams().width - total) / 2;
                boolean isRtl = LocaleUtils.isArabic();
                setPadding(isRtl ? 0 : paddingHorizontal, 0, isRtl ? paddingHorizontal : 0, 0);
                setSize(idHeight);
                updateLayout(idHeight, digitWidth, resIds, idLevel);
            }
        } else {
            updateLayout(idHeight, digitWidth, resIds, idLevel);
        }
    }


    /**
     * Positions the digit row after the frame on the leading side at 0.8 times the height down,
     * sizes and places both effect layers around the row, then builds the digit images.
     */
    public final void updateLayout(int height, int digitWidth, int[] resIds, int level) {
        int frameSize = (int) (1.8f * height);
        int offset = (int) (digitWidth * 0.1f);
        int shadow = (int) (digitWidth * 0.05f);
        boolean isRtl = LocaleUtils.isArabic();
        ((LayoutParams) digitContainer.getLayoutParams()).setMargins(isRtl ? 0 : frameSize, (int) (0.8f * height), isRtl ? frameSize : 0, 0);
        // Both effect layers start half of the 10% offset before the digits, so they overhang the
        // row slightly on the frame side.
        int marginHorizontal = isRtl ? 0 : frameSize - offset / 2;
        int marginRight = isRtl ? frameSize - offset / 2 : 0;
        LayoutParams topParams = (LayoutParams) topEffectView.getLayoutParams();
        topParams.setMargins((int) (marginHorizontal * 1.2f), (int) (0.3f * height), (int) (marginRight * 1.2f), 0);
        LayoutParams bottomParams = (LayoutParams) bottomEffectView.getLayoutParams();
        bottomParams.setMargins(marginHorizontal, (int) (height * 0.18f), marginRight, 0);
        ViewGroup.LayoutParams params = topEffectView.getLayoutParams();
        // With digits 100 px wide the offset is 10, the top effect is 99 px wide and the bottom
        // effect is 115 px wide (adding a 5 px shadow).
        params.width = (int) ((digitWidth + offset) * 0.9f);
        String topNumSvg = UniqueIdLevelRes.levelNumSvgPath(level, false);
        if (TextUtils.isEmpty(topNumSvg)) {
            // An empty path hides the layer with INVISIBLE, so it keeps its place in the layout.
            topEffectView.setVisibility(View.INVISIBLE);
        } else {
            topEffectView.setVisibility(View.VISIBLE);
            topEffectView.play(topNumSvg);
        }
        params = bottomEffectView.getLayoutParams();
        params.width = digitWidth + offset + shadow;
        String bottomNumSvg=UniqueIdLevelRes.levelNumSvgPath(level, true);
        if (TextUtils.isEmpty(bottomNumSvg)) {
            bottomEffectView.setVisibility(View.INVISIBLE);
        } else {
            bottomEffectView.setVisibility(View.VISIBLE);
            bottomEffectView.play(bottomNumSvg);
        }
        if (TextUtils.isEmpty(highlightText)) {
            addDigitViews(height, resIds, level, -1, -1);
        } else {
            // The match uses the stored uniqueId field, because the local ID in setUniqueId has
            // been divided down to 0. Positions in the decimal string line up one-to-one with
            // resIds, so for ID 40217 and highlight "21" the index is 2 and digits 2 and 3 are
            // marked; only the first match is marked.
            int index = String.valueOf(uniqueId).indexOf(highlightText);
            if (index > -1) {
                addDigitViews(height, resIds, level, index, index + highlightText.length());
            } else {
                addDigitViews(height, resIds, level, -1, -1);
            }
        }
    }

    /**
     * Each digit image gets its own width from scaleByLevel and a background chosen by digit value
     * and level. Digits whose index falls in [highlightIndexBegin, highlightIndexEnd) also get a
     * foreground image, which draws over that background.
     */
    public final void addDigitViews(int height, int[] resIds, int level, int highlightIndexBegin, int highlightIndexEnd) {
        for (int i = 0; i < resIds.length; i++) {
            int numValue = resIds[i];
            int digitWidth = UniqueIdLevelRes.scaleByLevel(height, numValue);
            ImageView digit = new ImageView(getContext());
            digit.setLayoutParams(new LinearLayout.LayoutParams(digitWidth, height));
            digit.setBackgroundResource(UniqueIdLevelRes.levelNumDrawable(numValue, level));
            if (highlightIndexBegin > -1 && i >= highlightIndexBegin && i < highlightIndexEnd) {
                digit.setImageResource(UniqueIdLevelRes.levelSmallNumDrawable(numValue));
            }
            digitContainer.addView(digit);
        }
    }

    /**
     * Uses the same scaleByLevel calls as addDigitViews, so the measured width matches the width
     * the placed views take up; despite the parameter name, the array holds digit values.
     */
    public final float measureDigitsWidth(int digitHeight, int[] digitResIds) {
        float sum = 0f;
        for (int idRes : digitResIds) {
            sum += UniqueIdLevelRes.scaleByLevel(digitHeight, idRes);
        }
        return sum;
    }

}
