/*
 * Shows a floating dialog that previews a room being shared with chosen friends and takes an
 * optional comment of up to 300 characters. Callers set the share type, the friend list and the
 * share info, and then onDetailContentInflated fills the preview and wires the OK button. On tap,
 * the button reports the share to the room service once. It then sends each friend a room-activity
 * share message and, when a comment is given and the login type is nonzero, a separate text
 * message. Finally it removes the share-related fragments, shows a completion toast and dismisses.
 */
package app.friends.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ActivityShareRoomInfo;
import com.norrira.games.common.chat.entity.RoomActivityShareMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.roomshare.FriendSelectShareFragment;
import com.norrira.games.friends.roomshare.RoomShareFragment;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.RoomActivityShareInfo;
import com.norrira.games.user.data.LoginInfo;

import java.util.List;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.MsgSeqHelper;
import tracking.ToastUtil;

import app.game.ServiceRegistry;
import app.session.UserManager;

/**
 * 描述：分享活动房间
 */
public class RoomActivityShareDialog extends BaseDetailDialog {

    public ImageView roomImage;

    public TextView roomNameView;

    public TextView roomIdView;

    public EditText commentInput;

    public StrokeButton okButton;

    /**
     * Passed unchanged to the room service with the room id when the share is confirmed.
     */
    public int shareType;

    public RoomActivityShareInfo shareInfo;

    /**
     * Recipients of the share, and the source of the count shown in the title; it must be non-null
     * by the time OK is tapped, because the click handler iterates it directly.
     */
    public List<RoomShareItem> selectedFriends;

    public RoomActivityShareDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setSelectedFriends(List<RoomShareItem> selectedFriends) {
        this.selectedFriends = selectedFriends;
    }

    public void setShareInfo(RoomActivityShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_share_room_activity_to_friends;
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        // Keeps taps on the header's end icon from hiding the soft keyboard while the comment is
        // typed.
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public void onDetailContentInflated() {
        // Without share info or its room info, the method stops before looking up any view, so the
        // preview stays empty and the OK button gets no listener; setShareInfo therefore has to be
        // called before the content is inflated.
        if(shareInfo==null || shareInfo.getRoomShareInfo()==null) {
            return;
        }
        roomImage = findViewById(R.id.iv_room_activity);
        roomNameView = findViewById(R.id.tv_room_name);
        roomIdView = findViewById(R.id.tv_room_id);
        commentInput = findViewById(R.id.et_comment);
        // Replaces any filters set in the layout with one that caps the comment at 300 chars.
        commentInput.setFilters(new InputFilter[]{new CharLimitFilter(300,getContext())});

        // Image loading errors are only printed, so the name and id below are still filled in;
        // with an empty image URL no request is made.
        try{
            if(!TextUtils.isEmpty(shareInfo.getImg())){
                ((RequestBuilder) ImageLoader.loadViewDrawable(roomImage,shareInfo.getImg())
                        .placeholder(R.drawable.room_invite_default_pic))
                        .into(roomImage);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String roomName = shareInfo.getRoomShareInfo().getName();
        if(!TextUtils.isEmpty(roomName)) {
            // Newlines are flattened to spaces so the name reads as one line.
            roomName = roomName.replace("\n"," ");
        }
        roomNameView.setText(roomName);
        // In an Arabic locale the label comes after the id, so idx 123 shows "123 :ID" instead of
        // "ID: 123".
        roomIdView.setText(LocaleUtils.isArabic()?shareInfo.getRoomShareInfo().getIdx()+" :ID":"ID: "+shareInfo.getRoomShareInfo().getIdx());

        okButton = (StrokeButton) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(v -> {

            EventReporter.logFirebaseEvent("InRoom_shared");
            ServiceRegistry.getInstance().getRoomService().sendRoomShare(shareInfo.getRoomShareInfo().getId(), shareType);
            // Read once before the loop, so every friend receives the same comment text.
            String comment = commentInput.getText().toString();

            // For each friend, the message id, chat sequence number and time are generated anew
            // for the share card and again for the comment.
            for(RoomShareItem shareItem : selectedFriends) {
                RoomActivityShareMsg shareMsg = new RoomActivityShareMsg();
                shareMsg.setMsg(shareInfo.getMsg());
                shareMsg.setImg(shareInfo.getImg());
                shareMsg.setMsgId(MsgSeqHelper.generateMsgId());
                shareMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                shareMsg.setTime(System.currentTimeMillis());
                shareMsg.setStatus(2);
                ActivityShareRoomInfo shareRoomInfo = new ActivityShareRoomInfo();
                shareMsg.setActivityShareRoomInfo(shareRoomInfo);
                shareMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                shareMsg.setToPlayer(Player.transform(shareItem.getFriendData()));
                shareMsg.setStartTime(shareInfo.getStartTime());
                shareMsg.setEndTime(shareInfo.getEndTime());
                shareRoomInfo.setRoomId(shareInfo.getRoomShareInfo().getId());
                shareRoomInfo.setRoomName(shareInfo.getRoomShareInfo().getName());
                shareRoomInfo.setUrl(shareInfo.getImg());
                shareRoomInfo.setIp(shareInfo.getRoomShareInfo().getIp());
                shareRoomInfo.setIdx(shareInfo.getRoomShareInfo().getIdx());
                // The body string is built only after the sender, recipient, times and room info
                // above have been set.
                shareMsg.setBody(shareMsg.createMsgBody().toString());
                ChatManager.getInstance().sendMsg(shareMsg,null);

                LoginInfo login = UserManager.getInstance().getLoginInfo();
                // The comment travels as a plain text message sent after the share card, and only
                // when it is non-empty and a login with a nonzero type exists.
                if (!TextUtils.isEmpty(comment) && login != null && login.getLoginType() != 0) {
                    // 普通聊天消息
                    TextChatMsg textChatMsg = new TextChatMsg();
                    textChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                    textChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                    textChatMsg.setTime(System.currentTimeMillis());
                    textChatMsg.setStatus(2);
                    textChatMsg.setContent(comment);
                    textChatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                    textChatMsg.setToPlayer(Player.transform(shareItem.getFriendData()));
                    textChatMsg.setBody(textChatMsg.createMsgBody().toString());
                    ChatManager.getInstance().sendMsg(textChatMsg,null);
                }
            }

            // Runs once, after every friend's messages have been handed to ChatManager, and closes
            // the fragments of the share flow.
            ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(RoomShareFragment.class);
            ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(FriendSelectShareFragment.class);
            ToastUtil.showShort(ResourceUtils.getString(R.string.share_complete));
            ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(com.norrira.games.friends.RoomShareFragment.class);
            dismiss();

        });
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public String titleName() {
        int friendSize = selectedFriends==null?0:selectedFriends.size();
        // The XXX placeholder is replaced by the friend count, with a null list counting as 0. For
        // 3 friends, a title containing "friend" also gets "s" appended, while 0 or 1 leaves it
        // unchanged.
        String title = ResourceUtils.getString(R.string.share_with_title).replace("XXX", String.valueOf(friendSize));
        if(title!=null && title.contains("friend") && friendSize>1) {
            title = title+"s";
        }
        return title;
    }

    /**
     * Input filter that trims each insert to the space left under maxLength and shows a toast when
     * the field is already full.
     */
    public static class CharLimitFilter implements InputFilter {
        public final int maxLength;

        public Context context;

        public CharLimitFilter(int maxLength,Context context) {
            this.maxLength = maxLength;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Space left after the edit is maxLength minus the text that stays, because the dend -
            // dstart chars being replaced are freed. For example, with a limit of 300, 298 chars
            // and 4 of them selected and replaced, this gives 300 - 294 = 6.
            int remaining = maxLength - (dest.length() - (dend - dstart));
            // With no space left, the insert is dropped entirely and the toast is shown.
            if (remaining <= 0) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_300_characters));
                return "";
            } else if (remaining >= end - start) {
                return null; // 保留原始输入
            } else {
                // 确保不会截断代理对
                int keep = remaining + start;
                // Cuts the insert to the space left, stepping back one char if the cut would split
                // a surrogate pair. For example, with remaining 5 and 8 chars pasted from start 0,
                // keep is 5; if char 4 is a high surrogate, keep drops to 4. If stepping back
                // reaches start, nothing is inserted and no toast is shown.
                if (Character.isHighSurrogate(source.charAt(keep - 1)) && --keep == start) {
                    return "";
                }
                return source.subSequence(start, keep);
            }
        }
    }
}
