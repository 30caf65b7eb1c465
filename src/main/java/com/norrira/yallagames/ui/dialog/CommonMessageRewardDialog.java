/*
 * Shows a queue of server-sent pop-up messages one at a time, each with a localized title, text
 * and a grid of rewards. Collecting an entry claims its reward from the server. The constructor
 * copies the list and binds the first entry. The collect button sends a claim for the bound
 * entry's config id, and the response removes that entry and binds the next, or dismisses when
 * none remain. popUpData and popUpList are the state shared by bindPopUp and the request callback,
 * and dismiss cancels the last request sent. RewardItemAdapter draws each reward as a count with a
 * coin, diamond or remote image icon.
 */
package com.norrira.yallagames.ui.dialog;


import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.ToastUtil;
import app.codec.SocketManager;

public class CommonMessageRewardDialog extends BaseDialog {
    public RecyclerView rewardRecycler;
    public CustomTextView tipsText;
    public StrokeTextView titleText;
    public HallProtobuf.HallCommonPopUpData popUpData;
    /**
     * Id from the last send; it stays 0 until the first claim, and dismiss uses that to skip
     * cancelling.
     */
    public int pendingRequestId;

    /**
     * Working copy of the constructor's list, so removing claimed entries leaves the caller's list
     * unchanged.
     */
    public List<HallProtobuf.HallCommonPopUpData> popUpList;

    public CommonMessageRewardDialog(Context context, List<HallProtobuf.HallCommonPopUpData> list) {
        super(context, R.style.FullScreenDialogStyle);
        popUpList = new ArrayList<>();
        popUpList.addAll(list);
        initViews();
        // The list must hold at least one entry; an empty list makes get(0) throw inside the
        // constructor.
        bindPopUp(popUpList.get(0)); // 默认显示第一个
    }


    /**
     * Must run before bindPopUp, which writes to the views found here.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_common_message_reward);
        rewardRecycler = findViewById(R.id.rv_regard);
        tipsText = findViewById(R.id.tv_tips);
        titleText = findViewById(R.id.tv_title);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button checks for a fast click before the sound, while the collect
                // button plays the sound first, so a rejected collect tap still clicks.
                if(ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                dismiss();
            }
        });
        StrokeButton cancelBtn = findViewById(R.id.btn_collect);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if(ViewUtils.isFastClick()) {
                    return;
                }
                // Without a network the claim is not sent and the entry stays. With a network but
                // a dropped socket, a reconnect is started and the claim is sent right away
                // without waiting for it.
                if (!NetworkMonitor.isNetworkConnected(getContext())) {
                    ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                if (!SocketManager.getInstance().isLoggedIn()) {
                    SocketManager.getInstance().reconnect();
                }
                requestRewards();
            }
        });
    }

    public final void requestRewards() {
        // Each tap sends a new request and overwrites pendingRequestId, so only the latest id is
        // kept for dismiss.
        final HallProtobuf.HallCommonPopUpData claimed = popUpData;
        pendingRequestId = ProtoRequest
                .create(HallProtobuf.GetHallCommonPopUpRewardResponse.class)
                .request(HallProtobuf.GetHallCommonPopUpRewardRequest.class)
                .command(HallProtobuf.Command.HALL_COMMON_POPUP.getNumber())
                .param("Command", HallProtobuf.Command.HALL_COMMON_POPUP)
                .param("ConfigId", claimed.getConfigId())
                .send(new ResponseCallback<HallProtobuf.GetHallCommonPopUpRewardResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.GetHallCommonPopUpRewardResponse> result) {
                        // A non-success result shows a toast, but the entry is removed anyway; a
                        // null result or null data skips the toast and also removes it.
                        if (result != null && result.getData() != null && result.getData().getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.G_1410_101));
                        }
                        // remove(Object) drops the first element equal to the claimed entry and the
                        // new head is shown, so three entries take three responses to clear.
                        popUpList.remove(claimed);
                        if (CollectionUtils2.isNotEmpty(popUpList)) {
                            bindPopUp(popUpList.get(0));
                        } else {
                            dismiss();
                        }
                    }
                });
    }

    public final void bindPopUp(HallProtobuf.HallCommonPopUpData data) {
        popUpData = data;
        // Arabic locale picks the Arabic title and content, any other the English pair; empty
        // fields are set as "", which clears the previous entry's text.
        if(LocaleUtils.isArabic()) {
            titleText.setText(TextUtils.isEmpty(data.getArabicTitle()) ? "" : data.getArabicTitle());
            tipsText.setText(TextUtils.isEmpty(data.getArabicContent()) ? "" : data.getArabicContent());
        } else {
            titleText.setText(TextUtils.isEmpty(data.getEnglishTitle()) ? "" : data.getEnglishTitle());
            tipsText.setText(TextUtils.isEmpty(data.getEnglishContent()) ? "" : data.getEnglishContent());
        }
        List<HallProtobuf.HallCommonPopUpRewardData> list = data.getRewardList();
        if (CollectionUtils2.isNotEmpty(list)) {
            rewardRecycler.setVisibility(View.VISIBLE);
            // Columns are min(reward count, 4): 2 rewards give 2 columns, and 6 rewards give 4
            // columns over 2 rows.
            GridLayoutManager layoutManager = new GridLayoutManager(rewardRecycler.getContext(), Math.min(list.size(), 4));
            rewardRecycler.setLayoutManager(layoutManager);

            // A new layout manager and adapter are set for every entry, replacing the previous
            // entry's rewards.
            RewardItemAdapter adapter = new RewardItemAdapter(R.layout.item_common_message_reward, list);
            rewardRecycler.setAdapter(adapter);
        } else {
            // An entry without rewards hides the grid; the next entry with rewards makes it
            // visible again.
            rewardRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Reached both from the close button and after the last entry's response, so the latest
        // request id is cancelled in either case.
        super.dismiss();
        if(pendingRequestId != 0) {
            ProtoRequest.cancel(pendingRequestId);
        }
    }

    /**
     * BaseQuickAdapter inflates the given row layout and calls convert once per reward with that
     * row's data.
     */
    public static class RewardItemAdapter extends BaseQuickAdapter<HallProtobuf.HallCommonPopUpRewardData, BaseViewHolder> {
        public RewardItemAdapter(@LayoutRes int layoutId, @Nullable List<HallProtobuf.HallCommonPopUpRewardData> data) {
            super(layoutId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, HallProtobuf.HallCommonPopUpRewardData data) {
            ImageView iconImage = holder.getView(R.id.iv_icon);
            StrokeTextView numText = holder.getView(R.id.stv_num);
            numText.setText("+" + data.getCount());
            // Type 1 uses the bundled coin drawable and type 2 the diamond one. Any other type
            // loads getItemImage through ImageLoader, or sets the icon INVISIBLE when that string
            // is empty, which keeps its space in the row.
            if(data.getItemType().getNumber() == 1) {
                iconImage.setVisibility(View.VISIBLE);
                iconImage.setImageDrawable(ResourceUtils.getDrawable(iconImage.getContext(), R.drawable.coin));
            } else if(data.getItemType().getNumber() == 2) {
                iconImage.setVisibility(View.VISIBLE);
                iconImage.setImageDrawable(ResourceUtils.getDrawable(iconImage.getContext(), R.drawable.diamonds));
            } else {
                if(TextUtils.isEmpty(data.getItemImage())) {
                    iconImage.setVisibility(View.INVISIBLE);
                } else {
                    iconImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadContextDrawable(iconImage.getContext(), data.getItemImage()).into(iconImage);
                }
            }
        }
    }
}
