/*
 * Shows a dismissible overlay listing the rewards of a box fetched by id, with an icon chosen per
 * reward type. loadBoxRewards reuses rewardList when it already holds entries. Otherwise it
 * cancels any earlier request, fetches the list, filters it and stores it before calling
 * showPreview. showPreview inflates the overlay and its RecyclerView on first use and afterwards
 * only filters the stored list again; onDetachedFromWindow cancels an outstanding request.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.bean.BoxRewardInfo;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tracking.ApiClient;
import tracking.ImageLoader;
import tracking.CollectionPackKt;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.SkinFrameCache;

import retrofit2.Call;

public class VipDetailBaseView extends FrameLayout {

    public VipDetailBaseView(@NonNull Context context) {
        super(context);
    }

    /**
     * Shared by the fetch callback and the preview adapter, which is given this same list
     * instance, so the list is cleared and refilled in place rather than replaced.
     */
    public List<BoxRewardInfo> rewardList = new ArrayList<>();

    public FrameLayout previewView;


    public VipDetailBaseView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipDetailBaseView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Latest request, kept so that a new load or detaching from the window can cancel it.
     */
    public Call<ApiResult<List<BoxRewardInfo>>> boxCall;

    public void loadBoxRewards(int id) {
        // The event is reported on every call, including when stored rewards are shown without a
        // fetch.
        EventReporter.trackEventType1(10448);

        // Once any rewards are stored, no new request is made. A response filtered down to nothing
        // leaves the list empty, so the next call fetches again.
        if (CollectionUtils2.isNotEmpty(rewardList)) {
            showPreview();
            return;
        }

        // An older request still in flight is cancelled before the new one is created.
        if (null != boxCall && !boxCall.isCanceled()) {
            boxCall.cancel();
        }
        boxCall = ApiClient.createPrimaryApi(Address.class).getVipTreasureBoxInfo(id);
        boxCall.enqueue(new SimpleApiResultCallback<List<BoxRewardInfo>>() {
            @Override
            public void onSuccess(List<BoxRewardInfo> rewardInfos) {
                super.onSuccess(rewardInfos);
                // An empty response returns without touching rewardList or showing the preview.
                if (CollectionUtils2.isEmpty(rewardInfos)) {
                    return;
                }
                // 每种品质的皮肤只保留一个
                boolean hasQuality1 = false;
                boolean hasQuality2 = false;
                boolean hasQuality3 = false;
                SkinInfo skin;
                // Entries are dropped through the iterator so the list can shrink while it is
                // walked.
                Iterator<BoxRewardInfo> iterator = rewardInfos.iterator();
                while (iterator.hasNext()) {
                    BoxRewardInfo rewardInfo = iterator.next();
                    // Type 13 entries are looked up in SkinFrameCache, and an unknown id counts as
                    // quality 1. Only the first entry of each quality 1, 2 and 3 is kept:
                    // qualities 2, 1, 2, 3, 1 keep the first 2, 1 and 3. Any other quality matches
                    // none of the flags, so all such entries stay.
                    if (rewardInfo.getRewardType() == 13) {
                        skin = SkinFrameCache.findSkinById(rewardInfo.getRewardId());
                        int quality = null == skin ? 1 : skin.getSkinQuality();
                        if (quality == 1 && hasQuality1 || (quality == 2 && hasQuality2) || (quality == 3 && hasQuality3)) {
                            iterator.remove();
                            continue;
                        }
                        hasQuality1 = quality == 1 || hasQuality1;
                        hasQuality2 = quality == 2 || hasQuality2;
                        hasQuality3 = quality == 3 || hasQuality3;
                        // The resolved quality is stored on the entry so convert can pick the
                        // fragment icon without another lookup.
                        rewardInfo.setLocalSkinQuality_(quality);
                        continue;
                    }

                    if (rewardInfo.getRewardType() == 24) {
                        // Type 24 entries are kept only while CollectionPackKt.isSeasonActiveForSource(3)
                        // holds.
                        if (!CollectionPackKt.isSeasonActiveForSource(3)) {
                            iterator.remove();
                        }
                    }
                }

                // Refilled in place because an already built preview adapter holds this list.
                getRewardList(VipDetailBaseView.this).clear();
                getRewardList(VipDetailBaseView.this).addAll(rewardInfos);
                refreshPreview(VipDetailBaseView.this);
            }
        });

    }

    public static void refreshPreview(VipDetailBaseView vipDetailBaseView) {
        vipDetailBaseView.showPreview();
    }

    public static List<BoxRewardInfo> getRewardList(VipDetailBaseView vipDetailBaseView) {
        return vipDetailBaseView.rewardList;
    }

    /**
     * On the first call the layout manager is chosen from the current size: more than 6 rewards
     * gives a 7-column grid, otherwise a single horizontal row. Later calls keep that choice even
     * if the list size changes.
     */
    public final void showPreview() {
        if (null == previewView) {
            previewView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.frame_vip_box_preview_layout, null);
            previewView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(previewView);
            // Tapping the overlay hides it; the next showPreview makes it visible again without
            // inflating it a second time.
            previewView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != previewView) {
                        previewView.setVisibility(GONE);
                    }
                }
            });

            RecyclerView rcvPreview = previewView.findViewById(R.id.rcv_preview);
            if (rewardList.size() > 6) {
                rcvPreview.setLayoutManager(new GridLayoutManager(getContext(), 7));
            } else{
                rcvPreview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            }
            rcvPreview.setAdapter(new BaseQuickAdapter<BoxRewardInfo, BaseViewHolder>(R.layout.item_vip_box_preview_info, rewardList){

                @Override
                public void convert(BaseViewHolder helper, BoxRewardInfo boxRewardInfo) {
                    // Types 1 and 2 use fixed coin and diamond drawables. Type 13 uses the
                    // fragment icon for its stored quality, and anything but 2 or 3 shows level 1.
                    // Type 24 uses a drawable from CollectionPackKt, or is hidden when that
                    // returns 0. Any other type loads its image URL, or is hidden when the URL is
                    // empty.
                    ImageView iv = helper.getView(R.id.iv_goods);
                    if (boxRewardInfo.getRewardType() == 1) {
                        iv.setVisibility(VISIBLE);
                        iv.setImageResource(R.drawable.coin);
                    } else if (boxRewardInfo.getRewardType() == 2) {
                        iv.setVisibility(VISIBLE);
                        iv.setImageResource(R.drawable.diamonds);
                    } else if (boxRewardInfo.getRewardType() == 13) {
                        iv.setVisibility(VISIBLE);
                        if (boxRewardInfo.getLocalSkinQuality_() == 3) {
                            iv.setImageResource(R.drawable.gift_preview_skin_fragment_level_3);
                        } else if (boxRewardInfo.getLocalSkinQuality_() == 2) {
                            iv.setImageResource(R.drawable.gift_preview_skin_fragment_level_2);
                        } else{
                            iv.setImageResource(R.drawable.gift_preview_skin_fragment_level_1);
                        }
                    } else if (boxRewardInfo.getRewardType() == 24) {
                        int frameRes = CollectionPackKt.packetDrawableRes(boxRewardInfo.getRewardId(), iv.getContext());

                        if (frameRes != 0) {
                            iv.setVisibility(VISIBLE);
                            iv.setImageResource(frameRes);
                        } else{
                            iv.setVisibility(INVISIBLE);
                        }
                    } else{
                        if (TextUtils.isEmpty(boxRewardInfo.getRewardImgUrl())) {
                            iv.setVisibility(INVISIBLE);
                        } else{
                            iv.setVisibility(VISIBLE);
                            ImageLoader.loadContextDrawable(VipDetailBaseView.this.getContext(), boxRewardInfo.getRewardImgUrl()).into(iv);
                        }
                    }

                }
            });
        } else {
            // On later calls only type 24 entries are checked again, so ones whose condition has
            // lapsed since the fetch are removed, and the adapter is refreshed only when something
            // was dropped.
            Iterator<BoxRewardInfo> iterator = rewardList.iterator();
            boolean changed = false;
            while(iterator.hasNext()) {
                BoxRewardInfo rewardInfo = iterator.next();
                if (rewardInfo.getRewardType() == 24) {
                    if (!CollectionPackKt.isSeasonActiveForSource(3)) {
                        iterator.remove();
                        changed = true;
                    }
                }
            }

            if (changed) {
                RecyclerView rcvPreview = previewView.findViewById(R.id.rcv_preview);
                RecyclerView.Adapter adapter = rcvPreview.getAdapter();
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }

        }
        // Made visible on every call, including after a tap has hidden it.
        previewView.setVisibility(VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a fetch still pending when the view leaves the window; rewards already stored
        // are kept.
        if (null != boxCall && !boxCall.isCanceled()) {
            boxCall.cancel();
        }
    }
}
