package friends.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession;
import com.nortavo.client.share.module.groupchat.view.GroupAvatar;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentChatRecord;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.friends.ChatUIStyle;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.service.entity.Player;

import java.util.List;

import app.frame.FrameConfig;
import app.session.UserManager;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import tracking.RoyalEntranceManager;

/**
 * Binds a recent chat row for either a group chat or a one-to-one chat into the same layout. Rows
 * are recycled, so each branch sets the visibility of every view it uses.
 */
public class RecentChatAdapter2 extends BaseQuickAdapter<RecentChatRecord, BaseViewHolder> {

    public final Activity activity;

    /**
     * Read once from the locale when the adapter is built. It is not updated if the locale changes
     * later.
     */
    public boolean ltrLayout;

    public SocialFragment socialFragment;

    /**
     * Must be set through setChatStyle before the first bind, since convert calls its getters on
     * every row.
     */
    public ChatUIStyle chatStyle;

    public RecentChatAdapter2(int layoutResId, List<RecentChatRecord> data, Activity act) {
        super(layoutResId, data);
        activity = act;
        ltrLayout =  !LocaleUtils.isArabic();
    }

    @Override
    public void convert(BaseViewHolder helper, RecentChatRecord item) {
        // When fragmentType is 2, the row loses its styled background and shows the divider line.
        if(socialFragment != null && socialFragment.fragmentType == 2) {
            helper.itemView.findViewById(R.id.rl_item_main).setBackgroundResource(0);
            helper.itemView.findViewById(R.id.view_divider_line).setVisibility(View.VISIBLE);
        } else {
            helper.itemView.findViewById(R.id.rl_item_main).setBackgroundResource(chatStyle.getChatBg());
        }
        HeadView iv_head_view = helper.itemView.findViewById(R.id.iv_head_view);
        FrameLayout fl_group_head = helper.itemView.findViewById(R.id.fl_group_head);
        LoopGradientTextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        StrokeTextView tv_group_name = helper.itemView.findViewById(R.id.group_name);
        PrivilegeFlagView iv_vip_tag = helper.itemView.findViewById(R.id.vip_flag_view);
        ImageView iv_status = helper.itemView.findViewById(R.id.iv_status);
        EmojiTextView tv_last_msg = helper.itemView.findViewById(R.id.tv_last_msg);
        EmojiTextView tv_group_last_msg = helper.itemView.findViewById(R.id.tv_group_last_msg);
        CustomTextView ctv_group_dotdisturb = helper.itemView.findViewById(R.id.ctv_group_dotdisturb);
        CustomTextView tv_group_last_user = helper.itemView.findViewById(R.id.tv_group_last_user);
        CustomTextView tv_group_last_user_tag = helper.itemView.findViewById(R.id.tv_group_last_user_tag);
        TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
        // Accent colors are applied first so that the fixed colors set later for fragmentType 2
        // override them.
        tv_time.setTextColor(chatStyle.getAccentColor());
        tv_last_msg.setTextColor(chatStyle.getAccentColor());
        tv_group_last_msg.setTextColor(chatStyle.getAccentColor());
        TextView tv_msg_num = helper.itemView.findViewById(R.id.tv_msg_num);
        ImageView tv_unred = helper.itemView.findViewById(R.id.tv_unred);
        LevelFlagView tv_level = helper.itemView.findViewById(R.id.tv_level);
        ImageView iv_mute = helper.itemView.findViewById(R.id.iv_mute);
        if (item.isGroupChatType) {
            GroupChatSession groupChatRecord = item.groupChatRecord;
            tv_last_msg.setVisibility(View.GONE);
            tv_group_last_msg.setVisibility(View.VISIBLE);
            iv_head_view.setVisibility(View.GONE);
            iv_vip_tag.setVisibility(View.GONE);
            tv_level.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            fl_group_head.setVisibility(View.VISIBLE);
            tv_group_name.setVisibility(View.VISIBLE);
            tv_group_name.setTextDirection(ltrLayout ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
            tv_group_last_user.setTextDirection(ltrLayout ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
            // The cached avatar view may still be attached to this container from an earlier bind.
            // Adding a view that already has a parent throws IllegalStateException, so the
            // container is cleared first.
            fl_group_head.removeAllViews();
            // The GroupAvatar is cached on the container under its own id, so a recycled row
            // reuses it instead of building a new one.
            Object tag = fl_group_head.getTag(R.id.fl_group_head);
            GroupAvatar groupAvatar;
            if (tag instanceof GroupAvatar) {
                groupAvatar = (GroupAvatar) tag;
            } else {
                groupAvatar = new GroupAvatar();
                fl_group_head.setTag(R.id.fl_group_head, groupAvatar);
            }
            groupAvatar.setPlayerList(groupChatRecord.getMemberList(), groupChatRecord.getGroupChatEntity());
            fl_group_head.addView(groupAvatar.getIView().getPlatformView());
            // A null group name is shown as an empty string.
            tv_group_name.setText(groupChatRecord.getGroupChatEntity().getName() != null ? groupChatRecord.getGroupChatEntity().getName() : "");
            if (LocaleUtils.isArabic()) {
                tv_group_last_msg.setGravity(Gravity.RIGHT);
            } else {
                tv_group_last_msg.setGravity(Gravity.LEFT);
            }
            // A completed send hides the icon. Each other state sets an icon that is shown below.
            int statusImgRes = 0;
            if (item.isStatusComplete()) {
                iv_status.setImageResource(0);
                iv_status.setVisibility(View.GONE);
            } else if (item.isStatusGoing()) {
                statusImgRes = R.drawable.recent_sending;
            } else if (item.isStatusFail()) {
                statusImgRes = R.drawable.status_send_fail;
            } else if (item.isStatusInvalid()) {
                statusImgRes = R.drawable.status_send_invalid;
            }
            if (statusImgRes != 0) {
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(statusImgRes);
            }
            tv_group_last_msg.setShowEllipsis(true);
            // The group subtitle holds only the last message preview. It stays empty when there is
            // no last message or the preview is empty.
            String textStr = "";
            // Sender label priority: friend alias or name, then the user's own nickname when the
            // sender is the current user, then the name stored with the message. The label and its
            // tag are hidden when none of these is available.
            if (groupChatRecord.getLastSenderUserInfo() != null) {
                // getFriendData takes an int, so the sender id is cast down. The own-id comparison
                // below uses the uncast value.
                Player player = UserManager.getInstance().getFriend((int) groupChatRecord.getLastSenderUserInfo().getUserId());
                if (player != null && !TextUtils.isEmpty(player.getAliasOrName())) {
                    tv_group_last_user.setVisibility(View.VISIBLE);
                    tv_group_last_user_tag.setVisibility(View.VISIBLE);
                    tv_group_last_user.setText(player.getAliasOrName());
                } else {
                    if (UserManager.getInstance().getBasicInfo().getIdx() == groupChatRecord.getLastSenderUserInfo().getUserId() &&
                            !TextUtils.isEmpty(UserManager.getInstance().getBasicInfo().getNickName())) {
                        tv_group_last_user.setVisibility(View.VISIBLE);
                        tv_group_last_user_tag.setVisibility(View.VISIBLE);
                        tv_group_last_user.setText(UserManager.getInstance().getBasicInfo().getNickName());
                    } else {
                        if (!TextUtils.isEmpty(groupChatRecord.getLastSenderUserInfo().getName())) {
                            tv_group_last_user.setVisibility(View.VISIBLE);
                            tv_group_last_user_tag.setVisibility(View.VISIBLE);
                            tv_group_last_user.setText(groupChatRecord.getLastSenderUserInfo().getName());
                        } else {
                            tv_group_last_user.setVisibility(View.GONE);
                            tv_group_last_user_tag.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                tv_group_last_user.setVisibility(View.GONE);
                tv_group_last_user_tag.setVisibility(View.GONE);
            }
            if (groupChatRecord.getLastMessage() != null) {
                if (!TextUtils.isEmpty(groupChatRecord.getLastMessage().preview())) {
                    textStr = textStr + groupChatRecord.getLastMessage().preview();
                }
            }
            // A time of 0 or less means there is no last message time. INVISIBLE keeps the layout
            // space so the row does not shift.
            if (groupChatRecord.getConversationEntity().getLastMsgTime() > 0) {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(FormatUtils.formatRelativeTime(groupChatRecord.getConversationEntity().getLastMsgTime()));
            } else {
                tv_time.setVisibility(View.INVISIBLE);
            }
            // Muted groups show the unread count as text plus a dot instead of the number badge.
            // The count is taken from the conversation entity, not from item.getUnReadMsgNum().
            if (item.isNotDisturb()) {
                iv_mute.setVisibility(View.VISIBLE);
                iv_mute.setImageResource(socialFragment != null && socialFragment.fragmentType == 2 ? R.drawable.social_mute_group_chat_room_ic : R.drawable.social_mute_group_chat_ic);
                if (groupChatRecord.getConversationEntity().getUnreadCount() > 0) {
                    ctv_group_dotdisturb.setVisibility(View.VISIBLE);
                    // "XXX" in the string is replaced by the count. For example, 5 gives "5", and
                    // 150 gives "99+", or "+99" in right-to-left layout. A count of exactly 1 uses
                    // the singular string.
                    if (groupChatRecord.getConversationEntity().getUnreadCount() > 99) {
                        String num = ltrLayout ? "99+" : "+99";
                        ctv_group_dotdisturb.setText(ResourceUtils.getString(R.string.G_1520_0326).replace("XXX", num), TextView.BufferType.SPANNABLE);
                    } else if (groupChatRecord.getConversationEntity().getUnreadCount() == 1) {
                        ctv_group_dotdisturb.setText(ResourceUtils.getString(R.string.G_1520_0324).replace("XXX", "1"), TextView.BufferType.SPANNABLE);
                    } else {
                        ctv_group_dotdisturb.setText(ResourceUtils.getString(R.string.G_1520_0326).replace("XXX", String.valueOf(groupChatRecord.getConversationEntity().getUnreadCount())), TextView.BufferType.SPANNABLE);
                    }
                    tv_msg_num.setVisibility(View.INVISIBLE);
                    tv_unred.setVisibility(View.VISIBLE);
                } else {
                    tv_msg_num.setVisibility(View.INVISIBLE);
                    tv_unred.setVisibility(View.GONE);
                    ctv_group_dotdisturb.setVisibility(View.GONE);
                }
            } else {
                ctv_group_dotdisturb.setVisibility(View.GONE);
                iv_mute.setVisibility(View.GONE);
                tv_unred.setVisibility(View.GONE);
                if (item.getUnReadMsgNum() > 0) {
                    tv_msg_num.setVisibility(View.VISIBLE);
                    // The badge is capped, so 150 unread shows "99+".
                    if (item.getUnReadMsgNum() > 99) {
                        tv_msg_num.setText("99+");
                    } else {
                        tv_msg_num.setText(String.valueOf(item.getUnReadMsgNum()));
                    }
                } else {
                    tv_msg_num.setVisibility(View.INVISIBLE);
                }
            }
            tv_group_last_msg.setText(textStr, TextView.BufferType.SPANNABLE);

            // These fixed colors replace the chatStyle accent colors set at the top of convert.
            if(socialFragment != null && socialFragment.fragmentType == 2) {
                tv_group_last_msg.setTextColor(Color.parseColor("#87AAC4"));
                tv_time.setTextColor(Color.parseColor("#317DBB"));
                ctv_group_dotdisturb.setTextColor(Color.parseColor("#87AAC4"));
                tv_group_last_user.setTextColor(Color.parseColor("#87AAC4"));
                tv_group_last_user_tag.setTextColor(Color.parseColor("#87AAC4"));
            }
        } else {
            // Group-only views are reset here, because a recycled row may last have shown a group.
            tv_time.setVisibility(View.VISIBLE);
            tv_group_last_user.setVisibility(View.GONE);
            tv_group_last_user_tag.setVisibility(View.GONE);
            tv_last_msg.setVisibility(View.VISIBLE);
            tv_group_last_msg.setVisibility(View.GONE);
            fl_group_head.setVisibility(View.GONE);
            tv_group_name.setVisibility(View.GONE);
            iv_mute.setVisibility(View.GONE);
            tv_unred.setVisibility(View.GONE);
            iv_head_view.setVisibility(View.VISIBLE);
            iv_vip_tag.setVisibility(View.VISIBLE);
            tv_level.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
            ctv_group_dotdisturb.setVisibility(View.GONE);
            RecentPeopleChatRecord peopleChatRecord = item.peopleChatRecord;
            Player player = peopleChatRecord.getPlayer();
            ChatMsg lastNew = peopleChatRecord.getChatMsg();
            if (LocaleUtils.isArabic()) {
                tv_last_msg.setGravity(Gravity.RIGHT);
            } else {
                tv_last_msg.setGravity(Gravity.LEFT);
            }
            if (player != null && lastNew != null) {
                Player realPlayer = findRealPlayerInfo(player);
                iv_head_view.setHead(realPlayer.getFaceUrl());
                iv_head_view.setFrame(FrameConfig.getFrame(realPlayer.getFaceId()));
                tv_name.setText(realPlayer.getAliasOrName());
                // The royal level is passed only for LUDO_STYLE. Every other style gets 0.
                RoyalEntranceManager.applyRoyalTextStyle(realPlayer.getIdx(), realPlayer.isRoyalLevelNameAnimation(), tv_name, chatStyle != ChatUIStyle.LUDO_STYLE ? 0 : realPlayer.getRealRoyLevel());
                // Later checks overwrite earlier ones. A failed message whose isSend() is false
                // gets the invalid icon instead of the failed one.
                int statusImgRes = 0;
                if (lastNew.isStatusGoing()) {
                    statusImgRes = R.drawable.recent_sending;
                }
                if (lastNew.isStatusFail() && !lastNew.isSend()) {
                    statusImgRes = R.drawable.status_send_invalid;
                } else if (lastNew.isStatusFail()){
                    statusImgRes = R.drawable.status_send_fail;
                }
                if (lastNew.isStatusInvalid()) {
                    statusImgRes = R.drawable.status_send_invalid;
                }
                // A completed message shows its message-type icon when getMsgIconRes() is
                // non-zero.
                if (lastNew.isStatusComplete()) {
                    iv_status.setImageResource(0);
                    iv_status.setVisibility(View.GONE);
                    if (lastNew.getMsgIconRes() != 0) {
                        iv_status.setVisibility(View.VISIBLE);
                        iv_status.setImageResource(lastNew.getMsgIconRes());
                    }
                }
                if (statusImgRes != 0) {
                    iv_status.setVisibility(View.VISIBLE);
                    iv_status.setImageResource(statusImgRes);
                }

                tv_last_msg.setShowEllipsis(true);
                tv_last_msg.setText(lastNew.getDetail(), TextView.BufferType.SPANNABLE);
                tv_time.setText(FormatUtils.formatRelativeTime(lastNew.getTime()));
                if(socialFragment != null && socialFragment.fragmentType == 2) {
                    tv_last_msg.setTextColor(Color.parseColor("#87AAC4"));
                    tv_time.setTextColor(Color.parseColor("#317DBB"));
                }
                if (peopleChatRecord.getUnReadMsgNum() > 0) {
                    tv_msg_num.setVisibility(View.VISIBLE);
                    if (peopleChatRecord.getUnReadMsgNum() > 99) {
                        tv_msg_num.setText("99+");
                    } else {
                        tv_msg_num.setText(String.valueOf(peopleChatRecord.getUnReadMsgNum()));
                    }
                } else {
                    tv_msg_num.setVisibility(View.INVISIBLE);
                }
                tv_level.setLevel(realPlayer.getLevel());
                iv_vip_tag.setPlayerVipIcon(realPlayer);
            }
        }
    }

    public void setSocialFragment(SocialFragment socialFragment) {
        this.socialFragment = socialFragment;
    }

    public void setChatStyle(ChatUIStyle chatStyle) {
        this.chatStyle = chatStyle;
    }

    // Prefers the locally known player data, falling back to the given player.
    public Player findRealPlayerInfo(Player player) {
        Player ret;
        if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
            ret = UserManager.getInstance().getSelfPlayer();
        } else {
            ret = UserManager.getInstance().getFriendPlayer(player.getIdx());
            if (ret == null) {
                ret = null;
            }
        }

        // Falls back to the argument, so the result is non-null whenever player is non-null. A
        // null player throws at the id lookup above.
        if (ret == null) {
            ret = player;
        }
        return ret;
    }
}
