/*
 * Binds level-reward rows in a list. Each row shows a level badge, the rewards granted at that
 * level and a claim button whose look depends on the user's level and on whether the reward was
 * already received. The user's level is read once at construction into currentLevel, and every row
 * is compared against it. Tapping an enabled button sends a signed claim request for that row's
 * level. On success the row is marked received, the list is re-arranged and redrawn, a reward
 * dialog appears, and checkClaimable recomputes whether any row can still be claimed.
 */
package level.reward;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.service.entity.LevelRewardData;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import event.MessageBus;
import app.rewards.levelup.UpgradeRewardDialog;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.ApiClient;
import tracking.ToastUtil;

public class LevelRewardAdapter extends BaseQuickAdapter<LevelRewardData, BaseViewHolder> {

    /**
     * Start margin put before each reward icon added to a row; it is 4dp converted to pixels in
     * the constructor.
     */
    public int paddingPx;
    /**
     * When true, locked rows hide their claim button. Each row also gets a highlighted or plain
     * background and a next-level tag, chosen by the item's local highlight flag.
     */
    public boolean isCurrentMode;
    /**
     * Level captured once at construction and not re-read here. It stays 0 when no game info is
     * available, which makes every unreceived row with a positive level locked.
     */
    public int currentLevel;
    /**
     * One flag for all rows: it blocks a second claim while one is in flight. It is cleared when
     * no request is sent, on network failure, or 1 second after a result returns.
     */
    public boolean isClaiming = false;

    public LevelRewardAdapter(boolean isCurrentMode, int layoutResId, List<LevelRewardData> data) {
        super(layoutResId, data);
        this.isCurrentMode = isCurrentMode;
        if (UserManager.getInstance().getGameInfo() != null) {
            currentLevel = UserManager.getInstance().getGameInfo().getLevel();
        }

        paddingPx = ScreenUtils.dpToPxApp(4);
    }

    /**
     * Caches the list under "upgrade_reward" and posts event 74 with whether any row is claimable,
     * meaning not yet received and at a level no higher than currentLevel. For example, with
     * currentLevel 5 and rows at 3 (received) and 5 (unreceived), the loop reaches 5 and posts
     * true. An empty list caches and posts nothing, so listeners keep their previous state.
     */
    public static void checkClaimable(List<LevelRewardData> data, int currentLevel) {
        if (CollectionUtils2.isNotEmpty(data)) {
            DataCache.getInstance().put("upgrade_reward", data);
            boolean claimable = false;
            for (LevelRewardData levelRewardData : data) {
                if (!levelRewardData.isIsReceived() && currentLevel >= levelRewardData.getLevel()) {
                    claimable = true;
                    // One claimable row is enough, so the scan stops at the first match.
                    break;
                }
            }

            MessageBus.post(74, claimable);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LevelRewardData item) {
        TextView tv_level = helper.itemView.findViewById(R.id.tv_level);
        ImageView complete = helper.itemView.findViewById(R.id.iv_complete);
        View frontView = helper.getView(R.id.view_front);
        // Levels above 99 have three or more digits, so they use 11sp instead of 17sp to fit the
        // badge: level 100 renders at 11sp and level 99 at 17sp.
        tv_level.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getLevel()
                > 99 ? 11 : 17);

        tv_level.setText(String.valueOf(item.getLevel()));
        ImageView iv_level = helper.itemView.findViewById(R.id.iv_level);
        iv_level.setImageResource(LevelFlagView.getLevelIcon(item.getLevel()));
        // The "xx" placeholder in the localized template is replaced with the level number.
        helper.setText(R.id.tv_name, ResourceUtils.getString(R.string.registration_reaches)
                .replace("xx", String.valueOf(item.getLevel())));
        StrokeTextView tvReceive = helper.itemView.findViewById(R.id.tv_receive);
        LinearLayout ll_reward = helper.itemView.findViewById(R.id.ll_reward);
        // Three row states are checked in order: locked (level not reached and unreceived),
        // received, and claimable. With currentLevel 10, an unreceived level-12 row is locked and
        // an unreceived level-8 row is claimable. Any received row shows the complete mark
        // whatever its level.
        if (currentLevel < item.getLevel() && !item.isIsReceived()) {
            ViewUtils.hide(complete);
            if (isCurrentMode) {
                ViewUtils.hide(tvReceive);
            } else {
                ViewUtils.show(tvReceive);
            }
            ViewUtils.hide(frontView);

            tvReceive.setStrokeColor(tvReceive.getResources().getColor(R.color.gray_stroke_color));
            tvReceive.setTextColor(tvReceive.getResources().getColor(R.color.gray_solid_color));
            tvReceive.setBackgroundResource(R.drawable.btn_gray_short);
            // Disabled so that touches do not fire the click listener set below; the boolean tag
            // set next is later replaced by the item.
            tvReceive.setEnabled(false);
            tvReceive.setTag(false);
        } else if (item.isIsReceived()) {
            // The front overlay and the complete icon mark the row as done; the button is hidden,
            // so no claim can start from this row.
            ViewUtils.show(complete);
            ViewUtils.show(frontView);
            ViewUtils.hide(tvReceive);
        } else {
            ViewUtils.hide(complete);
            ViewUtils.show(tvReceive);
            ViewUtils.hide(frontView);
            tvReceive.setTag(true);
            tvReceive.setBackgroundResource(R.drawable.bn_yes_short);

            tvReceive.setStrokeColor(Color.parseColor("#fff08b"));
            tvReceive.setTextColor(Color.parseColor("#ab6e0f"));
            // Enabled explicitly because a recycled holder may still carry the disabled state and
            // gray look of a locked row.
            tvReceive.setEnabled(true);
        }
        // Cleared first because a recycled holder still holds the previous row's reward icons.
        ll_reward.removeAllViews();
        List<LevelRewardData.RewardsBean> rewards = item.getRewards();
        if (CollectionUtils2.isNotEmpty(rewards)) {
            for (LevelRewardData.RewardsBean reward : rewards) {
                // A throwaway FrameLayout parent with attach set to false gives the inflated root
                // the layout params from its XML without adding it anywhere; it is added to
                // ll_reward further down.
                View view = LayoutInflater.from(mContext).inflate(R.layout.type_reward, new FrameLayout(mContext), false);
                StrokeTextView num = view.findViewById(R.id.tv_num);

                // Shows the reward's maximum count, formatted for display.
                num.setText(FormatUtils.formatCount(reward.getRewardMaxCount()));
                // Types 1 and 2 use bundled coin and diamond drawables in iv_local_icon. Type 13
                // loads its fragment image URL into iv_net_icon, and type 17 loads its
                // language-specific URL there.
                if (reward.getRewardType() == 1) {
                    ImageView ivReward = view.findViewById(R.id.iv_local_icon);
                    ViewUtils.show(ivReward);
                    ivReward.setImageResource(R.drawable.coin1_no_space);
                } else if (reward.getRewardType() == 2) {
                    ImageView ivReward = view.findViewById(R.id.iv_local_icon);
                    ViewUtils.show(ivReward);
                    ivReward.setImageResource(R.drawable.diamonds1_no_space);
                } else if (reward.getRewardType() == 13) {
                    ImageView ivReward = view.findViewById(R.id.iv_net_icon);
                    ViewUtils.show(ivReward);
                    if (!TextUtils.isEmpty(reward.getRewardFragmentImageUrl())) {
                        ImageLoader.loadContextDrawable(ivReward.getContext(), reward.getRewardFragmentImageUrl()).into(ivReward);
                    }
                } else if (reward.getRewardType() == 17) {
                    // The URL is chosen by the current language index. An empty URL still adds the
                    // view, but with no visible icon.
                    String url = reward.getLanguageConfigImgUrl(LocaleUtils.getCurrentLanguageIndex());
                    if (!TextUtils.isEmpty(url)) {
                        LudoSVGAView ludoAnimationView = view.findViewById(R.id.iv_net_icon);
                        ViewUtils.show(ludoAnimationView);
                        // Lower-cased before the check, so a ".svga" suffix in any case plays an
                        // animation; anything else is shown as a still image.
                        if (url.toLowerCase().endsWith(".svga")) {
                            ludoAnimationView.play(url);
                        } else {
                            ludoAnimationView.showImage(url);
                        }
                    }
                } else {
                    // 其他奖励类型不显示
                    continue;
                }
                ll_reward.addView(view);
                ViewUtils.setMarginStart(view, paddingPx);
            }
        }

        // Replaces the boolean tag set above. The click handler reads this item back to learn
        // which level to claim, so it must be set for every row.
        tvReceive.setTag(item);

        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored on a rapid repeat tap, or while a claim is in flight on any row, because
                // the flag is shared by all rows.
                if (ViewUtils.isFastClick() || isClaiming) {
                    return;
                }

                // Checked before isClaiming is set, so an offline tap only shows a toast and
                // leaves the flag clear.
                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }

                isClaiming = true;

                Logger2.errorWithDefaultTag("task");
                // When not logged in, no request is sent and the else branch clears the flag at
                // once.
                if (UserManager.getInstance().isLoggedIn()) {
                    String token = UserManager.getInstance().getLoginInfo().getToken();

                    // The request is signed from the login token and the current server time
                    // string, and both values are sent along with the signature.
                    String time = ServerTimeUtils.currentServerTimeString();
                    final String sig = CodeUtil.sign(token, time);
                    if (tvReceive.getTag() != null) {
                        final LevelRewardData levelReward = (LevelRewardData) tvReceive.getTag();
                        // The level comes from the row's item, not from an adapter position, so
                        // re-sorting the list while the request is out does not change what is
                        // claimed.
                        ApiClient.createPrimaryApi(Address.class)
                                .levelRewardReceive(token, time, sig,
                                        levelReward.getLevel()).enqueue(new SimpleApiResultCallback<Object>() {
                            @Override
                            public void onNetWorkFailed() {
                                super.onNetWorkFailed();
                                isClaiming = false;
                            }

                            @Override
                            public void onResultReturn() {
                                super.onResultReturn();
                                if (tvReceive != null) {
                                    tvReceive.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            isClaiming = false;
                                        }
                                    }, 1000);
                                }
                            }

                            @Override
                            public void onSuccess(Object data) {
                                super.onSuccess(data);

                                try {
                                    // Grays out and disables the tapped button at once, before the
                                    // list is redrawn.
                                    tvReceive.setStrokeColor(tvReceive.getResources().getColor(R.color.gray_stroke_color));
                                    tvReceive.setTextColor(tvReceive.getResources().getColor(R.color.gray_solid_color));
                                    tvReceive.setBackgroundResource(R.drawable.btn_gray_short);
                                    tvReceive.setEnabled(false);
                                    if (CollectionUtils2.isNotEmpty(levelReward.getRewards())) {
                                        // Converts each row reward into a dialog model. The max
                                        // count becomes the count, the type value becomes the id,
                                        // and the image falls back to the language-config URL when
                                        // the reward image URL is empty.
                                        List<RewardModelsBean> rewards = new ArrayList<>();
                                        for (LevelRewardData.RewardsBean reward : levelReward.getRewards()) {
                                            RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                            rewardModelsBean.setRewardType(reward.getRewardType());
                                            rewardModelsBean.setRewardCount(reward.getRewardMaxCount());
                                            rewardModelsBean.setRewardSkinFragmentImageUrl(reward.getRewardFragmentImageUrl());
                                            if (TextUtils.isEmpty(reward.getRewardImgUrl())) {
                                                rewardModelsBean.setRewardImgUrl(reward.getLanguageConfigImgUrl());
                                            } else {
                                                rewardModelsBean.setRewardImgUrl(reward.getRewardImgUrl());
                                            }
                                            rewardModelsBean.setRewardId(reward.getRewardTypeValue());
                                            rewards.add(rewardModelsBean);
                                        }
                                        // The dialog is shown on the fragment that
                                        // ServiceRegistry's preferences report as visible. With no
                                        // rewards there is no dialog, but the row is still marked
                                        // received.
                                        RewardDialogs.showRewards(rewards, ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                                    }
                                    MessageBus.post(56);
                                    // Marked received on the shared item before re-arranging, so
                                    // the redraw shows the received state and checkClaimable no
                                    // longer counts this row.
                                    levelReward.setIsReceived(true);
                                    UpgradeRewardDialog.arrangeRewardsByDefault(getData());
                                    notifyDataSetChanged();
                                    // Recomputed from the updated data, so event 74 reflects
                                    // whether any other rows remain claimable.
                                    checkClaimable(getData(), currentLevel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } else {
                    isClaiming = false;
                }
            }
        });

        // Applied only in current mode; otherwise the row keeps the background from its layout.
        if (isCurrentMode) {
            helper.itemView.findViewById(R.id.rl_main).setBackgroundResource(
                    item.isLocalIsHighlight() ? R.drawable.level_reward_article_current :
                            R.drawable.level_reward_article
            );
            helper.itemView.findViewById(R.id.ctv_next_level_tag).setVisibility(item.isLocalIsHighlight() ? View.VISIBLE : View.GONE);
        }
    }
}
