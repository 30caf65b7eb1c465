/*
 * Binds each level reward to a list row and lets the user claim it. The row's look comes from
 * comparing `userLevel` with the reward's level and its received flag, and reward icons are
 * rebuilt on every bind. Clicking the claim button sends a signed request for that row's level. On
 * success the item is marked received, a reward dialog is shown, the list is re-sorted and
 * refreshed, and `updateClaimableRedDot` posts the new claimable state. The shared `receiving`
 * flag blocks a second claim while one is in flight. `userLevel` is read only once, in the
 * constructor.
 */
package app.level;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.service.entity.LevelRewardData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.AppContextHolder;
import app.util2.ScreenUtils;
import util.Logger;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import app.util2.FormatUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import app.rewards.levelup.UpgradeRewardDialog;

import app.core.SessionHub;

import app.session.UserManager;

import app.state.DataCache;

public class LevelRewardAdapter extends BaseQuickAdapter<LevelRewardData, BaseViewHolder> {
    /**
     * True from the moment a claim request is about to be sent until it turns out not to be sent,
     * a network failure, or one second after any result returns; while true, taps on every row's
     * button are ignored.
     */
    public boolean receiving = false;
    /**
     * When true, locked rows still show a disabled gray button, and rows get the highlight
     * background and next-level tag.
     */
    public boolean highlightEnabled;
    /**
     * Read only in the constructor, so a level-up while the adapter lives does not change row
     * states; it stays 0 when no game info exists.
     */
    public int userLevel;
    /**
     * 4dp converted to pixels, used as the start margin of each reward view.
     */
    public int cornerRadius;

    public LevelRewardAdapter(boolean highlightEnabled, int layoutId, List<LevelRewardData> data) {
        super(layoutId, data);
        this.highlightEnabled = highlightEnabled;
        // Without game info `userLevel` stays 0, so every reward above level 0 that is not
        // received binds as locked.
        if (UserManager.getInstance().getGameInfo() != null) {
            this.userLevel = UserManager.getInstance().getGameInfo().getLevel();
        }

        this.cornerRadius = ScreenUtils.dpToPxApp(4.0F);
    }

    /**
     * Caches the reward list and posts whether any reward can be claimed at the given level.
     */
    public static void updateClaimableRedDot(List<LevelRewardData> list, int level) {
        // A null or empty list caches nothing and posts no event.
        if (CollectionUtils2.isNotEmpty(list)) {
            DataCache.getInstance().put("upgrade_reward", list);
            boolean claimable = false;
            Iterator<LevelRewardData> iterator = list.iterator();

            // The inner do-while skips items that are received or above `level`; any item that
            // gets past it sets `claimable`, and the loop ends only when the iterator is
            // exhausted. Example: at level 10 with rewards 5 (received), 10 (not received) and 15,
            // the level-10 item gets past the filter and TRUE is posted.
            while(true) {
                LevelRewardData data;
                do {
                    if (!iterator.hasNext()) {
                        // Event 74 carries the result as a Boolean.
                        MessageBus.post(74, claimable ? Boolean.TRUE : Boolean.FALSE);
                        return;
                    }

                    data = iterator.next();
                } while(data.isIsReceived() || level < data.getLevel());

                claimable = true;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, LevelRewardData item) {
        TextView levelView = (TextView)holder.itemView.findViewById(R.id.tv_level);
        ImageView completeIcon = (ImageView)holder.itemView.findViewById(R.id.iv_complete);
        View frontView = holder.getView(R.id.view_front);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so three-digit levels like 100 get 11sp text and
        // levels up to 99 get 17sp.
        levelView.setTextSize(2, item.getLevel() > 99 ? 11.0F : 17.0F);
        levelView.setText(String.valueOf(item.getLevel()));
        ((ImageView)holder.itemView.findViewById(R.id.iv_level)).setImageResource(LevelFlagView.getFlagResId(item.getLevel()));
        // The "xx" placeholder in the string resource is replaced by the level, e.g. "xx" becomes
        // "20" for a level-20 reward.
        holder.setText(R.id.tv_name, ResourceUtils.getString(R.string.registration_reaches).replace("xx", String.valueOf(item.getLevel())));
        StrokeTextView receiveButton = (StrokeTextView)holder.itemView.findViewById(R.id.tv_receive);
        LinearLayout rewardLayout = (LinearLayout)holder.itemView.findViewById(R.id.ll_reward);
        // Three states follow: locked (user below the reward level and not received), already
        // received, and reached but not yet received.
        if (this.userLevel < item.getLevel() && !item.isIsReceived()) {
            ViewUtils.show(completeIcon);
            if (this.highlightEnabled) {
                ViewUtils.showStroke(receiveButton);
            } else {
                ViewUtils.hide(receiveButton);
            }

            ViewUtils.show(frontView);
            receiveButton.setStrokeColor(receiveButton.getResources().getColor(R.color.gray_stroke_color));
            receiveButton.setTextColor(receiveButton.getResources().getColor(R.color.gray_solid_color));
            receiveButton.setBackgroundResource(R.drawable.btn_gray_short);
            receiveButton.setEnabled(false);
            receiveButton.setTag(Boolean.FALSE);
        } else if (item.isIsReceived()) {
            ViewUtils.hide(completeIcon);
            ViewUtils.hide(frontView);
            ViewUtils.showStroke(receiveButton);
            receiveButton.setStrokeColor(receiveButton.getResources().getColor(R.color.gray_stroke_color));
            receiveButton.setTextColor(receiveButton.getResources().getColor(R.color.gray_solid_color));
            receiveButton.setBackgroundResource(R.drawable.btn_gray_short);
            receiveButton.setEnabled(false);
        } else {
            ViewUtils.show(completeIcon);
            ViewUtils.hide(receiveButton);
            ViewUtils.show(frontView);
            receiveButton.setTag(Boolean.TRUE);
            receiveButton.setBackgroundResource(R.drawable.bn_yes_short);
            receiveButton.setStrokeColor(Color.parseColor("#fff08b"));
            receiveButton.setTextColor(Color.parseColor("#ab6e0f"));
            receiveButton.setEnabled(true);
        }

        // Holders are recycled, so reward views from a previously bound item must be cleared or
        // they would pile up.
        rewardLayout.removeAllViews();
        List<LevelRewardData.RewardsBean> rewards = item.getRewards();
        if (CollectionUtils2.isNotEmpty(rewards)) {
            Iterator<LevelRewardData.RewardsBean> iterator = rewards.iterator();

            while(iterator.hasNext()) {
                LevelRewardData.RewardsBean reward = iterator.next();
                // Inflating against a throwaway FrameLayout with attach set to false resolves the
                // layout params from the XML without adding the view to that parent.
                View rewardView = LayoutInflater.from(this.mContext).inflate(R.layout.type_reward, new FrameLayout(this.mContext), false);
                ((StrokeTextView)rewardView.findViewById(R.id.tv_num)).setText(FormatUtils.formatNumber(reward.getRewardMaxCount()));
                // Types 1 and 2 use local drawables in `iv_local_icon`, type 13 loads a remote
                // image into `iv_net_icon`, and type 17 uses the URL for the current language.
                if (reward.getRewardType() == 1) {
                    ImageView coinIcon = (ImageView)rewardView.findViewById(R.id.iv_local_icon);
                    ViewUtils.hide(coinIcon);
                    coinIcon.setImageResource(R.drawable.coin1_no_space);
                } else if (reward.getRewardType() == 2) {
                    ImageView diamondIcon = (ImageView)rewardView.findViewById(R.id.iv_local_icon);
                    ViewUtils.hide(diamondIcon);
                    diamondIcon.setImageResource(R.drawable.diamonds1_no_space);
                } else if (reward.getRewardType() == 13) {
                    ImageView netIcon = (ImageView)rewardView.findViewById(R.id.iv_net_icon);
                    ViewUtils.hide(netIcon);
                    if (!TextUtils.isEmpty(reward.getRewardFragmentImageUrl())) {
                        ImageLoader.loadContextDrawable(netIcon.getContext(), reward.getRewardFragmentImageUrl()).into(netIcon);
                    }
                } else if (reward.getRewardType() == 17) {
                    String imageUrl = reward.getLanguageConfigImgUrl(LocaleUtils.getCurrentLanguageCode());
                    if (!TextUtils.isEmpty(imageUrl)) {
                        LudoSVGAView svgaView = (LudoSVGAView)rewardView.findViewById(R.id.iv_net_icon);
                        ViewUtils.hide(svgaView);
                        // The ".svga" check ignores case, so "A.SVGA" also plays as an animation;
                        // any other non-empty URL is shown as a static image.
                        if (imageUrl.toLowerCase().endsWith(".svga")) {
                            svgaView.play(imageUrl);
                        } else {
                            svgaView.showImage(imageUrl);
                        }
                    }
                } else {
                    // unsupported reward types are not shown
                    continue;
                }

                rewardLayout.addView(rewardView);
                // The margin is set after `addView`, so it applies to the view as added to
                // `rewardLayout`.
                ViewUtils.setMarginStart(rewardView, this.cornerRadius);
            }
        }

        // The tag is overwritten with the bound item, and the click handler reads it back to get
        // the level it claims.
        receiveButton.setTag(item);
        receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // Both the fast-click guard and the shared `receiving` flag must pass before
                // anything is sent.
                if (!ViewUtils.isFastClick() && !LevelRewardAdapter.this.receiving) {
                    if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    } else {
                        // Set before login is checked, so every path that reaches here marks a
                        // claim in progress.
                        LevelRewardAdapter.this.receiving = true;
                        Logger.track("task");
                        if (UserManager.getInstance().isLoggedIn()) {
                            final String token = UserManager.getInstance().getLoginInfo().getToken();
                            String timestamp = ServerTimeUtils.currentServerTimeString();
                            // The signature is computed by `CodeUtil.sign` from the token and
                            // timestamp, and all three are sent with the level.
                            String sign = CodeUtil.sign(token, timestamp);
                            if (receiveButton.getTag() == null) {
                                LevelRewardAdapter.this.receiving = false;
                                return;
                            }

                            final LevelRewardData levelData = (LevelRewardData)receiveButton.getTag();
                            ApiClient.createPrimaryApi(Address.class).levelRewardReceive(token, timestamp, sign, levelData.getLevel()).enqueue(new SimpleApiResultCallback<Object>() {
                                @Override
                                public void onNetWorkFailed() {
                                    // On network failure the flag is cleared at once, so the user
                                    // can retry immediately.
                                    super.onNetWorkFailed();
                                    LevelRewardAdapter.this.receiving = false;
                                }

                                @Override
                                public void onResultReturn() {
                                    // After any returned result the flag is cleared only after a
                                    // 1000ms delay, which keeps new claims blocked for a second.
                                    super.onResultReturn();
                                    if (receiveButton != null) {
                                        receiveButton.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                LevelRewardAdapter.this.receiving = false;
                                            }
                                        }, 1000L);
                                    }

                                }

                                @Override
                                public void onSuccess(Object result) {
                                    super.onSuccess(result);

                                    try {
                                        // The button is grayed and disabled right away, before the
                                        // list is refreshed.
                                        receiveButton.setStrokeColor(receiveButton.getResources().getColor(R.color.gray_stroke_color));
                                        receiveButton.setTextColor(receiveButton.getResources().getColor(R.color.gray_solid_color));
                                        receiveButton.setBackgroundResource(R.drawable.btn_gray_short);
                                        receiveButton.setEnabled(false);
                                        // Each reward becomes a `RewardModelsBean` for the dialog;
                                        // its image URL falls back to the language-config URL when
                                        // the reward's own image URL is empty.
                                        if (CollectionUtils2.isNotEmpty(levelData.getRewards())) {
                                            List<RewardModelsBean> rewardModels = new ArrayList<>();
                                            Iterator<LevelRewardData.RewardsBean> rewardIterator = levelData.getRewards().iterator();

                                            while(rewardIterator.hasNext()) {
                                                LevelRewardData.RewardsBean reward = rewardIterator.next();
                                                RewardModelsBean model = new RewardModelsBean();
                                                model.setRewardType(reward.getRewardType());
                                                model.setRewardCount(reward.getRewardMaxCount());
                                                model.setRewardSkinFragmentImageUrl(reward.getRewardFragmentImageUrl());
                                                if (TextUtils.isEmpty(reward.getRewardImgUrl())) {
                                                    model.setRewardImgUrl(reward.getLanguageConfigImgUrl());
                                                } else {
                                                    model.setRewardImgUrl(reward.getRewardImgUrl());
                                                }

                                                model.setRewardId(reward.getRewardTypeValue());
                                                rewardModels.add(model);
                                            }

                                            RewardDialog.show(rewardModels, SessionHub.getInstance().getLobbyView().getLobbyId());
                                        }

                                        // Event 56 is posted whether or not the item had rewards
                                        // to show.
                                        MessageBus.post(56);
                                        // The item is marked received before re-sorting,
                                        // refreshing and recomputing the red dot, so all three see
                                        // the claimed state.
                                        levelData.setIsReceived(true);
                                        UpgradeRewardDialog.arrangeRewardsByDefault(LevelRewardAdapter.this.getData());
                                        LevelRewardAdapter.this.notifyDataSetChanged();
                                        LevelRewardAdapter.updateClaimableRedDot(LevelRewardAdapter.this.getData(), LevelRewardAdapter.this.userLevel);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        } else {
                            LevelRewardAdapter.this.receiving = false;
                        }

                    }
                }
            }
        });
        if (this.highlightEnabled) {
            holder.itemView.findViewById(R.id.rl_main).setBackgroundResource(item.isLocalIsHighlight() ? R.drawable.level_reward_article_current : R.drawable.level_reward_article);
            // 0 and 8 are View.VISIBLE and View.GONE, so the next-level tag shows only on the
            // highlighted item.
            holder.itemView.findViewById(R.id.ctv_next_level_tag).setVisibility(item.isLocalIsHighlight() ? 0 : 8);
        }

    }
}
