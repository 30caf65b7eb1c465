/*
 * Turns a list of ChatMsg into chat rows, choosing a ChatItemView subclass per message.
 * getItemViewType maps each message's type code and isSend flag to a signed integer.
 * onCreateViewHolder turns that integer back into the matching view class, and
 * ChatViewHolder.bindItem pushes the message into that view. The presenter, current player and
 * mode stored on the adapter are copied into each view when it is created, and the current player
 * is refreshed again on every bind. View types are compared by exact value, so the two methods
 * must stay in step: a new message kind needs a branch in both.
 */
package friends.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.friends.view.chat.ActivityShareChatItemView;
import com.norrira.games.friends.view.chat.AudioChatItemView;
import com.norrira.games.friends.view.chat.CelebrityShareChatItemView;
import com.norrira.games.friends.view.chat.ChatCollectionItemView;
import com.norrira.games.friends.view.chat.ChatGiftItemView;
import com.norrira.games.friends.view.chat.ChatItemView;
import com.norrira.games.friends.view.chat.FaceChatItemView;
import com.norrira.games.friends.view.chat.GameInviteArrowTypeChatItemView;
import com.norrira.games.friends.view.chat.GameInviteChatItemView;
import com.norrira.games.friends.view.chat.HopGameInviteChatItemView;
import com.norrira.games.friends.view.chat.ImageChatItemView;
import com.norrira.games.friends.view.chat.JackarooTeamInviteChatItemView;
import com.norrira.games.friends.view.chat.JackarooTeamQuickInviteChatItemView;
import com.norrira.games.friends.view.chat.JackarooVipInviteChatItemView;
import com.norrira.games.friends.view.chat.LudoVipInviteChatItemView;
import com.norrira.games.friends.view.chat.LudoVipTeamInviteChatItemView;
import com.norrira.games.friends.view.chat.PhotoChatItemView;
import com.norrira.games.friends.view.chat.RoomActivityShareChatItemView;
import com.norrira.games.friends.view.chat.RoomInviteChatItemView;
import com.norrira.games.friends.view.chat.SysMsgItemView;
import com.norrira.games.friends.view.chat.TeamBlackNightInviteChatItemView;
import com.norrira.games.friends.view.chat.TeamInviteArrowTypeChatItemView;
import com.norrira.games.friends.view.chat.TeamInviteChatItemView;
import com.norrira.games.friends.view.chat.TextChatItemView;
import com.norrira.games.friends.view.chat.UnknownChatItemView;
import com.norrira.games.friends.view.chat.V2RoomActivityShareChatItemView;
import com.norrira.games.service.entity.Player;

import java.util.List;

import app.friends.ChatPresenter;

/**
 * This adapter never copies or changes the caller's list, so the caller changes the list and
 * issues the notify calls itself.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ChatViewHolder> {

    /**
     * Given to each item view only in onCreateViewHolder. Views created before setPresenter keep
     * the value they received, so it should be set before the first rows are created.
     */
    public ChatPresenter presenter;
    public Context context;
    public List<ChatMsg> messages;
    /**
     * Sent to each view at creation and again at every bind, so a change takes effect on the next
     * rebind.
     */
    public Player currentPlayer;
    /**
     * Passed as the third constructor argument of every item view. It is read only when a view is
     * created, so changing it does not affect views that already exist.
     */
    public int mode;

    public ChatMessageAdapter(Context context, List<ChatMsg> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * Binding is delegated to the holder, which looks up the message by position in its own list
     * reference.
     */
    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatItemView itemView = null;
        if (viewType == -10000) {
            itemView = new UnknownChatItemView(context, true, mode);
        } else if (viewType == 10000) {
            itemView = new UnknownChatItemView(context, false, mode);
        } else if (viewType == -1) {
            itemView = new TextChatItemView(context, true, mode);
        } else if (viewType == 1) {
            itemView = new TextChatItemView(context, false, mode);
        } else if (viewType == -2) {
            itemView = new GameInviteChatItemView(context, true, mode);
        } else if (viewType == 2) {
            itemView = new GameInviteChatItemView(context, false, mode);
        } else if (viewType == -3) {
            itemView = new ImageChatItemView(context, true, mode);
        } else if (viewType == 3) {
            itemView = new ImageChatItemView(context, false, mode);
        } else if (viewType == -12) {
            itemView = new FaceChatItemView(context, true, mode);
        } else if (viewType == 12) {
            itemView = new FaceChatItemView(context, false, mode);
        } else if (viewType == -4) {
            itemView = new SysMsgItemView(context, true, mode);
        } else if (viewType == -5) {
            itemView = new RoomInviteChatItemView(context, true, mode);
        } else if (viewType == 5) {
            itemView = new RoomInviteChatItemView(context, false, mode);
        } else if (viewType == -6) {
            itemView = new TeamInviteChatItemView(context, true, mode);
        } else if (viewType == 6) {
            itemView = new TeamInviteChatItemView(context, false, mode);
        } else if (viewType == -7) {
            itemView = new TeamBlackNightInviteChatItemView(context, true, mode);
        } else if (viewType == 7) {
            itemView = new TeamBlackNightInviteChatItemView(context, false, mode);
        } else if (viewType == -8) {
            itemView = new RoomActivityShareChatItemView(context, true, mode);
        } else if (viewType == 8) {
            itemView = new RoomActivityShareChatItemView(context, false, mode);
        } else if (viewType == -9) {
            itemView = new ActivityShareChatItemView(context, true, mode);
        } else if (viewType == 9) {
            itemView = new ActivityShareChatItemView(context, false, mode);
        } else if (viewType == -10) {
            itemView = new GameInviteArrowTypeChatItemView(context, true, mode);
        } else if (viewType == 10) {
            itemView = new GameInviteArrowTypeChatItemView(context, false, mode);
        } else if (viewType == -11) {
            itemView = new TeamInviteArrowTypeChatItemView(context, true, mode);
        } else if (viewType == 11) {
            itemView = new TeamInviteArrowTypeChatItemView(context, false, mode);
        } else if (viewType == -13) {
            itemView = new V2RoomActivityShareChatItemView(context, true, mode);
        } else if (viewType == 13) {
            itemView = new V2RoomActivityShareChatItemView(context, false, mode);
        } else if (viewType == -14) {
            itemView = new CelebrityShareChatItemView(context, true, mode);
        } else if (viewType == 14) {
            itemView = new CelebrityShareChatItemView(context, false, mode);
        } else if (viewType == -15) {
            itemView = new JackarooTeamInviteChatItemView(context, true, mode);
        } else if (viewType == 15) {
            itemView = new JackarooTeamInviteChatItemView(context, false, mode);
        } else if (viewType == -16) {
            itemView = new JackarooTeamQuickInviteChatItemView(context, true, mode);
        } else if (viewType == 16) {
            itemView = new JackarooTeamQuickInviteChatItemView(context, false, mode);
        } else if (viewType == -17) {
            itemView = new PhotoChatItemView(context, true, mode);
        } else if (viewType == 17) {
            itemView = new PhotoChatItemView(context, false, mode);
        } else if (viewType == -18) {
            itemView = new LudoVipInviteChatItemView(context, true, mode);
        } else if (viewType == 18) {
            itemView = new LudoVipInviteChatItemView(context, false, mode);
        } else if (viewType == -19) {
            itemView = new JackarooVipInviteChatItemView(context, true, mode);
        } else if (viewType == 19) {
            itemView = new JackarooVipInviteChatItemView(context, false, mode);
        } else if (viewType == -20) {
            itemView = new LudoVipTeamInviteChatItemView(context, true, mode);
        } else if (viewType == 20) {
            itemView = new LudoVipTeamInviteChatItemView(context, false, mode);
        } else if (viewType == -21) {
            itemView = new ChatGiftItemView(context, true, mode);
        } else if (viewType == 21) {
            itemView = new ChatGiftItemView(context, false, mode);
        } else if (viewType == -22) {
            itemView = new ChatCollectionItemView(context, true, mode);
        } else if (viewType == 22) {
            itemView = new ChatCollectionItemView(context, false, mode);
        } else if (viewType == -23) {
            itemView = new AudioChatItemView(context, true, mode);
        } else if (viewType == 23) {
            itemView = new AudioChatItemView(context, false, mode);
        } else if (viewType == -24) {
            itemView = new HopGameInviteChatItemView(context, true, mode);
        } else if (viewType == 24) {
            itemView = new HopGameInviteChatItemView(context, false, mode);
        }
        // The presenter and player are set here so a view has both before its first setData. The
        // layout params make each row match the parent's width and wrap its content in height.
        if (itemView != null) {
            itemView.setChatPresenter(presenter);
            itemView.setCurrentTalkPlayer(currentPlayer);
            itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The holder keeps the adapter's current messages reference and later reads from it by
        // position.
        return new ChatViewHolder(context, messages, itemView, viewType);
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCurrentPlayer(Player currentPlayer) {
        this.currentPlayer = currentPlayer;
    }

    /**
     * Affects only views created after the call.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * messages must not be null here; unlike getItemViewType, this method does not check it.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }

    // Positive view types are sent messages, negative ones received messages
    @Override
    public int getItemViewType(int position) {

        // An empty list, or a position outside 0 to size-1, returns 0 without reading the list;
        // onCreateViewHolder has no branch for 0.
        if (messages == null || messages.isEmpty() || position >= messages.size() || position < 0) {
            return 0;
        }
        // For codes 3001 to 3023 the view type's magnitude is the code minus 2999, and the sign
        // comes from isSend. Example: 3016 gives 17, so a sent 3016 returns 17 and a received one
        // returns -17, the PhotoChatItemView pair.
        ChatMsg msg = messages.get(position);


        // Type 0 uses the same ±10000 pair as every unrecognised code at the end, and both render
        // with UnknownChatItemView.
        if (msg.getType() == 0) {
            if (msg.isSend()) {
                return 10000;
            } else {
                return -10000;
            }
        }
        // 2103 is the only code outside the 3001 to 3023 run; it gets magnitude 1, the
        // TextChatItemView pair.
        if (msg.getType() == 2103) {
            if (msg.isSend()) {
                return 1;
            } else {
                return -1;
            }
        }
        if (msg.getType() == 3001) {
            if (msg.isSend()) {
                return 2;
            } else {
                return -2;
            }
        }


        // 3010 is tested before 3009, and 3019 before 3018 further down. Each test is an exact
        // match, so the order does not change any result.
        if (msg.getType() == 3010) {
            if (msg.isSend()) {
                return 11;
            } else {
                return -11;
            }
        }

        if (msg.getType() == 3009) {
            if (msg.isSend()) {
                return 10;
            } else {
                return -10;
            }
        }
        if (msg.getType() == 3002) {
            if (msg.isSend()) {
                return 3;
            } else {
                return -3;
            }
        }

        if (msg.getType() == 3011) {
            if (msg.isSend()) {
                return 12;
            } else {
                return -12;
            }
        }

        // 3003 returns -4 whether sent or received, so every system message goes to the single
        // SysMsgItemView branch; there is no branch for 4.
        if (msg.getType() == 3003) {
            return -4;
        }

        if (msg.getType() == 3004) {
            if (msg.isSend()) {
                return 5;
            } else {
                return -5;
            }
        }

        if (msg.getType() == 3005) {
            if (msg.isSend()) {
                return 6;
            } else {
                return -6;
            }
        }

        if (msg.getType() == 3006) {
            if (msg.isSend()) {
                return 7;
            } else {
                return -7;
            }
        }

        if (msg.getType() == 3007) {
            if (msg.isSend()) {
                return 8;
            } else {
                return -8;
            }
        }
        if (msg.getType() == 3012) {
            if (msg.isSend()) {
                return 13;
            } else {
                return -13;
            }
        }
        if (msg.getType() == 3008) {
            if (msg.isSend()) {
                return 9;
            } else {
                return -9;
            }
        }

        if (msg.getType() == 3013) {
            if (msg.isSend()) {
                return 14;
            } else {
                return -14;
            }
        }
        if (msg.getType() == 3014) {
            if (msg.isSend()) {
                return 15;
            } else {
                return -15;
            }
        }
        if (msg.getType() == 3015) {
            if (msg.isSend()) {
                return 16;
            } else {
                return -16;
            }
        }

        if (msg.getType() == 3016) {
            if (msg.isSend()) {
                return 17;
            } else {
                return -17;
            }
        }
        if (msg.getType() == 3017) {
            if (msg.isSend()) {
                return 18;
            } else {
                return -18;
            }
        }
        if (msg.getType() == 3019) {
            if (msg.isSend()) {
                return 20;
            } else {
                return -20;
            }
        }
        if (msg.getType() == 3018) {
            if (msg.isSend()) {
                return 19;
            } else {
                return -19;
            }
        }
        if (msg.getType() == 3020) {
            if (msg.isSend()) {
                return 21;
            } else {
                return -21;
            }
        }
        if (msg.getType() == 3021) {
            if (msg.isSend()) {
                return 22;
            } else {
                return -22;
            }
        }
        if (msg.getType() == 3022) {
            if (msg.isSend()) {
                return 23;
            } else {
                return -23;
            }
        }

        // 3023 is the highest code handled here; it maps to ±24, the HopGameInviteChatItemView
        // pair.
        if (msg.getType() == 3023) {
            if (msg.isSend()) {
                return 24;
            } else {
                return -24;
            }
        }
        // Any message type not listed above is shown like type 0.
        if (msg.isSend()) {
            return 10000;
        } else {
            return -10000;
        }
    }


    /**
     * An inner class, so bindItem can read the adapter's currentPlayer directly. Its
     * ChatItemView-typed itemView field hides the base holder's field of the same name and holds
     * the same view, so setData needs no cast.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the list reference given at creation. If the adapter's messages field is later
         * pointed at another list, holders built before that still read the old one.
         */
        public List<ChatMsg> messages;
        public Context context;
        public ChatItemView itemView;

        public ChatViewHolder(Context context, List<ChatMsg> messages, @NonNull ChatItemView itemView, int viewType) {
            super(itemView);
            this.itemView = itemView;
            this.context = context;
            this.messages = messages;

        }

        /**
         * The current player is set before the data so the view already has it when setData runs.
         * position must be within messages, since get throws otherwise.
         */
        public void bindItem(int position) {
            itemView.setCurrentTalkPlayer(currentPlayer);
            itemView.setData(messages.get(position));
        }
    }

}
