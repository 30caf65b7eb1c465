/*
 * Turns a list of reward beans into a grid dialog. The public show and create helpers all lead
 * into createRewardDialog, which gathers pack open results from the raw list, runs
 * normalizeRewards to fill missing fields, drop some entries and merge packs, optionally sorts,
 * and binds the result to a RewardAdapter inside a BaseDialog. normalizeRewards changes the passed
 * beans in place but returns a new list. Dismissing the dialog, including through the collect
 * button, hands the gathered pack results to the preferences service.
 */
package com.norrira.games.common.dialog;

import tracker.ActivityTracker;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.common.R;
import com.nortavo.client.share.module.collection.CollectionGlobalConfig;
import com.norrira.collectionbook.proto.PackConfig;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.DialogHelper;

import tracking.ImageLoader;
import tracking.CollectionPackKt;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ScreenAdapter;
import tracking.SkinFrameCache;

import app.game.ServiceRegistry;
import com.bumptech.glide.request.RequestOptions;

public class RewardDialogs {

    /**
     * Turns quality sorting on with an empty tip and cannotGoldReward false; useQueue chooses
     * between DialogQueue and an immediate show.
     */
    public static void showRewardDialogQueued(List<RewardModelsBean> list, Fragment bindFragment, String title, boolean dynamicHeight, boolean useQueue) {
        createRewardDialog(list, bindFragment, title, dynamicHeight, useQueue, true, "", false);
    }


    /**
     * Fills missing display fields on each bean in place and returns a new list in input order
     * without skipped entries. Beans of type 24 are dropped, type 1000 beans without open results
     * are dropped, and type 1000 beans sharing a pack id collapse into the first one with a count.
     */
    public static List<RewardModelsBean> normalizeRewards(List<RewardModelsBean> list) {
        List<RewardModelsBean> processed = new ArrayList<>();
        Map<Long, RewardModelsBean> commonProcessCollectionPackMap = new HashMap<>();
        List<SkinInfo> skinInfoList = null;
        for (RewardModelsBean data : list) {
            if (data.getRewardType() == 24) {
                continue;
            }
            if (data.getRewardType() == 98) {
                data.setRewardTagType(4);
            }
            // A zero id borrows a positive rewardTypeValue, e.g. id 0 and value 15 gives id 15;
            // type 1000 beans still at 0 then take their pack id.
            if (data.getRewardId() == 0 && data.getRewardTypeValue() > 0) {
                data.setRewardId(data.getRewardTypeValue());
            }
            if (data.getRewardType() == 1000 && data.getRewardId() == 0 && data.getPackOpenResult() != null) {
                data.setRewardId(data.getPackOpenResult().getPackId());
            }
            //RewardSkinFragmentImageUrl为空时，使用RewardFragmentImageUrl进行兼容
            if (TextUtils.isEmpty(data.getRewardSkinFragmentImageUrl()) && !TextUtils.isEmpty(data.getRewardFragmentImageUrl())) {
                data.setRewardSkinFragmentImageUrl(data.getRewardFragmentImageUrl());
            }
            //奖励品阶 | 皮肤 | 碎片根据皮肤id匹配背景,打底
            if ((data.getRewardType() == 6 || (data.getRewardType() > 9
                    && data.getRewardType() < 14))
                    && (data.getRewardValueQuality() == 0 || TextUtils.isEmpty(data.getRewardSkinFragmentImageUrl())
                    || data.getRewardTagType() == 0 || (data.isSkinRegard() && TextUtils.isEmpty(data.getRewardImgUrl())))
            ) {
                // Reached only for types 6 and 10 to 13 with a missing quality, fragment URL or
                // tag, or a skin reward with no image URL; the skin list is loaded at most once
                // per call.
                if(skinInfoList == null){
                    skinInfoList = SkinFrameCache.loadSkinList();
                }
                SkinInfo skinInfo = null;
                // Lookup by id runs only for positive ids; a non-skin reward that misses falls
                // back to its fragment URL, or its image URL when the fragment URL is empty, while
                // skin rewards get no fallback.
                if(data.getRewardId()>0){
                    skinInfo = SkinFrameCache.findSkinInList(data.getRewardId(),skinInfoList);

                }

                if(skinInfo == null && !data.isSkinRegard()){
                    //获取不到skinInfo，用碎片获取
                    String useUrl = TextUtils.isEmpty(data.getRewardSkinFragmentImageUrl())?data.getRewardImgUrl():data.getRewardSkinFragmentImageUrl();
                    skinInfo = SkinFrameCache.findSkinByFragmentUrl(useUrl,skinInfoList);
                }
                // Only missing fields are filled from the skin, so values already on the bean win.
                // Skin type 4 gives tag 1 and type 5 gives tag 2; other skin types leave the tag
                // at 0.
                if (skinInfo != null) {
                    if (data.getRewardTagType() == 0) {
                        if (skinInfo.getSkinType() == 4) {
                            data.setRewardTagType(1);
                        } else if (skinInfo.getSkinType() == 5) {
                            data.setRewardTagType(2);
                        }
                    }

                    if (data.isSkinRegard() && TextUtils.isEmpty(data.getRewardImgUrl())){
                        data.setRewardImgUrl(skinInfo.getImageUrl());
                    }

                    if(TextUtils.isEmpty(data.getRewardSkinFragmentImageUrl())){
                        data.setRewardSkinFragmentImageUrl(skinInfo.getFragmentImageUrl());
                    }
                    if(data.getRewardValueQuality() == 0){
                        //品阶没有返回值时，使用皮肤的品阶
                        data.setRewardValueQuality(skinInfo.getSkinQuality());
                    }
                }
            }
            if (data.getRewardType() == 1000) {
                // createRewardDialog applies the same check to the raw list, so a bean skipped
                // here also passes nothing on dismiss.
                if (!CollectionPackKt.hasOpenResults(data.getPackOpenResult())) {
                    //如果当前packOpenResult数据非法，则忽略
                    continue;
                }
                //图鉴合包展示
                Long packId = 0L;
                if(data.getPackOpenResult() != null){
                    packId = data.getPackOpenResult().getPackId();
                }
                // The first bean for a pack id is kept with count 1; later ones increment that
                // bean's count and are dropped, so three beans for one pack give one entry set to
                // 1 and then incremented twice.
                if (commonProcessCollectionPackMap.containsKey(packId)) {
                    RewardModelsBean rewardModelsBean = commonProcessCollectionPackMap.get(packId);
                    rewardModelsBean.incRewardCount();
                } else {
                    PackConfig packConfig = CollectionGlobalConfig.INSTANCE.getPacketConfig(packId);
                    data.setRewardCount(1);
                    // Pack quality maps to display quality: 4 or more gives 3, 3 gives 2, 2 gives
                    // 1, anything else 0. With no config the bean keeps its quality.
                    if (packConfig != null) {
                        data.setPacketQuality(packConfig.getPackQuality());
                        int defQuality = packConfig.getPackQuality();
                        if (defQuality >= 4) {
                            data.setRewardValueQuality(3);
                        } else if (defQuality == 3) {
                            data.setRewardValueQuality(2);
                        } else if (defQuality == 2) {
                            data.setRewardValueQuality(1);
                        } else {
                            data.setRewardValueQuality(0);
                        }
                    }
                    commonProcessCollectionPackMap.put(packId, data);
                    processed.add(data);
                }
                // Type 1000 beans never reach the plain add below, so merged or skipped ones stay
                // out of the result.
                continue;
            }
            processed.add(data);
        }
        return processed;
    }

    /**
     * Binds to the fragment the preferences service reports as visible.
     */
    public static void showRewardsWithCurrentFragment(List<RewardModelsBean> list) {
        showRewards(list, ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
    }

    public static void showRewards(List<RewardModelsBean> list, Fragment bindFragment) {
        showRewardsWithTitle(list, bindFragment, null);
    }

    public static void showRewardsWithTitle(List<RewardModelsBean> list, Fragment bindFragment, String title) {
        showRewardDialogWithOptions(list, bindFragment, title, false);
    }

    /**
     * The tip variants keep the normalized order with no quality sort and show without the queue.
     */
    public static void showRewardDialogWithTip(List<RewardModelsBean> list, Fragment bindFragment, String tip) {
        createRewardDialog(list, bindFragment, null, false, false, false, tip, false);
    }

    public static Dialog createRewardDialogWithTip(List<RewardModelsBean> list, Fragment bindFragment, String title, String tip, boolean dynamicHeight) {
        return createRewardDialog(list, bindFragment, title, dynamicHeight, false, false, tip, false);
    }

    public static void showRewardDialogWithOptions(List<RewardModelsBean> list, Fragment bindFragment, String title, boolean dynamicHeight) {
        showRewardDialogQueued(list, bindFragment, title, dynamicHeight, false);
    }

    /**
     * Returns null when there is no live activity, the list is empty, or nothing survives
     * normalization; otherwise the dialog comes back already shown or attached to DialogQueue.
     * cannotGoldReward is only forwarded to showPackResults on dismiss.
     */
    public static Dialog createRewardDialog(final List<RewardModelsBean> rewardData, Fragment bindFragment, String title, boolean dynamicHeight, boolean useQueue, boolean sortQualityReverse, String tip, final boolean cannotGoldReward) {
        final Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || CollectionUtils2.isEmpty(rewardData)) {
            return null;
        }
        //收集所有reward的packOpenResult到waitingCollectRawPackResult，方便后续奖励收集
        List waitingCollectRawPackResult = new ArrayList<>();
        for (RewardModelsBean data : rewardData) {
            if (data.getRewardType() == 1000 && CollectionPackKt.hasOpenResults(data.getPackOpenResult())) {
                waitingCollectRawPackResult.add(data.getPackOpenResult());
            }
        }
        final List<RewardModelsBean> processed = normalizeRewards(rewardData);
        if (CollectionUtils2.isEmpty(processed)) {
            return null;
        }
        if (sortQualityReverse) {
            // Orders by reward type ascending; within one type of the set 6 and 10 to 13, higher
            // quality comes first, and other ties return 0 and keep their order since
            // Collections.sort is stable. E.g. [6 q1, 1, 6 q3] becomes [1, 6 q3, 6 q1].
            Collections.sort(processed, (o1, o2) -> {
                if (o1.getRewardType() > o2.getRewardType()) {
                    return 1;
                }
                if (o1.getRewardType() < o2.getRewardType()) {
                    return -1;
                }

                if ((o1.getRewardType() == 6 || (o1.getRewardType() > 9
                        && o1.getRewardType() < 14))
                        && (o2.getRewardType() == 6 || (o2.getRewardType() > 9
                        && o2.getRewardType() < 14))) {
                    if (o1.getRewardValueQuality() > o2.getRewardValueQuality()) {
                        return -1;
                    } else if (o1.getRewardValueQuality() < o2.getRewardValueQuality()) {
                        return 1;
                    }
                    return 0;
                }
                return 0;
            });
        }

        final BaseDialog dialog = new BaseDialog(activity, R.style.MyDialogStyle);

        // Inflating against a detached FrameLayout lets the root's layout params be built without
        // adding the view to that parent.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.common_dialog_reward, new FrameLayout(activity), false);

        StrokeTextView tv_title = dialogView.findViewById(R.id.tv_title);
        CustomTextView tv_negative = dialogView.findViewById(R.id.tv_tips);
        if (TextUtils.isEmpty(tip)) {
            tv_negative.setVisibility(View.GONE);
        } else {
            tv_negative.setVisibility(View.VISIBLE);
            tv_negative.setText(tip);
        }
        // A null or empty title keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        dialog.setContentView(dialogView);
        dialog.setBindFragment(bindFragment);
        DialogHelper.applyStyle(dialog);
        // Also fired through the collect button, which only dismisses; nothing is forwarded when
        // no bean had pack open results.
        dialog.setOnDismissListener((DialogInterface dialog11) -> {
            if (!waitingCollectRawPackResult.isEmpty()) {
                //dismiss自动收集奖励（如果需要）
                ServiceRegistry.getInstance().getPreferences().showPackResults(waitingCollectRawPackResult, cannotGoldReward, () -> null);
            }
        });
        dialog.setTag("commonReward");
        // The rewards sound and the full-width, wrap-height window layout follow right after
        // queueing or showing.
        if (!dialog.isShowing()) {
            if (useQueue) {
                DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 19);
            } else {
                dialog.show();
            }
            SoundManager.playRewards();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ScreenAdapter.applyFullScreenWindow(dialog);
        RecyclerView rv_regard = dialogView.findViewById(R.id.rv_regard);
        StrokeButton btn_collect = dialogView.findViewById(R.id.btn_collect);

        // Only more than 8 items with dynamicHeight fix the grid at 203dp and push the button down
        // 30dp; otherwise the layout's height stays.
        if (dynamicHeight && CollectionUtils2.size(processed) > 8) {
            rv_regard.getLayoutParams().height = ScreenUtils.dpToPxApp(203);
            ViewUtils.setTopMargin(btn_collect, ScreenUtils.dpToPxApp(30));
        }

        // Columns equal the item count up to 4, e.g. 3 items give 3 columns and 9 give 4 columns
        // in 3 rows; the list is non-empty here, so the count is at least 1.
        GridLayoutManager layoutManager = new GridLayoutManager(rv_regard.getContext(), processed.size() <= 4 ? processed.size() : 4);
        rv_regard.setLayoutManager(layoutManager);
        RewardAdapter rewardAdapter = new RewardAdapter(R.layout.item_common_regrad_dialog, processed);
        rv_regard.setAdapter(rewardAdapter);
        btn_collect.setOnClickListener(v -> {
            SoundManager.playClick();
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Binds one grid cell per bean; each bind resets icon visibility, count text and tag because
     * cells are reused.
     */
    public static class RewardAdapter extends BaseQuickAdapter<RewardModelsBean, BaseViewHolder> {

        public RewardAdapter(int layoutResId, List<RewardModelsBean> dataList) {
            super(layoutResId, dataList);
        }

        @Override
        public void convert(BaseViewHolder helper, RewardModelsBean item) {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            LudoSVGAView iv_svga_icon = helper.getView(R.id.iv_svga_icon);
            iv_icon.setVisibility(View.VISIBLE);
            iv_svga_icon.setVisibility(View.GONE);
            // Each branch below changes these params in place to size the icon.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv_icon.getLayoutParams();

            // A positive count gets a leading plus; otherwise the text is cleared so a reused cell
            // drops its old count.
            if (item.getRewardCount() > 0) {
                helper.setText(R.id.stv_num, "+" + FormatUtils.formatCount(item.getRewardCount()));
            } else {
                helper.setText(R.id.stv_num, "");
            }
            ImageView iv_reward_tag = helper.getView(R.id.iv_reward_tag);
            if (LocaleUtils.isArabic()) {
                ViewUtils.setMarginStart(iv_reward_tag, ScreenUtils.dpToPxApp(27));
            }
            // Tag types 1 to 5 each pick a drawable; any other value hides the tag with INVISIBLE,
            // keeping its space.
            if (item.getRewardTagType() == 1) {
                iv_reward_tag.setVisibility(View.VISIBLE);
                iv_reward_tag.setImageResource(R.drawable.common_regard_ludo_tag_ic);
            } else if (item.getRewardTagType() == 2) {
                iv_reward_tag.setVisibility(View.VISIBLE);
                iv_reward_tag.setImageResource(R.drawable.common_regard_donimo_tag_ic);
            } else if (item.getRewardTagType() == 3) {
                iv_reward_tag.setVisibility(View.VISIBLE);
                iv_reward_tag.setImageResource(R.drawable.common_regard_head_tag_ic);
            } else if (item.getRewardTagType() == 4) {
                iv_reward_tag.setVisibility(View.VISIBLE);
                iv_reward_tag.setImageResource(R.drawable.common_regard_room_head_card_tag);
            } else if (item.getRewardTagType() == 5) {
                iv_reward_tag.setVisibility(View.VISIBLE);
                iv_reward_tag.setImageResource(R.drawable.common_regard_room_bg_tag_ic);
            } else {
                iv_reward_tag.setVisibility(View.INVISIBLE);
            }
            // Types -3, -2, -1, 1, 2 and 5 use bundled drawables at fixed dp sizes with FIT_XY.
            if (item.getRewardType() == -3) {
                iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 29);
                lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 29);
                iv_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(iv_icon.getContext(), R.drawable.royal_store_coin_ic));
            } else if (item.getRewardType() == -2) {
                iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 29);
                lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 29);
                iv_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(iv_icon.getContext(), R.drawable.royal_level_value_ic));
            } else if (item.getRewardType() == -1) {
                iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 25);
                lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 29);
                iv_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(iv_icon.getContext(), R.drawable.regression_coin_ic));
            } else if (item.getRewardType() == 1) {
                iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 25);
                lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 27);
                iv_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(iv_icon.getContext(), R.drawable.coin));
            } else if (item.getRewardType() == 2) {
                iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 25);
                lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 29);
                iv_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(iv_icon.getContext(), R.drawable.diamonds));
            } else if (item.getRewardType() == 5) {
                iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 25);
                lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 29);
                iv_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(iv_icon.getContext(), R.drawable.exp_ic));
            } else if (item.getRewardType() == 6 || (item.getRewardType() > 9 && item.getRewardType() < 14)) {
                iv_icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 40);
                lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 36);

                // Skin rewards match on their image URL and others on the fragment URL, and that
                // same URL is loaded below.
                SkinInfo skinInfo = SkinFrameCache.findSkinByUrl(item.isSkinRegard(), item.isSkinRegard()?item.getRewardImgUrl():item.getRewardSkinFragmentImageUrl());

                int drawableId = 0;
                RequestOptions option = null;
                if (skinInfo != null) {
                    //本地drawable作为占位图
                    String assetName = (item.isSkinRegard() ? "skin_" : "skin_fragment_") + skinInfo.getSkinId();

                    Resources res = mContext.getResources();
                    drawableId = res.getIdentifier(assetName, "drawable", mContext.getPackageName());
                    if(drawableId != 0){
                        option = RequestOptions.placeholderOf(drawableId);
                    }
                }
                if(option!=null){
                    ImageLoader.loadContextDrawable(iv_icon.getContext(),
                                    item.isSkinRegard()?item.getRewardImgUrl():item.getRewardSkinFragmentImageUrl())
                            .apply(option)
                            .into(iv_icon);
                }else{
                    ImageLoader.loadContextDrawable(iv_icon.getContext(),
                            item.isSkinRegard()?item.getRewardImgUrl():item.getRewardSkinFragmentImageUrl())
                            .into(iv_icon);
                }
            } else {
                if (item.getRewardType() == 1000) {
                    // The pack drawable is picked by reward id, which normalizeRewards set to the
                    // pack id when it was 0.
                    int packRes = CollectionPackKt.packetDrawableRes(item.getRewardId(), mContext, true);
                    iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                    lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 25);
                    lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 38);
                    iv_icon.setImageResource(packRes);
                } else if (!TextUtils.isEmpty(item.getRewardImgUrl()) && item.getRewardImgUrl().endsWith(".svga")) {
                    iv_icon.setVisibility(View.INVISIBLE);
                    iv_svga_icon.setVisibility(View.VISIBLE);
                    iv_svga_icon.play(item.getRewardImgUrl());
                } else {
                    iv_icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    lp.width = ScreenUtils.dpToPx(iv_icon.getContext(), 40);
                    lp.height = ScreenUtils.dpToPx(iv_icon.getContext(), 40);
                    ImageLoader.loadContextDrawable(iv_icon.getContext(), item.getRewardImgUrl()).into(iv_icon);
                }
            }
            helper.getView(R.id.rl_bg).setBackgroundResource(getBubbleBackgroundRes(item));
        }

        /**
         * Types 1 and 2 and a null item always get the default bubble; others use quality 1 to 3,
         * and any other quality falls back to the default.
         */
        public int getBubbleBackgroundRes(RewardModelsBean item) {
            if (item != null && item.getRewardType() != 1 && item.getRewardType() != 2) {
                if (item.getRewardValueQuality() == 1) {
                    return R.drawable.common_regard_bubble_1;
                } else if (item.getRewardValueQuality() == 2) {
                    return R.drawable.common_regard_bubble_2;
                } else if (item.getRewardValueQuality() == 3) {
                    return R.drawable.common_regard_bubble_3;
                }
            }
            return R.drawable.common_regard_bubble_ic;
        }
    }
}
