/*
 * Shows pending friend requests as rows and lets the user accept or reject each one. convert
 * styles each row from the ChatUIStyle given to setStyle, then wires the accept, reject and avatar
 * taps. Accept and reject each send a hall protobuf command, queue deletion of the stored request
 * record, remove the tapped entry from requests and refresh the adapter. The FriendRequestListener
 * hears onEmpty when the last entry is removed, and onAccepted only after the server reports
 * success for an accept.
 */
package app.friend.list;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.friends.ChatUIStyle;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.util2.ClickGuard;
import util.Logger;
import util.MainThreadHelper;

import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import app.database.DatabaseManager;

import tracking.SoundManager;
import tracking.RoyalEntranceManager;
import tracking.EventReporter;
import app.core.SessionHub;
import app.session.UserManager;

/**
 * 好友请求列表适配器
 */
public class FriendRequestAdapter extends BaseQuickAdapter<AddFriendMsg, BaseViewHolder> {

    /**
     * Same list reference passed to the constructor and to the base adapter; the tap handlers
     * remove entries from it by layout position.
     */
    public List<AddFriendMsg> requests;
    /**
     * Optional; every use is null-checked, so leaving it unset only drops the onAccepted and
     * onEmpty callbacks.
     */
    public FriendRequestListener friendView;
    public final Activity activity;
    /**
     * Read at the start of convert without a null check, so setStyle must run before any row is
     * bound; it also decides whether the royal level and avatar taps are active.
     */
    public ChatUIStyle style;

    /**
     * 设置主题
     */
    public void setStyle(ChatUIStyle style) {
        this.style = style;
    }

    public FriendRequestAdapter(int layoutResId, List<AddFriendMsg> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        this.requests = data;
    }

    public void setFriendView(FriendRequestListener friendView) {
        this.friendView = friendView;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AddFriendMsg item) {
        baseViewHolder.itemView.setBackgroundResource(style.getItemBackground());
        HeadView civHead = baseViewHolder.itemView.findViewById(R.id.civ_head_inviter);
        TextView tvMessage = baseViewHolder.itemView.findViewById(R.id.tv_message);
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_name)).setTextColor(style.getNameColor());
        tvMessage.setTextColor(style.getMessageColor());
        civHead.setHead(item.getUrl());
        civHead.setFrame(item.getFrame());
        baseViewHolder.setText(R.id.tv_name,
                TextUtils.isEmpty(item.getNaickName()) ? "" : item.getNaickName().replace("\n", "").replace("\r", ""));
        // The royal level argument is the item's real royal level only in FRIEND_LIST style; every
        // other style passes 0.
        RoyalEntranceManager.applyRoyalTextStyle(item.getIdx(), item.isRoyalLevelNameAnimation(), baseViewHolder.getView(R.id.tv_name), style != ChatUIStyle.FRIEND_LIST ? 0 : item.getRealRoyLevel());
        PrivilegeFlagView privilegeFlagView = baseViewHolder.itemView.findViewById(R.id.vip_flag_view);
        Player player = item.toPlayer();
        // Sets VIP level 0 on the Player from toPlayer before the flag view reads it, when VIP is
        // positive, royalty is hidden, royal level is positive and unique id level is non-zero;
        // VIP 3 with hidden royal level 2 and unique id level 1 shows as VIP 0.
        if (player.getVipLevel() > 0 && !player.isRoyVisibility() && player.getRealRoyLevel() > 0 && player.getUniqueIdLevel() != 0) {
            player.setVipLevel(0);
        }
        privilegeFlagView.setPlayerVipIcon(player);
        LevelFlagView levelFlagView = baseViewHolder.getView(R.id.tv_level);
        levelFlagView.setLevel(item.getLevel());
        baseViewHolder.addOnClickListener(R.id.iv_message_yes).addOnClickListener(R.id.iv_message_no);
        baseViewHolder.itemView.findViewById(R.id.iv_message_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps before any request or removal happens.
                if (ClickGuard.isRapidClick()) return;
                SoundManager.playClick();
                FriendRequestAdapter.this.sendAcceptRequest(item);
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        // Deletes the stored request keyed by the sender's idx and the signed-in
                        // user's idx, inside a Runnable handed to MainThreadHelper.post.
                        DatabaseManager.getInstance().getDatabase().getFriendAddRecordDao().deleteRecord(item.getIdx(), UserManager.getInstance().getBasicInfo().getIdx());
                    }
                });
                // Read at tap time rather than bind time, so the index reflects rows that have
                // shifted after earlier removals.
                final int idx = baseViewHolder.getLayoutPosition();
                // Removes an entry only when the list exists, is non-empty and holds the position;
                // with three entries, position 3 is skipped and position 2 removes the last one.
                if (FriendRequestAdapter.this.requests != null && !FriendRequestAdapter.this.requests.isEmpty() && FriendRequestAdapter.this.requests.size() > idx) {
                    FriendRequestAdapter.this.requests.remove(idx);
                    if (FriendRequestAdapter.this.requests.isEmpty() && FriendRequestAdapter.this.friendView != null) {
                        FriendRequestAdapter.this.friendView.onEmpty();
                    }
                }

                // Runs on every tap, even when nothing was removed; the entry is gone locally
                // whatever the server later answers.
                FriendRequestAdapter.this.notifyDataSetChanged();
            }
        });
        baseViewHolder.itemView.findViewById(R.id.iv_message_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidClick()) return;
                SoundManager.playClick();
                int toIdx = item.getToidx();
                // Same position check, removal and refresh as accept, keyed by the sender idx,
                // without waiting for the reject response.
                final int idx = baseViewHolder.getLayoutPosition();
                int fromidx = item.getIdx();
                FriendRequestAdapter.this.sendRejectRequest(fromidx);
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getFriendAddRecordDao().deleteRecord(fromidx, UserManager.getInstance().getBasicInfo().getIdx());
                    }
                });
                Logger.log("位置:" + idx);
                if (FriendRequestAdapter.this.requests != null && !FriendRequestAdapter.this.requests.isEmpty() && FriendRequestAdapter.this.requests.size() > idx) {
                    FriendRequestAdapter.this.requests.remove(idx);
                    if (FriendRequestAdapter.this.requests.isEmpty() && FriendRequestAdapter.this.friendView != null) {
                        FriendRequestAdapter.this.friendView.onEmpty();
                    }
                }
                FriendRequestAdapter.this.notifyDataSetChanged();
            }
        });
        baseViewHolder.itemView.findViewById(R.id.civ_head_inviter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avatar taps open the player info view only in FRIEND_LIST style; other styles
                // ignore them.
                if (style != ChatUIStyle.FRIEND_LIST) return;
                EventReporter.trackEventCode(10129);
                int idx = item.getIdx();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromFriendList", true);
                SessionHub.getInstance().getLobbyView().openPage(idx, bundle);
            }
        });

    }

    /**
     * Builds a PlayerShowInfo from the sender's fields and sends FRIEND_ADD with it and its idx;
     * this same PlayerShowInfo is what onAccepted receives.
     */
    public void sendAcceptRequest(AddFriendMsg item) {

        int idx = item.getIdx();
        int country = item.getCountry();
        int faceId = item.getFaceId();
        int ftype = item.getFtype();
        int level = item.getLevel();
        String naickName = item.getNaickName();
        String url = item.getUrl();
        int placeId = item.getPlaceId();
        int viplevel = item.getViplevel();
        boolean official = item.isOfficial();
        // Protobuf builder setters reject null strings, so a null url or nickname is sent as "".
        final HallProtobuf.PlayerShowInfo player = HallProtobuf.PlayerShowInfo.newBuilder()
                .setCountry(country)
                .setFaceId(faceId)
                .setFaceUrl(url == null ? "" : url)
                .setFtype(ftype)
                .setIdx(idx)
                .setLevel(level)
                .setNikeName(naickName == null ? "" : naickName)
                .setPlaceId(placeId)
                .setViplevel(viplevel)
                .setIsOfficial(official)
                .build();
        ProtoRequest builder = ProtoRequest.create(HallProtobuf.AddFriendResponse.class).request(HallProtobuf.AddFriendRequest.class);
        builder.command(HallProtobuf.Command.FRIEND_ADD.getNumber())
                .param("Command", HallProtobuf.Command.FRIEND_ADD)
                .param("Idx", idx)
                .param("Player",player)
                .send(new ResponseCallback<HallProtobuf.AddFriendResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.AddFriendResponse> protoRequest) {
                        // A response without data is ignored, and any result other than SUCCESS is
                        // dropped without notifying the listener.
                        if (protoRequest.getData() == null) {
                            return;
                        }
                        if (protoRequest.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (FriendRequestAdapter.this.friendView != null) {
                                FriendRequestAdapter.this.friendView.onAccepted(player);
                            }
                        }

                    }
                });


    }

    /**
     * Sends FRIEND_REJECT with the sender's idx; the callback body is empty, so nothing is
     * reported back and the caller has already removed the entry.
     */
    public void sendRejectRequest(int Idx) {
        ProtoRequest builder = ProtoRequest.create(HallProtobuf.RejectFriendRequest.class).request(HallProtobuf.RejectFriendRequest.class);
        builder.command(HallProtobuf.Command.FRIEND_REJECT.getNumber())
                .param("Command", HallProtobuf.Command.FRIEND_REJECT)
                .param("Idx", Idx)
                .send(new ResponseCallback<HallProtobuf.RejectFriendRequest>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.RejectFriendRequest> protoRequest) {
                    }
                });
    }

    /**
     * Host callbacks: onAccepted after a successful accept, and onEmpty when either button removes
     * the last request.
     */
    public interface FriendRequestListener {
        void onAccepted(HallProtobuf.PlayerShowInfo player);
        void onEmpty();
    }
}
