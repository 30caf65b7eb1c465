/*
 * Binds each RecentPeopleChatRecord to a recent-chat row showing the other player's head, name,
 * level and vip icon, plus the last message, its relative time, a send-status icon and an unread
 * count. Player details go through findRealPlayerInfo, which prefers the self or friend Player
 * held by UserManager over the copy stored in the record. Colors come from chatUIStyle, which
 * convert reads without a null check, so setChatUIStyle must run before rows are bound.
 * fragmentType 2 on the host fragment overrides the background and text colors.
 */
package friends.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.view.EmojiTextView;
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
import tracking.RoyalEntranceManager;

public class RecentChatAdapter extends BaseQuickAdapter<RecentPeopleChatRecord, BaseViewHolder> {

      public final Activity activity;
      public ChatUIStyle   chatUIStyle;
      public SocialFragment socialFragment;



      public RecentChatAdapter(int layoutResId, List<RecentPeopleChatRecord> data,
                               Activity activity) {
            super(layoutResId, data);
            this.activity = activity;
      }

      public void setChatUIStyle(ChatUIStyle chatUIStyle) {
            this.chatUIStyle = chatUIStyle;
      }

      /**
       * Compares the player's idx with the logged-in user's idx. A match returns the self Player;
       * otherwise it returns the friend Player for that idx. When UserManager has no entry, the
       * given player comes back, so a non-null argument never yields null.
       */
      public Player findRealPlayerInfo(Player player) {
            Player realPlayer;
            if (player.getIdx() == UserManager.getInstance().getBasicInfo()
                .getIdx()) {
                  realPlayer = UserManager.getInstance().getSelfPlayer();
            } else {
                   realPlayer = UserManager.getInstance().getFriendPlayer(player.getIdx());
                   if (realPlayer == null) {
                         realPlayer = null;
                   }
            }
            if (realPlayer == null) {
                  return player;
            }
            return realPlayer;
      }


      @Override
      public void convert(BaseViewHolder helper,
                             RecentPeopleChatRecord recentPeopleChatRecord) {

            // fragmentType 2 clears the row background and shows the divider line. Other types use
            // the style's chat background and leave the divider untouched.
            if (socialFragment!= null&& socialFragment.fragmentType == 2){
                  helper.itemView.findViewById(R.id.rl_item_main).setBackgroundResource(0);
                  helper.itemView.findViewById(R.id.view_divider_line).setVisibility(View.VISIBLE);
            }else {
                  helper.itemView.findViewById(R.id.rl_item_main).setBackgroundResource(chatUIStyle.getChatBg());
            }
            HeadView  headView  = helper.itemView.findViewById(R.id.iv_head_view);
            LoopGradientTextView tvName = helper.itemView.findViewById(R.id.tv_name);
            PrivilegeFlagView privilegeFlagView = helper.itemView.findViewById(R.id.vip_flag_view);
            ImageView ivStatus = helper.itemView.findViewById(R.id.iv_status);
            EmojiTextView tvLastMsg = helper.itemView.findViewById(R.id.tv_last_msg);
            TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
            tvTime.setTextColor(chatUIStyle.getAccentColor());
            tvLastMsg.setTextColor(chatUIStyle.getAccentColor());
            TextView unReadNum = helper.itemView.findViewById(R.id.tv_msg_num);
            LevelFlagView levelFlagView = helper.itemView.findViewById(R.id.tv_level);
            Player tValue = recentPeopleChatRecord.getPlayer();
            ChatMsg chatMsg = recentPeopleChatRecord.getChatMsg();

            if(LocaleUtils.isArabic()){
                  tvLastMsg.setGravity(Gravity.RIGHT);
            }else {
                  tvLastMsg.setGravity(Gravity.LEFT);
            }

            // The rest of the binding runs only when the record holds both a player and a message.
            if (tValue!= null&& chatMsg!= null){
                  int statusRes = 0;

                  Player player = findRealPlayerInfo(tValue);
                  headView.setHead(player.getFaceUrl());

                  headView.setFrame(FrameConfig.getFrame(player.getFaceId()));

                  tvName.setText(player.getAliasOrName());
                  int royalIdx = 0;
                  // The royal level is passed only for the Ludo style; other styles pass 0.
                  if (chatUIStyle == ChatUIStyle.LUDO_STYLE) {
                        royalIdx = player.getRealRoyLevel();
                  }
                  RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(), player.isRoyalLevelNameAnimation(),
                      tvName, royalIdx);

                  // Later checks override earlier ones. A failed message shows the invalid icon
                  // when isSend is false and the fail icon otherwise, and an invalid status
                  // replaces either.
                  if (chatMsg.isStatusGoing()) {
                        statusRes = R.drawable.recent_sending;
                  }
                  if (chatMsg.isStatusFail() && !chatMsg.isSend()) {
                        statusRes = R.drawable.status_send_invalid;
                  } else if (chatMsg.isStatusFail()) {
                        statusRes = R.drawable.status_send_fail;
                  }
                  if (chatMsg.isStatusInvalid()) {
                        statusRes = R.drawable.status_send_invalid;
                  }
                  // A completed message hides the status view unless the message has its own icon.
                  // A nonzero statusRes still wins because it is applied after this block.
                  if (chatMsg.isStatusComplete()) {
                        ivStatus.setImageResource(0);
                        ivStatus.setVisibility(View.GONE);
                        if (chatMsg.getMsgIconRes() != 0) {
                              ivStatus.setVisibility(View.VISIBLE);
                              ivStatus.setImageResource(chatMsg.getMsgIconRes());
                        }
                  }

                  if (statusRes != 0){
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(statusRes);
                  }

                  tvLastMsg.setShowEllipsis(true);
                  tvLastMsg.setText(chatMsg.getDetail(), TextView.BufferType.SPANNABLE);
                  tvTime.setText(FormatUtils.formatRelativeTime(chatMsg.getTime()));

                  // For fragmentType 2 these colors replace the accent colors set earlier on the
                  // time and message text.
                  if (socialFragment!= null&& socialFragment.fragmentType == 2){
                        tvLastMsg.setTextColor(Color.parseColor("#87AAC4"));
                        tvTime.setTextColor(Color.parseColor("#317DBB"));
                  }
                  // Counts above 99 show "99+", so 150 becomes "99+". Zero hides the count with
                  // INVISIBLE, which keeps its space in the layout.
                  if (recentPeopleChatRecord.getUnReadMsgNum() > 0) {
                        unReadNum.setVisibility(View.VISIBLE);
                        if (recentPeopleChatRecord.getUnReadMsgNum() > 99) {
                              unReadNum.setText("99+");
                        } else {
                              unReadNum.setText(String.valueOf(recentPeopleChatRecord.getUnReadMsgNum()));
                        }
                  } else {
                        unReadNum.setVisibility(View.INVISIBLE);
                  }
                  levelFlagView.setLevel(player.getLevel());
                  privilegeFlagView.setPlayerVipIcon(player);
            }
      }





}
