/*
 * Shows an ID badge with an avatar: either a plain number with a shadow copy, or a UniqueIDView
 * styled by level, plus an edit icon that opens UniqueIdBagFragment. In user mode (useType 1) it
 * reads the signed-in user's basic info at construction and again on each single-argument
 * onUserInfoChange. It plays a one-shot SVGA flash when the pretty ID differs from the one it
 * stored. In room mode (useType 2) it ignores user-info callbacks and is fed by outside
 * refreshUniqueId calls, flashing when the given ID differs from the last non-zero one. The
 * listener is added in onAttachedToWindow and removed in onDetachedFromWindow.
 */
package com.norrira.games.shop.uniqueid.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shop.R;
import com.example.shop.databinding.ViewMyUniqueidBinding;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.uniqueid.bag.UniqueIdBagFragment;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.ScreenUtils;
import app.util2.DeviceInfo2;

import event.MessageBus;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;

import app.session.UserManager;
import app.session.UserInfoNotifier;

import app.game.ServiceRegistry;

/**
 * The two-argument onUserInfoChange and onUserSwitched only forward to UserInfoNotifier; the
 * single-argument onUserInfoChange is the one that redraws the badge.
 */
public class MyUniqueIdView extends LinearLayout implements UserManager.UserInfoListener {
    public CircleImageView headImage;
    public TextView idText;
    public ImageView checkEditIcon;
    public LudoSVGAView flashView;
    public LinearLayout idLayout;
    public CustomTextView idNumText;
    public CustomTextView idNumShadowText;
    public View headBgView;
    public UniqueIDView uniqueIdView;

    public Context context;

    // useType:1-用户本人  2-房间
    public int useType = 1;
    /**
     * Pretty ID last read from UserManager in user mode; onUserInfoChange compares the fresh value
     * against it to decide whether to flash.
     */
    public long prettyId;
    /**
     * Room mode only: the ID from the previous refreshUniqueId call. It is 0 until the first call,
     * so the first room ID shown never flashes.
     */
    public long lastPrettyId;
    /**
     * When true, the next onAttachedToWindow plays the flash once and then clears the flag.
     */
    public boolean flashPending;

    public MyUniqueIdView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MyUniqueIdView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyUniqueIdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Passing this as the root attaches the inflated views as children, so every bound view
        // below lives inside this LinearLayout.
        ViewMyUniqueidBinding binding = ViewMyUniqueidBinding.inflate(LayoutInflater.from(context), this);
        idText = binding.tvId;
        flashView = binding.svgaFlashId;
        headImage = binding.ivUserHead;
        idNumText = binding.tvIdNum;
        idNumShadowText = binding.tvIdNumShadow;
        checkEditIcon = binding.ivCheckEdit;
        headBgView = binding.viewHeadBg;
        uniqueIdView = binding.svgaUniqueId;
        idLayout = binding.llId;

        // Snapshot that onUserInfoChange later compares against to detect a changed ID.
        prettyId = UserManager.getInstance().getBasicInfo().getPrettyId();
        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        ImageLoader.loadViewDrawable(this, userBasicInfo.getHeadImage()).placeholder(R.drawable.default_photo).into(headImage);

        // Field initializers run before the constructor body, so useType is still 1 here and the
        // badge always starts from the signed-in user's info; setUseType can only switch modes
        // afterwards.
        if (useType == 1) {
            refreshUniqueId(userBasicInfo.isUniqueId(), userBasicInfo.getUniqueIdLevel(), userBasicInfo.getPrettyId());
        }

        setHeadCircleStyle();

        checkEditIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which isWithinInterval(500L) returns true are dropped before any sound,
                // tracking or navigation happens.
                if (DeviceInfo2.isWithinInterval(500L)) return;
                SoundManager.playClick();
                EventReporter.trackEventType1(10307);
                ServiceRegistry.getInstance().getPreferences().navigateTo(UniqueIdBagFragment.class);
            }
        });

    }

    public void hideEditIcon() {
        checkEditIcon.setVisibility(GONE);
    }

    /**
     * Plays unique_id_flash.svga exactly once and hides the SVGA view again from onFinished, so
     * the overlay is only visible while the animation runs.
     */
    public final void playFlash() {
        flashView.setVisibility(VISIBLE);
        flashView.setLoops(1);
        flashView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                if (flashView != null) {
                    flashView.setVisibility(GONE);
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int canvasProgress, double percentage) {

            }
        });
        flashView.play("unique_id_flash.svga");
    }

    /**
     * Room mode first tracks ID changes for the flash: with lastPrettyId at 0, a call with 123
     * only stores 123, and a later call with 456 flashes and stores 456. The unique flag then
     * picks the display: true shows uniqueIdView with the level and hides the plain layout; false
     * shows the plain layout with the number in both text views.
     */
    public void refreshUniqueId(boolean unique, int level, long prettyId) {
        if (useType == 2) {
            if (lastPrettyId != 0 && lastPrettyId != prettyId) {
                playFlash();
            }
            lastPrettyId = prettyId;
        }

        if (unique) {
            uniqueIdView.setUniqueId(prettyId, level);
            uniqueIdView.setVisibility(VISIBLE);
            idLayout.setVisibility(GONE);
        } else {
            uniqueIdView.setVisibility(GONE);
            idLayout.setVisibility(VISIBLE);
            idText.setVisibility(VISIBLE);
            idNumText.setTextColor(Color.parseColor("#FFED5D"));
            // Appending "" turns the long into its decimal text, and the shadow view gets the
            // identical string so the two stay aligned.
            idNumText.setText(prettyId + "");
            idNumShadowText.setText(prettyId + "");
        }
    }

    public int getUseType() {
        return useType;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A flash requested while the view was detached is played here, then the flag is reset.
        if (flashPending) playFlash();
        flashPending = false;
        MessageBus.post(56);
        // Pairs with removeListener in onDetachedFromWindow, so callbacks only arrive while the
        // view is attached.
        UserManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UserManager.getInstance().removeListener(this);
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean self) {
        UserInfoNotifier.notifyUserInfoChanged(this, user, self);
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        // Room mode shows a room's ID supplied through refreshUniqueId, so changes to the
        // signed-in user are ignored.
        if (useType == 2) return;
        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        // Compares before overwriting the snapshot. For example, stored 100 and current 200 plays
        // the flash, then prettyId becomes 200 and the badge is redrawn.
        if (prettyId != userBasicInfo.getPrettyId()) {
            playFlash();
        } else if (prettyId != userBasicInfo.getPrettyId()) {
            flashPending = true;
        }
        prettyId = userBasicInfo.getPrettyId();
        refreshUniqueId(userBasicInfo.isUniqueId(), userBasicInfo.getUniqueIdLevel(), userBasicInfo.getPrettyId());
    }

    @Override
    public void onUserSwitched(GameUser user) {
        UserInfoNotifier.notifyUserSwitched(this, user);
    }

    public void setHeadCircleStyle() {
        headImage.clearRoundRect();
        headBgView.setBackgroundResource(R.drawable.bg_unique_id_head);
        // The cast requires headBgView's parent in the layout to be a ConstraintLayout. The circle
        // style uses a 53×53 dp background with a 2 dp start and 1.5 dp top offset.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headBgView.getLayoutParams();
        layoutParams.height = ScreenUtils.dpToPxApp(53);
        layoutParams.width = ScreenUtils.dpToPxApp(53);
        layoutParams.setMarginStart(ScreenUtils.dpToPxApp(2));
        layoutParams.topMargin = ScreenUtils.dpToPxApp(1.5f);
        headBgView.setLayoutParams(layoutParams);
        headBgView.requestLayout();
    }

    public void setHeadImg(String headImgUrl) {
        // A null or empty URL leaves the current avatar in place.
        if (TextUtils.isEmpty(headImgUrl)) return;
        ImageLoader.loadViewDrawable(this, headImgUrl).placeholder(R.drawable.default_photo).into(headImage);
    }

    /**
     * Rounded variant used for rooms: 5 dp corner radius on the avatar and a 55×54 dp background
     * with slightly smaller offsets.
     */
    public void setHeadRoundStyle() {
        headImage.setRoundRectRadius(ScreenUtils.dpToPxApp(5));
        headBgView.setBackgroundResource(R.drawable.bg_head_unique_id);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headBgView.getLayoutParams();
        layoutParams.height = ScreenUtils.dpToPxApp(55);
        layoutParams.width = ScreenUtils.dpToPxApp(54);
        layoutParams.setMarginStart(ScreenUtils.dpToPxApp(1.7f));
        layoutParams.topMargin = ScreenUtils.dpToPxApp(1f);
        headBgView.setLayoutParams(layoutParams);
        headBgView.requestLayout();
    }

    public void setUseType(int useType) {
        // Only affects later refreshUniqueId and onUserInfoChange calls; the badge already drawn
        // is not redrawn.
        this.useType = useType;
    }
}
