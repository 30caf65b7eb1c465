/*
 * Header bar of the main screen, inflated from main_header, that shows gold and diamond counts and
 * red dots for the skin, settings, gift, free coin, free diamond and account device controls.
 * Callers push user data through updateUser and dot state through the flag setters, and each
 * setter recomputes its dot at once. The free coin and free diamond dots store their last
 * dismissal time in Sputils per user. Unread email, unread feedback and a combined skin flag
 * survive view recreation through HeaderState. The view is registered with the MessageBus event
 * bus only while it is attached to a window.
 */
package com.norrira.yallagames.main;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.view.UserHeadView;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.databinding.MainHeaderBinding;

import java.util.Date;

import app.state.DataCache;
import event.MessageBus;
import app.game.ServiceRegistry;
import app.settings.dialog.SettingDialog;
import tracking.EventReporter;
import tracking.SoundManager;
import app.session.UserManager;
import app.util2.FormatUtils;
import app.util2.Logger2;
import app.util2.ViewUtils;

public class MainHeaderView extends RelativeLayout {

    public Context context;
    public FrameLayout skinButton, settingButton;
    public ImageView skinDot, settingDot;
    public RelativeLayout goldLayout, diamondsLayout;
    public TextView goldNum, diamondsNum;
    public UserHeadView headView;
    public ImageView freeCoinDot, freeDiamondDot, accountDeviceDot;
    public int country;

    public ImageView giftSetting;
    public MainHeaderBinding binding;

    public String nickName;
    public MainHeaderView(Context context) {
        this(context, null);
    }

    public void updateUser(GameUser user) {
        // All four user parts must be non-null, otherwise the call does nothing and the header
        // keeps its previous numbers and gift icon.
        if (user != null && user.getUserBasicInfo() != null && user.getUserGameInfo() != null && user.getLoginInfo() != null) {
            UserGameInfo uGInfo = user.getUserGameInfo();
            UserBasicInfo uBInfo = user.getUserBasicInfo();

            long gold = uGInfo.getGold();
            long diamonds = uGInfo.getDiamond();
            uGInfo.getLevel();
            uBInfo.isRecharged();
            uBInfo.getHeadImage();
            this.nickName = uBInfo.getNickName();
            country = uBInfo.getCountry();
            // 更新数值
            updateAmounts(diamonds, gold);
            refreshGiftSetting();
        }
    }

    /**
     * Decides the gift icon in this order: hidden once a logged-in user has entered the account
     * center, left unchanged when no basic info is cached, otherwise set from the comma-separated
     * bind list. Example: "1,11" hides it, "1" or "" shows it, and "-1" hides it.
     */
    public final void refreshGiftSetting() {
        boolean isLogin = UserManager.getInstance().getLoginInfo() != null;
        if (isLogin) {
            boolean hasJoined = (Boolean) Sputils.getValue("has_enter_account_center", false);
            if (hasJoined) {
                giftSetting.setVisibility(GONE);
                return;
            }
        }

        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        if (userBasicInfo == null) {
            return;
        }

        String accountBindInfo = userBasicInfo.getAccountBindInfo();
        if (TextUtils.isEmpty(accountBindInfo)) {
            giftSetting.setVisibility(VISIBLE);
            return;
        }

        if ("-1".equals(accountBindInfo)) {
            giftSetting.setVisibility(GONE);
            return;
        }


        String[] split = accountBindInfo.split(",");
        // A value made only of commas, such as ",", splits to an empty array and ends here with
        // the icon shown.
        if (split == null || split.length < 1) {
            giftSetting.setVisibility(VISIBLE);
            return;
        }

        boolean googleBind = false;
        boolean twitterBind = false;
        // Tokens must match exactly, so "01" or " 1" counts as neither entry.
        for (String s : split) {
            if (!googleBind && String.valueOf(1).equals(s)) {
                googleBind = true;
            }

            if (!twitterBind && String.valueOf(11).equals(s)) {
                twitterBind = true;
            }
        }

        if (googleBind && twitterBind) {
            giftSetting.setVisibility(GONE);
            return;
        }
        giftSetting.setVisibility(VISIBLE);
    }

    /**
     * Each of these flags feeds the skin dot, and any one of them being true shows it.
     */
    public boolean skinFlagB, skinFlagC,
            skinFlagD, skinFlagE, skinFlagF, skinFlagG, skinFlagH, skinFlagI;

    public void setSkinFlagE(boolean skinFlagE) {
        this.skinFlagE = skinFlagE;
        refreshSkinDot();
    }

    public void setSkinFlagF(boolean skinFlagF) {
        this.skinFlagF = skinFlagF;
        refreshSkinDot();
    }

    public void setSkinFlagG(boolean skinFlagG) {
        this.skinFlagG = skinFlagG;
        refreshSkinDot();
    }

    public void refreshSkinDot() {

        // In test mode the dot is left exactly as it is, whatever the flags say.
        if (testMode) return;

        if (skinFlagI || skinFlagC || skinFlagB || skinFlagD || skinFlagF || skinFlagE || skinFlagG || skinFlagH) {
            skinDot.setVisibility(VISIBLE);
        } else {
            skinDot.setVisibility(GONE);
        }


    }

    public void setSkinFlagI(boolean skinFlagI) {
        this.skinFlagI = skinFlagI;
        refreshSkinDot();

    }

    public void setSkinFlagH(boolean skinFlagH) {
        this.skinFlagH = skinFlagH;
        refreshSkinDot();
    }

    public void setSkinFlagD(boolean skinFlagD) {
        this.skinFlagD = skinFlagD;
        refreshSkinDot();
    }

    public void setSkinFlagC(boolean skinFlagC) {
        this.skinFlagC = skinFlagC;
        refreshSkinDot();
    }

    public void setSkinFlagB(boolean skinFlagB) {
        this.skinFlagB = skinFlagB;
        refreshSkinDot();
    }

    /**
     * Zero skips the formatter and shows a plain "0"; every other value, negatives included, goes
     * through FormatUtils.formatCount.
     */
    public final void updateAmounts(long diamonds, long gold) {
        String diamondsStr = "0";
        String goldStr = "0";

        if (diamonds != 0) {

            diamondsStr = FormatUtils.formatCount(diamonds);
        }
        diamondsNum.setText(diamondsStr);

        if (gold != 0) {
            goldStr = FormatUtils.formatCount(gold);
        }
        goldNum.setText(goldStr);
    }


    public MainHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * This must run before any other method, because every view field is null until it is read
     * from the binding; all three constructors reach it through the three-argument one.
     */
    public final void initViews() {
        View.inflate(context, R.layout.main_header, this);
        binding = MainHeaderBinding.bind(this);
        skinDot = binding.ivDotSkin;
        settingDot = binding.ivDotSetting;
        giftSetting = binding.ivGiftSetting;
        headView = binding.userHeadView;
        goldNum = binding.tvGoldNum;
        diamondsNum = binding.tvDiamondsNum;
        skinButton = binding.ivSkin;
        settingButton = binding.ivSetting;
        goldLayout = binding.rlGold;
        diamondsLayout = binding.rlDiamonds;
        freeCoinDot = binding.ivDotFreeCoin;
        freeDiamondDot = binding.ivDotFreeDiamonds;
        accountDeviceDot = binding.ivAccountDeviceRed;
        // This default listener is replaced if setOnSettingClickListener is called later.
        settingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both events are reported before the fast-click check, so a suppressed rapid
                // click is still counted.
                EventReporter.logFirebaseEvent("Setting");
                EventReporter.trackEventType1(10023);

                if (ViewUtils.isFastClick()) {
                    return;
                }

                // 点击音效
                SoundManager.playClick();
                SettingDialog settingDialog = new SettingDialog(getContext());
                // The dialog receives the unread flags as they stand at the moment of the click.
                settingDialog.setShowRedDot(hasUnReadFeedBack);
                settingDialog.setShowEmailRedDot(hasUnReadEmail);
                settingDialog.show();
            }
        });

        // Every skin flag and testMode are still false at this point, so the skin dot starts
        // hidden.
        refreshSkinDot();

        refreshAccountDeviceDot();

    }

    /**
     * The Sputils key includes the session user id, so each user has a separate lock flag. When
     * that flag is false, a missing DataCache entry counts as false and hides the dot.
     */
    public void refreshAccountDeviceDot() {
        String key = "sp_account_centenr_devicelockcheck_" + ServiceRegistry.getInstance().getUserSession().getUserId();
        boolean deviceLock = (Boolean) Sputils.getValue(key, false);
        if (deviceLock) {
            accountDeviceDot.setVisibility(VISIBLE);
        } else {
            Boolean newDeviceUnLock = (Boolean) DataCache.getInstance().get("account_new_device_red_dot");
            accountDeviceDot.setVisibility(newDeviceUnLock != null && newDeviceUnLock ? VISIBLE : GONE);
        }
    }

    /**
     * Only ever shows the dot: when no click time is stored (0), or when FormatUtils.isSameMonth
     * returns false for the stored time. Hiding happens only in dismissFreeDiamondDot.
     */
    public void refreshFreeDiamondDot() {
        if (freeDiamondDot != null) {
            long clickFreeDiamondTime = (Long) Sputils.getValue("click_free_diamond_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx() , 0L);
            if (clickFreeDiamondTime == 0) {
                freeDiamondDot.setVisibility(VISIBLE);
            }

            if (!FormatUtils.isSameMonth(new Date(clickFreeDiamondTime))) {
                freeDiamondDot.setVisibility(VISIBLE);
            }
        }

    }
    /**
     * Stores the current time under the per-user key only while the dot is showing, so later
     * refreshes keep the dot hidden until isSameMonth fails for that time.
     */
    public void dismissFreeDiamondDot() {
        if (freeDiamondDot != null && freeDiamondDot.getVisibility() == VISIBLE) {
            Sputils.putEncodedApply("click_free_diamond_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx() , System.currentTimeMillis());
            freeDiamondDot.setVisibility(GONE);
        }
    }


    /**
     * Same rule as refreshFreeDiamondDot, using a separate per-user key for the coin dot.
     */
    public void refreshFreeCoinDot() {
        if (freeCoinDot != null) {
            long clickFreeCoinTime = (Long) Sputils.getValue("click_free_coin_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx() , 0L);
            if (clickFreeCoinTime == 0) {
                freeCoinDot.setVisibility(VISIBLE);
            }

            if (!FormatUtils.isSameMonth(new Date(clickFreeCoinTime))) {
                freeCoinDot.setVisibility(VISIBLE);
            }
        }
    }
    public void dismissFreeCoinDot() {
        if (freeCoinDot != null && freeCoinDot.getVisibility() == VISIBLE) {
            Sputils.putEncodedApply("click_free_coin_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx() , System.currentTimeMillis());
            freeCoinDot.setVisibility(GONE);
        }
    }

    public void setMoneyAddClickListener(OnClickListener listener) {
        goldLayout.setOnClickListener(listener);
    }

    public void setDiamondsAddClickListener(OnClickListener listener) {
        diamondsLayout.setOnClickListener(listener);
    }

    public void setOnSettingClickListener(OnClickListener listener) {
        settingButton.setOnClickListener(listener);
    }

    /**
     * Hides the dot directly without clearing any skin flag, so the next flag setter or
     * refreshSkinDot call can show it again.
     */
    public void setOnSkinClickListener(OnClickListener listener) {
        skinDot.setVisibility(GONE);
        skinButton.setOnClickListener(listener);

    }

    public boolean hasUnReadFeedBack;// 反馈
    public boolean hasUnReadEmail;// 邮件


    /**
     * Clears only the feedback flag: the settings dot stays while hasUnReadEmail is true, and no
     * bus event is posted.
     */
    public void clearFeedBackState() {
        hasUnReadFeedBack = false;
        refreshSettingDot();
    }

    public void refreshSettingDot() {
        if (hasUnReadEmail || hasUnReadFeedBack) {
            settingDot.setVisibility(VISIBLE);
        } else {
            settingDot.setVisibility(GONE);
        }
    }

    /**
     * Posts bus event 71 every time the flag is set to true, even if it already was; setting it to
     * false posts nothing.
     */
    public void setHasUnReadEmail(boolean flag) {
        hasUnReadEmail = flag;
        refreshSettingDot();

        if (this.hasUnReadEmail) {
            MessageBus.post(71);
        }
    }

    /**
     * Same pattern as setHasUnReadEmail, but posts event 67.
     */
    public void setHasUnReadFeedBack(boolean flag) {
        hasUnReadFeedBack = flag;
        refreshSettingDot();

        if (this.hasUnReadFeedBack) {
            MessageBus.post(67);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        Logger2.info("devlog", "取出信息");
        HeaderState ss = (HeaderState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setSkinFlagC(HeaderState.getSkinFlag(ss) == 1);
        setHasUnReadFeedBack(HeaderState.getFeedBackFlag(ss) == 1);
        setHasUnReadEmail(HeaderState.getEmailFlag(ss) == 1);
    }

    @Override
    public Parcelable onSaveInstanceState() {

        Logger2.info("devlog", "保存信息");
        Parcelable superState = super.onSaveInstanceState();
        HeaderState ss = new HeaderState(superState);
        // The flags C, I, B and F are folded into one value, and restore puts it back into
        // skinFlagC alone. After recreation the dot therefore shows if any of the four was set,
        // while D, E, G and H come back false.
        ss.setSkinFlag(skinFlagC || skinFlagI || skinFlagB || skinFlagF);
        ss.setFeedBackFlag(hasUnReadFeedBack);
        ss.setEmailFlag(hasUnReadEmail);
        return ss;
    }

    public boolean testMode;

    /**
     * Affects only later refreshSkinDot calls, because the dot is not recomputed here.
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * A visible button has its dot recomputed from the flags; any other visibility hides the dot
     * as well.
     */
    public void setSkinVisibility(int visibility) {
        if (visibility == VISIBLE) {
            refreshSkinDot();
        } else {
            skinDot.setVisibility(GONE);
        }
        this.skinButton.setVisibility(visibility);
    }

    /**
     * Each flag is stored as 1 or 0, and restore treats only 1 as true.
     */
    public static class HeaderState extends BaseSavedState {

        public int skinFlag;
        public int feedBackFlag;
        public int emailFlag;

        public void setFeedBackFlag(boolean feedBackFlag) {
            this.feedBackFlag = feedBackFlag ? 1 : 0;
        }

        public void setEmailFlag(boolean emailFlag) {
            this.emailFlag = emailFlag ? 1 : 0;
        }

        public HeaderState(Parcelable superState) {
            super(superState);

        }

        public static int getSkinFlag(HeaderState ss) {
            return ss.skinFlag;
        }

        public static int getFeedBackFlag(HeaderState ss) {
            return ss.feedBackFlag;
        }

        public static int getEmailFlag(HeaderState ss) {
            return ss.emailFlag;
        }

        public void setSkinFlag(boolean skinFlag) {
            this.skinFlag = skinFlag ? 1 : 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor, or the
            // flags would be swapped on restore.
            super.writeToParcel(dest, flags);
            dest.writeInt(skinFlag);
            dest.writeInt(feedBackFlag);
            dest.writeInt(emailFlag);
        }

        public static final Creator<HeaderState> CREATOR = new ClassLoaderCreator<HeaderState>() {
            @Override
            public HeaderState createFromParcel(Parcel in) {
                return new HeaderState(in);
            }

            @Override
            public HeaderState createFromParcel(Parcel in, ClassLoader loader) {
                return new HeaderState(in);
            }

            @Override
            public HeaderState[] newArray(int i) {
                return new HeaderState[i];
            }
        };

        public HeaderState(Parcel in) {
            super(in);

            skinFlag = in.readInt();
            feedBackFlag = in.readInt();
            emailFlag = in.readInt();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {

            // Registering on attach and unregistering on detach means bus events reach the view
            // only while it is attached; any exception is printed and swallowed.
            MessageBus.getEventBus().register(MainHeaderView.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.getEventBus().unregister(MainHeaderView.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean showState;

    /**
     * While the view is visible, this reapplies the current email flag, which refreshes the
     * settings dot and posts event 71 again if the flag is true.
     */
    public void setShowState(boolean showState) {
        this.showState = showState;
        if (getVisibility() == View.VISIBLE) {
            setHasUnReadEmail(hasUnReadEmail);
        }
    }

    @Override
    public void setVisibility(int visibility) {

        // Hiding the view clears showState. Because the view is no longer visible by then,
        // setShowState does not reapply the email flag.
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            setShowState(false);
        }
    }
}
