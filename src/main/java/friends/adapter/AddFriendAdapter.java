/*
 * Shows pending friend requests as list rows and lets the user accept or decline each one. convert
 * binds a row from an AddFriendMsg, styled by the ChatUIStyle given through setStyle, and attaches
 * accept, decline and avatar click handlers. Accept and decline both send a socket request, delete
 * the stored request record on a background pool, remove the row from the shared messages list and
 * redraw. Accept also reports a server-confirmed add through AddFriendListener. onListEmpty fires
 * when the last row is removed.
 */
package friends.adapter;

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
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.friends.ChatUIStyle;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.util2.ClickGuard;
import app.util2.Logger2;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.database.DatabaseManager;

import tracking.EventReporter;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;

import app.session.UserManager;

import app.game.ServiceRegistry;
import app.core.SessionHub;

/**
 * convert reads style on its first line, so setStyle must be called before any row is bound.
 */
public class AddFriendAdapter extends BaseQuickAdapter<AddFriendMsg, BaseViewHolder> {

    public final Activity activity;
    /**
     * This is the same list reference handed to the base adapter, so removing from it in the click
     * handlers also removes the row from the adapter's data.
     */
    public List<AddFriendMsg> messages;
    public AddFriendListener listener;
    /**
     * Sets the bubble background and text colors. LUDO_STYLE_PLACEHOLDER also enables the real
     * royal level in the name styling and the avatar tap.
     */
    public ChatUIStyle style;

    public AddFriendAdapter(int layoutResId, List<AddFriendMsg> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        this.messages = data;
    }

    /**
     * Accepts the request in data: copies the sender's profile into a PlayerShowInfo, sends
     * FRIEND_ADD with the sender's idx, and on a SUCCESS result hands that same PlayerShowInfo to
     * the listener. A null response body or any other result is dropped without a callback.
     */
    public void sendAddFriendRequest(AddFriendMsg data) {
        int idx = data.getIdx();
        int country = data.getCountry();
        int faceId = data.getFaceId();
        int ftype = data.getFtype();
        int level = data.getLevel();
        String naickName = data.getNaickName();
        String url = data.getUrl();
        int placeId = data.getPlaceId();
        int viplevel = data.getViplevel();
        boolean isOfficial = data.isOfficial();

        // Null name and url become empty strings because protobuf builder setters throw
        // NullPointerException on null.
        HallProtobuf.PlayerShowInfo playerInfo = HallProtobuf.PlayerShowInfo.newBuilder()
                .setCountry(country)
                .setFaceId(faceId)
                .setFaceUrl(url == null ? "" : url)
                .setFtype(ftype)
                .setIdx(idx)
                .setLevel(level)
                .setNikeName(naickName == null ? "" : naickName)
                .setPlaceId(placeId)
                .setViplevel(viplevel)
                .setIsOfficial(isOfficial)
                .build();

        SocketManager.request(HallProtobuf.AddFriendResponse.class)
                .setTargetClass(HallProtobuf.AddFriendRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_ADD_VALUE)
                .putParam("Command", HallProtobuf.Command.FRIEND_ADD)
                .putParam("Idx", idx)
                .putParam("Player", playerInfo)
                .send(new ResponseHandler<HallProtobuf.AddFriendResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.AddFriendResponse> result) {
                        if (result.getData() == null) {
                            return;
                        }
                        HallProtobuf.AddFriendResponse response = result.getData();
                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (listener != null) {
                                listener.onFriendAdded(playerInfo);
                            }
                        }
                    }
                });
    }


    /**
     * Runs for each bound row and draws the avatar with its frame, a one-line name, royal name
     * styling, the privilege icon and the level badge. The click handlers it attaches capture this
     * row's data and holder.
     */
    @Override
    public void convert(BaseViewHolder viewHolder, AddFriendMsg data) {
        viewHolder.itemView.setBackgroundResource(style.getBubbleBg());
        HeadView civ_head_inviter = (HeadView) viewHolder.itemView.findViewById(R.id.civ_head_inviter);
        TextView tv_message = (TextView) viewHolder.itemView.findViewById(R.id.tv_message);
        TextView tv_name = (TextView) viewHolder.itemView.findViewById(R.id.tv_name);
        tv_name.setTextColor(style.getSendTextColor());
        tv_message.setTextColor(style.getSendAccent());

        civ_head_inviter.setHead(data.getUrl());
        civ_head_inviter.setFrame(data.getFrame());
        // Newlines and carriage returns are removed so the name always renders on one line; a null
        // or empty name shows as an empty string.
        viewHolder.setText(R.id.tv_name, !TextUtils.isEmpty(data.getNaickName()) ? data.getNaickName().replace("\n", "").replace("\r", "") : "");
        // Only LUDO_STYLE_PLACEHOLDER passes the real royal level; every other style passes 0.
        RoyalEntranceManager.applyRoyalTextStyle(data.getIdx(), data.isRoyalLevelNameAnimation(), (LoopGradientTextView) viewHolder.getView(R.id.tv_name), style == ChatUIStyle.LUDO_STYLE_PLACEHOLDER ? data.getRealRoyLevel() : 0);

        PrivilegeFlagView privilegeFlagView = (PrivilegeFlagView) viewHolder.itemView.findViewById(R.id.vip_flag_view);
        Player player = data.toPlayer();
        // Example: VIP level 3, royalty not visible, real royal level 2 and a nonzero unique-id
        // level. All four conditions hold, so the VIP level is set to 0 before the flag view draws
        // and no VIP icon appears.
        if (player.getVipLevel() > 0 && !player.isRoyVisibility() && player.getRealRoyLevel() > 0 && player.getUniqueIdLevel() != 0) {
            player.setVipLevel(0);
        }
        privilegeFlagView.setPlayerVipIcon(player);

        ((LevelFlagView) viewHolder.getView(R.id.tv_level)).setLevel(data.getLevel());


        viewHolder.addOnClickListener(R.id.iv_message_yes).addOnClickListener(R.id.iv_message_no);

        viewHolder.itemView.findViewById(R.id.iv_message_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                SoundManager.playClick();
                sendAddFriendRequest(data);
                // The record delete is posted to a single-thread pool so the database work stays
                // off the click thread. The record is keyed by the sender's idx and the current
                // user's idx.
                ThreadUtils.runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getFriendAddRecordDao().deleteRecord(data.getIdx(), UserManager.getInstance().getBasicInfo().getIdx());
                    }
                });


                // The position is read at click time, not at bind time, so any earlier removal
                // followed by notifyDataSetChanged is reflected.
                int pos = viewHolder.getLayoutPosition();

                // The size check skips removal for a stale position or an empty list. The server
                // request and database delete above have already been issued by then.
                if (messages != null && !messages.isEmpty() && messages.size() > pos) {
                    messages.remove(pos);
                    if (messages.isEmpty()) {
                        if (listener != null) {
                            listener.onListEmpty();
                        }
                    }
                }
                // Every row is redrawn because removing one shifts the position of each row after
                // it.
                notifyDataSetChanged();

            }
        });
        viewHolder.itemView.findViewById(R.id.iv_message_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                SoundManager.playClick();

                data.getToidx();
                int pos = viewHolder.getLayoutPosition();
                int idx = data.getIdx();
                // Declines on the server with the sender's idx; the reply is not inspected.
                rejectFriendRequest(idx);
                ThreadUtils.runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getFriendAddRecordDao().deleteRecord(idx, UserManager.getInstance().getBasicInfo().getIdx());
                    }
                });

                Logger2.errorWithDefaultTag("位置:" + pos);
                if (messages != null && !messages.isEmpty() && messages.size() > pos) {
                    messages.remove(pos);
                    if (messages.isEmpty()) {
                        if (listener != null) {
                            listener.onListEmpty();
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

        viewHolder.itemView.findViewById(R.id.civ_head_inviter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In any other style an avatar tap does nothing. In this style the tap is tracked
                // and the sender's page opens with isFromFriendList set.
                if (style != ChatUIStyle.LUDO_STYLE_PLACEHOLDER) {
                    return;
                }
                EventReporter.trackEventType1(10129);
                int idx = data.getIdx();
                Bundle bundle = new Bundle();
                // from friends
                bundle.putBoolean("isFromFriendList", true);
                SessionHub.getInstance().getLobbyView().openPage(idx, bundle);
            }
        });
    }

    /**
     * Callbacks to the hosting screen. The listener is optional, since every call site checks it
     * for null.
     */
    public interface AddFriendListener {
        void onFriendAdded(HallProtobuf.PlayerShowInfo playerInfo);

        void onListEmpty();
    }


    public void setListener(AddFriendListener listener) {
        this.listener = listener;
    }

    /**
     * Sends FRIEND_REJECT for otherIdx with an empty handler, so callers cannot tell success from
     * failure.
     */
    public void rejectFriendRequest(int otherIdx) {
        SocketManager.request(HallProtobuf.RejectFriendRequest.class)
                .setTargetClass(HallProtobuf.RejectFriendRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_REJECT_VALUE)
                .putParam("Command", HallProtobuf.Command.FRIEND_REJECT)
                .putParam("Idx", otherIdx)
                .send(new ResponseHandler<HallProtobuf.RejectFriendRequest>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.RejectFriendRequest> result) {

                    }
                });
    }

    public void setStyle(ChatUIStyle style) {
        this.style = style;
    }
}
