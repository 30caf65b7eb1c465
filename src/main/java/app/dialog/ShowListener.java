/*
 * Fills the level-up dialog's views each time it is shown, using the layout and data passed in by
 * LevelUpgradeDialog.buildDialog. It schedules the level-up sound once per content view, sets the
 * level badge and number, and wires OK to dismiss and share to ShareClickListener. It then lists
 * either claimed rewards or a next-level preview horizontally, and each row picks its icon, size,
 * count and bubble by reward type and skin data. ShareClickRunnable later reads the dialog and
 * activity fields.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import app.session.UserManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.LevelRewardData;

import java.util.List;

import app.game.ServiceRegistry;
import app.core.SessionHub;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import androidx.core.content.ContextCompat;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.SkinFrameCache;
import tracking.SoundManager;

public class ShowListener implements DialogInterface.OnShowListener {
    public final int level;
    /**
     * Rewards collected by claims; when non-null, the list takes precedence over nextRewards.
     */
    public final List<LevelRewardData.RewardsBean> rewards;

    @Override
    public void onShow(DialogInterface dialogInterface) {

        ViewUtils.resetFastClick();
        //首次升级时播放音效
        if (!(contentView.getTag(R.id.fl_content) instanceof Integer)) {
            ThreadUtils.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 100 ms the sound plays only if a level reward is pending or the
                    // account still needs binding. Otherwise the tag stays unset and the next show
                    // checks again.
                    if (!SessionHub.getInstance().getNotifyController().hasLevelReward()
                            && !UserManager.getInstance().needBindAccount()) {
                        return;
                    }
                    if (contentView != null) {
                        contentView.setTag(R.id.fl_content, 1);
                    }
                    SoundManager.playLevelUp();
                }
            }, 100);
        }
        ImageView ivLevel = contentView.findViewById(R.id.iv_level);
        ivLevel.setImageResource(LevelFlagView.getBigLevelIcon(level));

        ServiceRegistry.getInstance().getPreferences().refreshUser();
        TextView tvLevel = contentView.findViewById(R.id.tv_level2);
        // Levels above 99 get a smaller text size to fit. For example, level 120 uses 32sp with
        // rewards and 44sp without, while level 50 always uses 60sp.
        if (level > 99) {
            tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, CollectionUtils2.isEmpty(rewards) ? 44 : 32);
        } else {
            tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        }
        tvLevel.setText(" " + level + " ");
        View ok = contentView.findViewById(R.id.bt_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                EventReporter.trackEventType1(10198);
            }
        });
        View bt_share = contentView.findViewById(R.id.bt_share);
        // The listener keeps this ShowListener so that the deferred share can reach the dialog and
        // activity.
        bt_share.setOnClickListener(new ShareClickListener(this, bt_share));
        List<LevelRewardData.RewardsBean> datas = null;
        boolean isEventDialog = false;
        // With rewards, the next-reward title is hidden; with only nextRewards, it is shown; with
        // neither, the whole reward area is hidden. A non-null but empty rewards list hides the
        // title and leaves fl_reward visible with no items.
        if (rewards != null) {
            datas = rewards;
            isEventDialog = true;
            ViewUtils.hide(contentView.findViewById(R.id.stv_next_reward_title));
        } else if (nextRewards != null) {
            datas = nextRewards;
            ViewUtils.show(contentView.findViewById(R.id.stv_next_reward_title));
        } else {
            ViewUtils.hide(contentView.findViewById(R.id.stv_next_reward_title));
            ViewUtils.hide(contentView.findViewById(R.id.fl_reward));
        }
        if (CollectionUtils2.isNotEmpty(datas)) {
            RecyclerView rvReward = contentView.findViewById(R.id.rv_reward);
            LinearLayoutManager layoutManager = new LinearLayoutManager(contentView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvReward.setLayoutManager(layoutManager);
            // The skin list is loaded once per show and shared by every row binding.
            final List<SkinInfo> skins = SkinFrameCache.loadSkinList();
            final boolean finalIsEventDialog = isEventDialog;
            rvReward.setAdapter(new BaseQuickAdapter<LevelRewardData.RewardsBean, BaseViewHolder>(isEventDialog ? R.layout.item_new_upgrade_level_reward : R.layout.item_new_upgrade_next_level_reward, datas) {
                @Override
                public void convert(BaseViewHolder helper, LevelRewardData.RewardsBean item) {
                    // Skin data is looked up by reward type value. Skin type 4 maps to the first
                    // tag and 5 to the second; any other type leaves the tag invisible. Quality
                    // stays 0 when no skin matches.
                    int skinQuality = 0;
                    int skinType = 0;
                    if (CollectionUtils2.isNotEmpty(skins)) {
                        SkinInfo skinInfo = SkinFrameCache.findSkinInList(item.getRewardTypeValue(), skins);
                        if (skinInfo != null) {
                            skinQuality = skinInfo.getSkinQuality();
                            if (skinInfo.getSkinType() == 4) {
                                skinType = 1;
                            } else if (skinInfo.getSkinType() == 5) {
                                skinType = 2;
                            }
                        }
                    }

                    ImageView ivIcon = helper.getView(R.id.iv_icon);
                    LudoSVGAView ivSVGAIcon = helper.getView(R.id.iv_svga_icon);
                    // Rows are recycled, so each binding resets the plain icon to visible and the
                    // SVGA view to gone before the type-specific branch.
                    ivIcon.setVisibility(View.VISIBLE);
                    ivSVGAIcon.setVisibility(View.GONE);
                    FrameLayout.LayoutParams ivLP = (FrameLayout.LayoutParams) ivIcon.getLayoutParams();
                    StrokeTextView stvNum = helper.getView(R.id.stv_num);
                    // Forcing LTR keeps the "+" before the count in right-to-left locales.
                    stvNum.setTextDirection(View.TEXT_DIRECTION_LTR);
                    stvNum.setText("+" + FormatUtils.formatCount(item.getRewardMaxCount()));
                    ImageView ivRewardTag = helper.getView(R.id.iv_reward_tag);
                    // In Arabic the tag is resized to 27dp in the reward layout and 18dp in the
                    // preview.
                    if (LocaleUtils.isArabic()) {
                        ViewUtils.setSizePx(ivRewardTag, ScreenUtils.dpToPxApp(finalIsEventDialog ? 27 : 18));
                    }
                    if (skinType == 1) {
                        ivRewardTag.setVisibility(View.VISIBLE);
                        ivRewardTag.setImageResource(R.drawable.common_regard_ludo_tag_ic);
                    } else if (skinType == 2) {
                        ivRewardTag.setVisibility(View.VISIBLE);
                        ivRewardTag.setImageResource(R.drawable.common_regard_donimo_tag_ic);
                    } else if (skinType == 3) {
                        ivRewardTag.setVisibility(View.VISIBLE);
                        ivRewardTag.setImageResource(R.drawable.common_regard_head_tag_ic);
                    } else if (skinType == 4) {
                        ivRewardTag.setVisibility(View.VISIBLE);
                        ivRewardTag.setImageResource(R.drawable.common_regard_room_head_card_tag);
                    } else if (skinType == 5) {
                        ivRewardTag.setVisibility(View.VISIBLE);
                        ivRewardTag.setImageResource(R.drawable.common_regard_room_bg_tag_ic);
                    } else {
                        ivRewardTag.setVisibility(View.INVISIBLE);
                    }
                    // Icon size depends on the layout. For example, type 1 is 25x27dp in the
                    // reward list and 22x23.76dp in the preview.
                    if (item.getRewardType() == 1) {
                        ivIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivLP.width = ScreenUtils.dpToPx(ivIcon.getContext(), finalIsEventDialog ? 25 : 22);
                        ivLP.height = ScreenUtils.dpToPx(ivIcon.getContext(), finalIsEventDialog ? 27 : 23.76f);
                        ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.coin));
                    } else if (item.getRewardType() == 2) {
                        ivIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivLP.width = ScreenUtils.dpToPx(ivIcon.getContext(), finalIsEventDialog ? 25 : 22);
                        ivLP.height = ScreenUtils.dpToPx(ivIcon.getContext(), finalIsEventDialog ? 29 : 25.52f);
                        ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.diamonds));
                    } else if (item.getRewardType() == 13) {
                        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivLP.width = ScreenUtils.dpToPx(ivIcon.getContext(), finalIsEventDialog ? 40 : 26.6f);
                        ivLP.height = ScreenUtils.dpToPx(ivIcon.getContext(), finalIsEventDialog ? 36 : 24);
                        if (!TextUtils.isEmpty(item.getRewardFragmentImageUrl())) {
                            ImageLoader.loadContextDrawable(ivIcon.getContext(), item.getRewardFragmentImageUrl()).into(ivIcon);
                        }
                    } else if (item.getRewardType() == 17) {
                        // Type 17 uses an image for the current language. URLs ending in .svga, in
                        // any case, play in the SVGA view; other URLs load into the plain icon.
                        String languageConfigImgUrl = item.getLanguageConfigImgUrl(LocaleUtils.getCurrentLanguageIndex());
                        if (!TextUtils.isEmpty(languageConfigImgUrl)) {
                            if (languageConfigImgUrl.toLowerCase().endsWith(".svga")) {
                                ivSVGAIcon.setVisibility(View.VISIBLE);
                                ivIcon.setVisibility(View.GONE);
                                ivSVGAIcon.play(languageConfigImgUrl);
                            } else {
                                ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                ImageLoader.loadContextDrawable(ivIcon.getContext(), languageConfigImgUrl).into(ivIcon);
                            }
                        }
                    } else {
                        // Unknown types show no icon, only the count and bubble.
                        ivIcon.setVisibility(View.GONE);
                    }

                    View viewById = helper.getView(R.id.rl_bg);
                    viewById.setBackgroundResource(LevelUpgradeDialog.getBubbleDrawable(item.getRewardType(), skinQuality));
                }
            });
        }
    }

    /**
     * The dialog and activity are public so that ShareClickRunnable can read them when a share
     * runs.
     */
    public final View contentView;
    public final ManagedDialog dialog;
    public final Activity activity;
    public final List<LevelRewardData.RewardsBean> nextRewards;

    public ShowListener(View contentView, int level, List<LevelRewardData.RewardsBean> rewards, ManagedDialog dialog, Activity activity, List<LevelRewardData.RewardsBean> nextRewards) {
        this.contentView = contentView;
        this.level = level;
        this.rewards = rewards;
        this.dialog = dialog;
        this.activity = activity;
        this.nextRewards = nextRewards;
    }
}
