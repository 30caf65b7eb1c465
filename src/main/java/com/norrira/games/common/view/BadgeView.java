/*
 * Shows up to three medal badges in a row, each with an optional "No.N" rank label, plus a count
 * label and a background that marks a selected state. The three data setters take different medal
 * types but render the same way. The list size picks how many of the three badge frames stay
 * visible, and the first entries feed the badge images and rank labels in order. The count label
 * and background are applied last. All rendering uses child views looked up once in initViews, so
 * those fields must be filled before any setter runs.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.entity.RankMedal;
import com.norrira.games.service.entity.Player;

import java.util.List;

import app.util2.LocaleUtils;

import tracking.CollectionUtils2;

public class BadgeView extends FrameLayout {
    public LinearLayout contentLayout;
    /**
     * Badge slots in display order: firstBadge shows list index 0, secondBadge index 1 and
     * thirdBadge index 2.
     */
    public BadgeDynamicView firstBadge;
    public BadgeDynamicView secondBadge;
    public BadgeDynamicView thirdBadge;
    /**
     * The setters show or hide a slot by toggling these frames between VISIBLE and GONE, not the
     * badge views themselves.
     */
    public FrameLayout firstBadgeFrame;
    public FrameLayout secondBadgeFrame;
    public FrameLayout thirdBadgeFrame;
    public StrokeTextView countText;
    /**
     * Rank labels paired with the badge slots by index; each is hidden on its own when its medal's
     * rank is out of range.
     */
    public StrokeTextView rank1Text;
    public StrokeTextView rank2Text;
    public StrokeTextView rank3Text;


    public BadgeView(Context context) {
        super(context);
        initViews(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Called by every constructor, so the children exist once construction finishes.
     */
    public final void initViews(Context context) {
        // In the layout editor nothing is inflated and every view field stays null, so the setters
        // must not run there.
        if (isInEditMode()) {
            return;
        }

        // The children inflated below inherit this direction unless they set their own, so Arabic
        // locales lay the badges out right to left.
        if (LocaleUtils.isArabic()) {
            setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }



        // Inflates into this FrameLayout, so the findViewById calls below search the new children.
        View.inflate(context, R.layout.badge_show_view, this);

        contentLayout = findViewById(R.id.ll_content);
        countText = findViewById(R.id.stv_badge_num);
        firstBadge = findViewById(R.id.iv_badge_1);
        secondBadge = findViewById(R.id.iv_badge_2);
        thirdBadge = findViewById(R.id.iv_badge_3);
        rank1Text = findViewById(R.id.stv_badge1_num);
        rank2Text = findViewById(R.id.stv_badge2_num);
        rank3Text = findViewById(R.id.stv_badge3_num);
        firstBadgeFrame = findViewById(R.id.fl_badge_1);
        secondBadgeFrame = findViewById(R.id.fl_badge_2);
        thirdBadgeFrame = findViewById(R.id.fl_badge_3);


    }

    public void setData(int num, List<Player.MedalWearInfo> medals, boolean selected) {
        // Same as passing 0 to the four-argument overload, because any value of 0 or less falls
        // back to this same drawable.
        setData(num, medals, selected, R.drawable.new_rank_item_show_num_ic_);
    }

    // 根据勋章来
    public void setDataByMedal(int num, List<Medal> medals, boolean selected, int bg_normal) {
        // Size picks the branch: more than 2 shows all three slots from indexes 0 to 2 and ignores
        // any further entries, 2 shows two slots, 1 shows one and 0 hides all.
        if (CollectionUtils2.size(medals) > 2) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(VISIBLE);
            thirdBadgeFrame.setVisibility(VISIBLE);

            // A rank label shows only for positions 1 to 99: position 7 reads "No.7", while 0,
            // negatives and 100 or more hide the label.
            if(medals.get(0).getFCurrentPosition()>0 && medals.get(0).getFCurrentPosition()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getFCurrentPosition());
            }else{
                rank1Text.setVisibility(GONE);
            }

            if(medals.get(1).getFCurrentPosition()>0 && medals.get(1).getFCurrentPosition()<100){
                rank2Text.setVisibility(VISIBLE);
                rank2Text.setText("No." + medals.get(1).getFCurrentPosition());
            }else{
                rank2Text.setVisibility(GONE);
            }
            if(medals.get(2).getFCurrentPosition()>0 && medals.get(2).getFCurrentPosition()<100){
                rank3Text.setVisibility(VISIBLE);
                rank3Text.setText("No." + medals.get(2).getFCurrentPosition());
            }else{
                rank3Text.setVisibility(GONE);
            }
            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getFMedalId());
            secondBadge.setBadgeIdWithPlaceholder(medals.get(1).getFMedalId());
            thirdBadge.setBadgeIdWithPlaceholder(medals.get(2).getFMedalId());
        } else if (CollectionUtils2.size(medals) > 1) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(VISIBLE);
            // With two medals only the third frame is hidden; thirdBadge and rank3Text are not
            // touched in this branch.
            thirdBadgeFrame.setVisibility(GONE);


            if(medals.get(0).getFCurrentPosition()>0 && medals.get(0).getFCurrentPosition()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getFCurrentPosition());
            }else{
                rank1Text.setVisibility(GONE);
            }

            if(medals.get(1).getFCurrentPosition()>0 && medals.get(1).getFCurrentPosition()<100){
                rank2Text.setVisibility(VISIBLE);
                rank2Text.setText("No." + medals.get(1).getFCurrentPosition());
            }else{
                rank2Text.setVisibility(GONE);
            }


            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getFMedalId());
            secondBadge.setBadgeIdWithPlaceholder(medals.get(1).getFMedalId());
        } else if (CollectionUtils2.size(medals) > 0) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(GONE);
            thirdBadgeFrame.setVisibility(GONE);

            if(medals.get(0).getFCurrentPosition()>0 && medals.get(0).getFCurrentPosition()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getFCurrentPosition());
            }else{
                rank1Text.setVisibility(GONE);
            }
            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getFMedalId());
        }else{
            firstBadgeFrame.setVisibility(GONE);
            secondBadgeFrame.setVisibility(GONE);
            thirdBadgeFrame.setVisibility(GONE);

        }

        // The count shows only when positive: num 12 shows "12", while 0 or a negative value hides
        // the label.
        if (num > 0) {
            countText.setVisibility(VISIBLE);
            countText.setText(num + "");
        } else {
            countText.setVisibility(GONE);
        }

        // The selected state swaps both the row background and the count's stroke color, and the
        // unselected branch sets both back, so toggling restores the normal look.
        if (selected) {
            contentLayout.setBackgroundResource(R.drawable.new_rank_item_show_num_check_ic);
            countText.setStrokeColor(Color.parseColor("#AA5809"));
        } else {
            // A bg_normal of 0 or less means no custom drawable, so the default one is used.
            contentLayout.setBackgroundResource(bg_normal > 0 ? bg_normal : R.drawable.new_rank_item_show_num_ic_);
            countText.setStrokeColor(Color.parseColor("#1C5E42"));
        }
    }

    // 根据个人排行
    public void setDataByRankMedal(int num, List<RankMedal> medals, boolean selected, int bg_normal) {
        // Same slot, rank and count rules as setDataByMedal, reading getCurrentPosition and
        // getMedalId from each RankMedal.
        if (CollectionUtils2.size(medals) > 2) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(VISIBLE);
            thirdBadgeFrame.setVisibility(VISIBLE);

            // Position 99 reads "No.99" and position 100 hides the label, the same 1 to 99 window
            // as the other setters.
            if(medals.get(0).getCurrentPosition()>0 && medals.get(0).getCurrentPosition()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getCurrentPosition());
            }else{
                rank1Text.setVisibility(GONE);
            }

            if(medals.get(1).getCurrentPosition()>0 && medals.get(1).getCurrentPosition()<100){
                rank2Text.setVisibility(VISIBLE);
                rank2Text.setText("No." + medals.get(1).getCurrentPosition());
            }else{
                rank2Text.setVisibility(GONE);
            }
            if(medals.get(2).getCurrentPosition()>0 && medals.get(2).getCurrentPosition()<100){
                rank3Text.setVisibility(VISIBLE);
                rank3Text.setText("No." + medals.get(2).getCurrentPosition());
            }else{
                rank3Text.setVisibility(GONE);
            }
            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getMedalId());
            secondBadge.setBadgeIdWithPlaceholder(medals.get(1).getMedalId());
            thirdBadge.setBadgeIdWithPlaceholder(medals.get(2).getMedalId());
        } else if (CollectionUtils2.size(medals) > 1) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(VISIBLE);
            thirdBadgeFrame.setVisibility(GONE);


            if(medals.get(0).getCurrentPosition()>0 && medals.get(0).getCurrentPosition()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getCurrentPosition());
            }else{
                rank1Text.setVisibility(GONE);
            }

            if(medals.get(1).getCurrentPosition()>0 && medals.get(1).getCurrentPosition()<100){
                rank2Text.setVisibility(VISIBLE);
                rank2Text.setText("No." + medals.get(1).getCurrentPosition());
            }else{
                rank2Text.setVisibility(GONE);
            }


            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getMedalId());
            secondBadge.setBadgeIdWithPlaceholder(medals.get(1).getMedalId());
        } else if (CollectionUtils2.size(medals) > 0) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(GONE);
            thirdBadgeFrame.setVisibility(GONE);

            if(medals.get(0).getCurrentPosition()>0 && medals.get(0).getCurrentPosition()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getCurrentPosition());
            }else{
                rank1Text.setVisibility(GONE);
            }
            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getMedalId());
        }else{
            firstBadgeFrame.setVisibility(GONE);
            secondBadgeFrame.setVisibility(GONE);
            thirdBadgeFrame.setVisibility(GONE);

        }

        if (num > 0) {
            countText.setVisibility(VISIBLE);
            countText.setText(num + "");
        } else {
            countText.setVisibility(GONE);
        }

        if (selected) {
            contentLayout.setBackgroundResource(R.drawable.new_rank_item_show_num_check_ic);
            countText.setStrokeColor(Color.parseColor("#AA5809"));
        } else {
            // The fallback matches the other setters, so a 0 here gives the same look as the
            // three-argument setData.
            contentLayout.setBackgroundResource(bg_normal > 0 ? bg_normal : R.drawable.new_rank_item_show_num_ic_);
            countText.setStrokeColor(Color.parseColor("#1C5E42"));
        }
    }


    // 根据勋章来

    public void setData(int num, List<Player.MedalWearInfo> medals, boolean selected, int bg_normal) {
        // Same slot, rank and count rules as setDataByMedal, reading getRank and getMedalId from
        // each Player.MedalWearInfo; the three-argument setData calls this.
        if (CollectionUtils2.size(medals) > 2) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(VISIBLE);
            thirdBadgeFrame.setVisibility(VISIBLE);

            // Rank 1 reads "No.1"; a rank of 0 hides the label, just as 100 or more does.
            if(medals.get(0).getRank()>0 && medals.get(0).getRank()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getRank());
            }else{
                rank1Text.setVisibility(GONE);
            }

            if(medals.get(1).getRank()>0 && medals.get(1).getRank()<100){
                rank2Text.setVisibility(VISIBLE);
                rank2Text.setText("No." + medals.get(1).getRank());
            }else{
                rank2Text.setVisibility(GONE);
            }
            if(medals.get(2).getRank()>0 && medals.get(2).getRank()<100){
                rank3Text.setVisibility(VISIBLE);
                rank3Text.setText("No." + medals.get(2).getRank());
            }else{
                rank3Text.setVisibility(GONE);
            }
            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getMedalId());
            secondBadge.setBadgeIdWithPlaceholder(medals.get(1).getMedalId());
            thirdBadge.setBadgeIdWithPlaceholder(medals.get(2).getMedalId());
        } else if (CollectionUtils2.size(medals) > 1) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(VISIBLE);
            thirdBadgeFrame.setVisibility(GONE);


            if(medals.get(0).getRank()>0 && medals.get(0).getRank()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getRank());
            }else{
                rank1Text.setVisibility(GONE);
            }

            if(medals.get(1).getRank()>0 && medals.get(1).getRank()<100){
                rank2Text.setVisibility(VISIBLE);
                rank2Text.setText("No." + medals.get(1).getRank());
            }else{
                rank2Text.setVisibility(GONE);
            }


            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getMedalId());
            secondBadge.setBadgeIdWithPlaceholder(medals.get(1).getMedalId());
        } else if (CollectionUtils2.size(medals) > 0) {
            firstBadgeFrame.setVisibility(VISIBLE);
            secondBadgeFrame.setVisibility(GONE);
            thirdBadgeFrame.setVisibility(GONE);

            if(medals.get(0).getRank()>0 && medals.get(0).getRank()<100){
                rank1Text.setVisibility(VISIBLE);
                rank1Text.setText("No." + medals.get(0).getRank());
            }else{
                rank1Text.setVisibility(GONE);
            }
            firstBadge.setBadgeIdWithPlaceholder(medals.get(0).getMedalId());
        }else{
            firstBadgeFrame.setVisibility(GONE);
            secondBadgeFrame.setVisibility(GONE);
            thirdBadgeFrame.setVisibility(GONE);

        }

        // Count and background are set after the slots and do not depend on the list, so they are
        // applied even when the list is empty.
        if (num > 0) {
            countText.setVisibility(VISIBLE);
            countText.setText(num + "");
        } else {
            countText.setVisibility(GONE);
        }

        if (selected) {
            contentLayout.setBackgroundResource(R.drawable.new_rank_item_show_num_check_ic);
            countText.setStrokeColor(Color.parseColor("#AA5809"));
        } else {
            contentLayout.setBackgroundResource(bg_normal > 0 ? bg_normal : R.drawable.new_rank_item_show_num_ic_);
            countText.setStrokeColor(Color.parseColor("#1C5E42"));
        }
    }
}
