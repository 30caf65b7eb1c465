/*
 * Lays out a row of badge views, one each for royal level, unique id level and VIP or official
 * status, told apart by the tags royalFlag, uniqueIdFlag and vipFlag. setVipInfo decides from the
 * player data which badges apply, hides the rest through hideFlags, and hides the whole row when
 * none apply. It then fills each badge that applies through obtainFlagView, which reuses a child
 * with the matching tag or creates and inserts one. Children are kept in the order royal, unique
 * id, VIP, and sizes are given in dp scaled by showSizePercent.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.common.R;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.Player;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import tracking.RoyalLevelResources;
import tracking.UniqueIdLevelRes;

import app.session.UserManager;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 皇室 VIP 标签部分
 */
public class PrivilegeFlagView extends LinearLayout {

    /**
     * Scale factor for badge sizes and margins; it is read only when a badge is obtained, so set
     * it before setVipInfo. At 0.5 the royal badge becomes 9 by 9 dp.
     */
    private float showSizePercent = 1f;

    public float getShowSizePercent() {
        return showSizePercent;
    }

    public void setShowSizePercent(float showSizePercent) {
        this.showSizePercent = showSizePercent;
    }

    public void setPlayerVipIcon(@NotNull Player info) {
        // A null player hides the whole row.
        if(info==null) {
            setVisibility(GONE);
            return;
        }
        setGravity(Gravity.CENTER_VERTICAL);
        Logger2.info("jdoe","Play info...."+info.getNickName()+" "+info.isOfficial()+"   "+info.getVipLevel()+"   "+info.getRealRoyLevel());
        setVipInfo(info.isOfficial(), info.getVipLevel(), info.isHideVip(), info.getIdx(), info.isRoyVisibility(), info.getRealRoyLevel(),info.getUniqueIdLevel());
    }

    public void setPlayerWithoutRoyal(@NotNull Player info){
        if(info==null){
            setVisibility(GONE);
            return;
        }

        setGravity(Gravity.CENTER_VERTICAL);

        // Passing royal level 0 means the royal badge is never chosen.
        setVipInfo(info.isOfficial(), info.getVipLevel(), info.isHideVip(), info.getIdx(), info.isRoyVisibility(), 0, info.getUniqueIdLevel());
    }

    public PrivilegeFlagView(Context context) {
        super(context);
    }

    public PrivilegeFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrivilegeFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVipInfo(boolean isOfficial, int vipLevel, boolean isHideVip, int userId, boolean isRoyVisibility, int royLevel, int uniqueIdLevel) {

            // For the signed-in user isRoyVisibility is cleared and isHideVip ignored; for any
            // other user isHideVip removes the VIP badge by zeroing its level.
            if(userId == UserManager.getInstance().getBasicInfo().getIdx() ){
                if(isRoyVisibility){
                    isRoyVisibility = false;
                }
            }else {
                if(isHideVip) {
                    vipLevel = 0;
                }
            }

        // 官方用户不显示皇室和靓号标签
        if(isOfficial){
            royLevel = 0;
        }
        if(isOfficial){
            uniqueIdLevel = 0;
        }

        boolean showToolTip = false;
        boolean hasRoyal = false;
        boolean hasVip = false;
        boolean hasUniqueId = false;
        // A set isRoyVisibility hides the royal badge even when a level exists.
        if(royLevel>0 && !isRoyVisibility){
            hasRoyal = true;
            showToolTip = true;
        }
        // Official users always get the VIP slot, which shows the official flag; VIP levels other
        // than 1 and 2 get no badge.
        if(isOfficial || vipLevel == 1 || vipLevel == 2){
            hasVip = true;
            showToolTip = true;
        }
        if(uniqueIdLevel !=0){
            hasUniqueId = true;
            showToolTip = true;
        }

        // Each case hides the badges that do not apply; with all three present no call is made,
        // and with none the row itself goes GONE below. For example royal only leads to
        // hideFlags(true, false, true), hiding VIP and unique id.
        if(hasVip){
            if(hasUniqueId && !hasRoyal){
                hideFlags(false, true,false);
            }else if(!hasUniqueId && hasRoyal){
                hideFlags(false,false, true);
            }else if(!hasUniqueId && !hasRoyal){
                hideFlags(false,true,true);
            }
        }else if(hasRoyal){
            if(hasUniqueId && !hasVip){
                hideFlags(true,false,false);
            }else if(!hasUniqueId && hasVip){
                hideFlags(false,false,true);
            }else if(!hasUniqueId && !hasVip){
                hideFlags(true,false,true);
            }
        }else if(hasUniqueId){
            if(hasRoyal && !hasVip){
                hideFlags(true,false, false);
            }else if(!hasRoyal && hasVip){
                hideFlags(false,true, false);
            }else if(!hasRoyal && !hasVip){
                hideFlags(true,true, false);
            }
        }

        if(showToolTip) {
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }

        // Badges are filled after hiding, and obtainFlagView makes each badge that applies visible
        // again.
        if(hasRoyal) {
            setRoyalInfo(royLevel);
        }
        if(hasUniqueId){
            setUniqueIdInfo(uniqueIdLevel);
        }
        if(hasVip) {
            setVipFlagInfo(isOfficial, vipLevel);
        }

    }

    private void setRoyalInfo(final int royLevel) {

        if (royLevel > 0) {
            // 显示皇室
            LudoSVGAView ludoSVGAView = obtainFlagView((int) (18 * showSizePercent), (int) (18 * showSizePercent), false, true,false);
            ludoSVGAView.play(RoyalLevelResources.getRoyalSmallSvgaPath(royLevel));
            setVisibility(View.VISIBLE);
            ludoSVGAView.setResumeOnAttach(true);
        }

    }
    
    private void setUniqueIdInfo(final int uniqueIdLevel){
        LudoSVGAView ludoSVGAView = obtainFlagView((int) (20 * showSizePercent), (int) (20 * showSizePercent), false, false,true);
        ludoSVGAView.play(UniqueIdLevelRes.levelSvgPath(uniqueIdLevel));
        setVisibility(View.VISIBLE);
        ludoSVGAView.setResumeOnAttach(true);
    }

    /**
     * 显示对应特权标签。
     */
    private void setVipFlagInfo(boolean isOfficial, int vipLevel) {
        //官方用户显示
        if (isOfficial) {
            LudoSVGAView ludoSVGAView =  obtainFlagView((int) (34 * showSizePercent), (int) (16 * showSizePercent), true, false,false);
            // The official badge is a static drawable, so unlike the animated badges it is not set
            // to resume on attach.
            ludoSVGAView.setImageResource(R.drawable.norrira_flag);
            ludoSVGAView.setResumeOnAttach(false);
        } else if (vipLevel == 1) {
            LudoSVGAView ludoSVGAView = obtainFlagView((int) (21 * showSizePercent), (int) (21 * showSizePercent), true, false,false);
            ludoSVGAView.play("vip_knight_tag.svga");
            ludoSVGAView.setResumeOnAttach(true);
        } else if (vipLevel == 2) {
            LudoSVGAView ludoSVGAView = obtainFlagView((int) (21 * showSizePercent), (int) (21 * showSizePercent), true, false,false);
            ludoSVGAView.play("vip_baron_tag.svga");
            ludoSVGAView.setResumeOnAttach(true);
        }

    }


    /**
     * Sizes arrive in dp already truncated by the callers, for example 21 * 0.8 = 16.8 becomes 16
     * before conversion to pixels. Each caller passes exactly one of the three booleans as true,
     * and tag matching decides which existing child is reused.
     */
    private LudoSVGAView obtainFlagView(int width, int height, boolean isVipInfo, boolean isRoyalInfo,boolean isUniqueId) {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            // A reused child keeps its tag and position and only gets a new size and visibility.
            if ((isVipInfo && "vipFlag".equals(child.getTag()))
                    || (isRoyalInfo && "royalFlag".equals(child.getTag()))
                    || isUniqueId && "uniqueIdFlag".equals(child.getTag())) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                layoutParams.width = ScreenUtils.dpToPxApp(width);
                layoutParams.height = ScreenUtils.dpToPxApp(height);

                if(!ViewUtils.isVisible(child)){
                    child.setVisibility(View.VISIBLE);
                }
                return (LudoSVGAView) child;
            }
        }

        LudoSVGAView ludoSVGAView = new LudoSVGAView(getContext());
        LayoutParams layoutParams = new LayoutParams(ScreenUtils.dpToPxApp(width), ScreenUtils.dpToPxApp(height));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        if (isVipInfo) {
            ludoSVGAView.setTag("vipFlag");
        } else if (isRoyalInfo) {
            ludoSVGAView.setTag("royalFlag");

            // Royal and unique id badges get a 1 dp start margin scaled by showSizePercent; VIP
            // badges get none.
            layoutParams.setMarginStart((int) (ScreenUtils.dpToPxApp(1.0F) * showSizePercent));
        }else {
            ludoSVGAView.setTag("uniqueIdFlag");
            layoutParams.setMarginStart((int) (ScreenUtils.dpToPxApp(1.0F) * showSizePercent));
        }

        // Insertion keeps the order royal, unique id, VIP: royal goes first, unique id after an
        // existing royal badge or first otherwise, and VIP at the end.
        if(isRoyalInfo){
            addView(ludoSVGAView,0,layoutParams);
        }else if(isUniqueId && hasRoyalFlag()) {
            addView(ludoSVGAView,1,layoutParams);
        }else if(isUniqueId && !hasRoyalFlag()) {
            addView(ludoSVGAView,0,layoutParams);
        }else {
            addView(ludoSVGAView, layoutParams);
        }
        return ludoSVGAView;
    }

    /**
     * Hidden badges stay as children for reuse; only their visibility and resume flag change.
     */
    private void hideFlags(boolean hideVip, boolean hideRoyal, boolean hideUniqueId){
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (hideVip && "vipFlag".equals(child.getTag()) && child instanceof LudoSVGAView) {
                child.setVisibility(GONE);
                ((LudoSVGAView ) child).setResumeOnAttach(false);
            }else if(hideRoyal && "royalFlag".equals(child.getTag()) && child instanceof LudoSVGAView){
                child.setVisibility(GONE);
                ((LudoSVGAView )child).setResumeOnAttach(false);
            }else if(hideUniqueId && "uniqueIdFlag".equals(child.getTag()) && child instanceof LudoSVGAView){
                child.setVisibility(GONE);
                ((LudoSVGAView )child).setResumeOnAttach(false);
            }
        }
    }

    /**
     * A royal badge counts even when it is GONE, so a unique id badge is still inserted after it.
     */
    private boolean hasRoyalFlag(){
        int childCount = getChildCount();
        boolean hasRoyal =false;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if ("royalFlag".equals(child.getTag()) && child instanceof LudoSVGAView) {
                hasRoyal = true;
            }
        }
        return hasRoyal;
    }
}
