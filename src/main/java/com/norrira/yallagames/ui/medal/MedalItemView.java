/*
 * Draws one medal cell: badge image, name, honor rank, gray state, worn check mark, add button and
 * new tag. setMedal sets these in a fixed order, and later steps override earlier ones. The type 2
 * badge replaces the default badge, and the worn state hides the light and add views shown by
 * setLightAndAddVisible.
 */
package com.norrira.yallagames.ui.medal;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.yallagames.R;

public class MedalItemView extends FrameLayout {

    public ImageView lightImage, addButton;
    public BadgeDynamicView badge;
    public TextView nameText, honorValue;
    public ImageView newTag;
    public ImageView checkIcon;
    public Medal medal;


    public MedalItemView(Context context) {
        super(context);
        initView();
    }

    public MedalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MedalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.item_medal, this);

        badge = findViewById(R.id.iv_medal_dynamic);
        nameText = findViewById(R.id.tv_medal_name);
        addButton = findViewById(R.id.iv_add);
        lightImage = findViewById(R.id.iv_circle_light);
        honorValue = findViewById(R.id.tv_honor_value);
        checkIcon = findViewById(R.id.iv_check);
        newTag = findViewById(R.id.iv_new_tag);
    }

    /**
     * isAddVisible and clickAdd let callers check the add button and fire whatever listener
     * setOnMedalAddClickListener installed.
     */
    public boolean isAddVisible() {
        return addButton.getVisibility() == VISIBLE;
    }

    public void clickAdd() {
        addButton.performClick();
    }

    public void setLightAndAddVisible(boolean visible) {
        int showAdd = visible ? VISIBLE : GONE;
        lightImage.setVisibility(showAdd);
        addButton.setVisibility(showAdd);
    }

    public void setMedal(Medal medal, boolean showNewTag) {
        this.medal = medal;
        // A null medal hides the whole cell and returns, leaving its child views as the previous
        // call left them.
        if (medal == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(medal.getCurrentImageUrl())){
            // The badge gets the medal id only when the medal can be worn and is not flagged
            // cannot-wear; otherwise it gets 0. An empty image URL leaves the badge unchanged.
            badge.setBadgeData(medal.isCanWear() && !medal.isShowMedalCannotWear() ? medal.getFMedalId() : 0, medal.getCurrentImageUrl(), R.drawable.other_void_medal);
        }
        nameText.setText(medal.getFName());
        setLightAndAddVisible(medal.isShowMedalCanWear());
        // Only type 2 medals with a positive position show a rank; for example, position 5 shows
        // "No.5".
        if (medal.getFType() == 2 && medal.getFPositionValue() > 0){
            honorValue.setVisibility(View.VISIBLE);
            honorValue.setText("No." + medal.getFPositionValue());
        } else {
            honorValue.setVisibility(View.GONE);
        }

        // For type 2 the badge is set again, replacing the image set above. Below level 3 the
        // unlock image is used, always with id 0.
        if (medal.getFType() == 2) {
            if (medal.getFCurrentLevel() == 3){//最后一级需要展示金色路径
                if (!TextUtils.isEmpty(medal.getFGoldImageUrl())) {
                    badge.setBadgeData(!medal.isShowMedalCannotWear() ? medal.getFMedalId() : 0, medal.getFGoldImageUrl(), R.drawable.other_void_medal);
                }
            } else {
                if (!TextUtils.isEmpty(medal.getFUnlockImageUrl())) {
                    badge.setBadgeData(0, medal.getFUnlockImageUrl(), R.drawable.other_void_medal);
                }
            }
        }

        // Both branches set a state, so gray never carries over from a medal shown earlier in the
        // same view.
        if (medal.isShowMedalCannotWear()) {
            badge.setGray();
        } else {
            badge.clearGray();
        }

        // A worn medal shows the check mark only if it is also flagged can-wear, and it always
        // hides the light and add views set by setLightAndAddVisible above.
        if (medal.isFIsWear()){//佩戴的情况
            if (medal.isShowMedalCanWear()) {
                checkIcon.setVisibility(VISIBLE);
            } else {
                checkIcon.setVisibility(GONE);
            }
            lightImage.setVisibility(GONE);
            addButton.setVisibility(GONE);
        } else {
            checkIcon.setVisibility(GONE);
        }

        // The new tag needs both the caller's flag and the medal's own isNew.
        newTag.setVisibility(showNewTag && medal.isNew() ? VISIBLE : GONE);

    }

    public void setOnMedalAddClickListener(OnClickListener onClickListener) {
        addButton.setOnClickListener(onClickListener);
    }
}
