/*
 * Binds each recent private-chat record to a list row: avatar with frame, name, level, VIP flag,
 * last message, send-status icon, relative time and unread count. convert resolves the record's
 * player through findRealPlayerInfo, so rows show the self or friend profile held by UserManager
 * rather than the record's stored copy when one exists. Rows are only filled when the record
 * carries both a player and a message.
 */
package com.norrira.ludochat.view.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.service.entity.Player;
import com.norrira.ludochat.R;

import java.util.List;

import app.session.UserManager;

import app.util2.FormatUtils;

import app.util2.LocaleUtils;

import app.frame.FrameConfig;

public class RecentMsgChatAdapter extends BaseQuickAdapter<RecentPeopleChatRecord, BaseViewHolder> {

    private final Activity mActivity;

    public RecentMsgChatAdapter(int layoutResId, List<RecentPeopleChatRecord> data, Activity activity) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    /**
     * 查找真正的玩家信息
     */
    public Player findRealPlayerInfo(Player player) {
        Player realPlayer;
        // An idx matching the logged-in user's picks the self player, and any other idx is looked
        // up among friends. When the lookup finds nothing, the record's own player is returned, so
        // a non-null input never yields null.
        if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
            realPlayer = UserManager.getInstance().getSelfPlayer();
        } else {
            realPlayer = UserManager.getInstance().getFriendPlayer(player.getIdx());
            if (realPlayer == null) {
                realPlayer = null;
            }
        }
        if (realPlayer == null) {
            realPlayer = player;
        }
        return realPlayer;
    }

    @Override
    public void convert(BaseViewHolder holder, RecentPeopleChatRecord recentPeopleChatRecord) {
        HeadView headView = holder.itemView.findViewById(R.id.iv_head_view);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        PrivilegeFlagView ivNorriraFlag = holder.itemView.findViewById(R.id.iv_norrira_flag);
        ImageView ivStatus = holder.itemView.findViewById(R.id.iv_status);
        EmojiTextView tvLastMsg = holder.itemView.findViewById(R.id.tv_last_msg);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_msg_num = holder.itemView.findViewById(R.id.tv_msg_num);
        LevelFlagView tv_level = holder.itemView.findViewById(R.id.tv_level);

        // Alignment is set on every bind: the Arabic locale right-aligns the preview and other
        // locales left-align it, so reused rows switch correctly.
        if (LocaleUtils.isArabic()) {
            tvLastMsg.setGravity(Gravity.RIGHT);
        } else {
            tvLastMsg.setGravity(Gravity.LEFT);
        }

        Player player = recentPeopleChatRecord.getPlayer();
        ChatMsg chatMsg = recentPeopleChatRecord.getChatMsg();
        // When either part is missing, nothing below runs and the row keeps whatever its views
        // already show.
        if (player != null && chatMsg != null) {
            player = findRealPlayerInfo(player);
            headView.setHead(player.getFaceUrl());
            headView.setFrame(FrameConfig.getFrame(player.getFaceId()));
            tvName.setText(player.getNickName());
            // msgState takes its icon from the status checks in order, so a later true check wins;
            // for example, a message that is both failed and invalid gets the invalid icon. 0
            // means no status icon.
            int msgState = 0;
            if (chatMsg.isStatusGoing()) {
                msgState = R.drawable.recent_sending;
            }

            if (chatMsg.isStatusFail()) {
                msgState = R.drawable.status_send_fail;
            }

            if (chatMsg.isStatusInvalid()) {
                msgState = R.drawable.status_send_invalid;
            }

            // A completed message first clears the icon, then shows its own message icon if it has
            // one; a nonzero msgState below still replaces it.
            if (chatMsg.isStatusComplete()) {
                ivStatus.setImageResource(0);
                ivStatus.setVisibility(View.GONE);
                if (chatMsg.getMsgIconRes() != 0) {
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(chatMsg.getMsgIconRes());
                }
            }

            if (msgState != 0) {
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(msgState);
            }

            tvLastMsg.setShowEllipsis(true);
            tvLastMsg.setText(chatMsg.getDetail(), TextView.BufferType.SPANNABLE);

            tvTime.setText(FormatUtils.formatRelativeTime(chatMsg.getTime()));
            // Counts above 99 collapse to 99+, so 150 shows 99+ and 7 shows 7; zero or less hides
            // the badge as INVISIBLE, keeping its space.
            if (recentPeopleChatRecord.getUnReadMsgNum() > 0) {
                tv_msg_num.setVisibility(View.VISIBLE);
                if (recentPeopleChatRecord.getUnReadMsgNum() > 99) {
                    tv_msg_num.setText("99+");
                } else {
                    tv_msg_num.setText(String.valueOf(recentPeopleChatRecord.getUnReadMsgNum()));
                }
            } else {
                tv_msg_num.setVisibility(View.INVISIBLE);
            }
            tv_level.setLevel(player.getLevel());
            ivNorriraFlag.setPlayerVipIcon(player);

        }
    }

}
