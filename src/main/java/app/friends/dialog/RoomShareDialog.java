/*
 * Shows a dialog that shares one room with selected friends as chat invites. Callers set share
 * items, share type and room info before the content is inflated; onDetailContentInflated then
 * fills the room name, id and image and wires the password-free toggle and the OK button. On OK,
 * the password-free path waits for a text value from a LiveData and sends with it, while the other
 * path notifies the room service and sends with an empty password. The dialog is its own
 * LifecycleOwner, advanced by show and dismiss, so observation ends when it closes.
 */
package app.friends.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestBuilder;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.RoomInviteMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.roomshare.FriendSelectShareFragment;
import com.norrira.games.friends.roomshare.RoomShareFragment;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.RoomShareInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.game.ServiceRegistry;
import app.core.SessionHub;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.MsgSeqHelper;
import tracking.ToastUtil;
import app.session.UserManager;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

public class RoomShareDialog extends BaseDetailDialog implements LifecycleOwner {

    /**
     * Driven only by show and dismiss; the password LiveData is observed against it, so its
     * observer is active while the dialog shows and removed once it reaches DESTROYED.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public EditText commentInput;

    public StrokeButton okButton;
    public ImageView roomImage;

    /**
     * Each item becomes one invite recipient; its size also sets the count in titleName.
     */
    public List<RoomShareItem> shareItems;
    public int shareType;
    public RoomShareInfo roomInfo;
    public TextView roomNameView;
    public TextView roomIdView;
    /**
     * Starts false and is flipped by taps on checkIcon; it decides which branch the OK button
     * takes.
     */
    public boolean pwdFree;
    public ImageView checkIcon;

    public RoomShareDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    public void setShareItems(List<RoomShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setRoomInfo(RoomShareInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_share_room_to_friends;
    }

    @Override
    public void onDetailContentInflated() {
        // Without room info the method stops before any lookup, so the OK button gets no listener
        // and nothing can be sent.
        if (roomInfo == null) {
            return;
        }
        roomImage = findViewById(R.id.iv_image);
        checkIcon = findViewById(R.id.iv_check);
        LinearLayout pwdFreeLayout = findViewById(R.id.ll_pwd_free);
        if (roomInfo != null && roomInfo.enableFreePasswordShare()) {
            pwdFreeLayout.setVisibility(View.VISIBLE);
        } else {
            pwdFreeLayout.setVisibility(View.GONE);
        }
        checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pwdFree) {
                    pwdFree = false;
                    checkIcon.setImageResource(R.drawable.enter_room_pwd_free_uncheck);
                } else {
                    pwdFree = true;
                    checkIcon.setImageResource(R.drawable.enter_room_pwd_free_check);
                }
            }
        });
        checkIcon.setImageResource(R.drawable.enter_room_pwd_free_uncheck);
        roomNameView = findViewById(R.id.tv_room_name);
        roomIdView = findViewById(R.id.tv_room_id);
        // The filter set next caps the comment at 300 chars and warns when input is refused.
        commentInput = findViewById(R.id.et_comment);
        // 添加长度限制 Filter
        commentInput.setFilters(new InputFilter[]{new LengthLimitFilter(300, getContext())});


        // A failed image load is only logged, so the dialog still opens with the rest filled in;
        // with an empty URL the image view is left untouched.
        try {
            if (!TextUtils.isEmpty(roomInfo.getImageUrl())) {
                RequestBuilder builder = ImageLoader.loadViewDrawable(roomImage, roomInfo.getImageUrl());
                ((RequestBuilder) builder.placeholder(R.drawable.room_invite_default_pic)).into(roomImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Line breaks become spaces, so a name with a break between Fun and Room shows as Fun
        // Room.
        String roomName = roomInfo.getName().replace("\n", " ");

        roomNameView.setText(roomName);
        // For Arabic the label follows the number: idx 123 gives "123 :ID", otherwise "ID: 123".
        roomIdView.setText(LocaleUtils.isArabic() ? roomInfo.getIdx() + " :ID" : "ID: " + roomInfo.getIdx());

        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("InRoom_shared");
                // The password-free branch logs an extra event and asks the settings controller
                // for a LiveData; each value it emits triggers sendRoomInvites, and a null
                // LiveData means nothing is sent and the dialog stays open.
                if (pwdFree) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("roomId", "" + roomInfo.getId());
                    EventReporter.trackEventType1(10352, "", data);
                    LiveData<String> password = SessionHub.getInstance().getSettingsController()
                            .observeRoomText(roomInfo.getId(), shareType, pwdFree);
                    if (password != null) {
                        // Since sendRoomInvites dismisses the dialog and moves its lifecycle to
                        // DESTROYED, this observer is removed after the first send, so a later
                        // value does not resend.
                        password.observe(RoomShareDialog.this, new Observer<String>() {
                            @Override
                            public void onChanged(String pwd) {
                                sendRoomInvites(pwd);
                            }
                        });
                    }
                } else {
                    // The plain branch reports the share to the room service first, then sends
                    // invites with no password.
                    ServiceRegistry.getInstance().getRoomService()
                            .notifyRoomShared(roomInfo.getId(), shareType);
                    sendRoomInvites("");
                }

            }
        });
    }

    /**
     * Sends, per friend, a room invite and then, if a comment was typed, a separate text message;
     * afterwards it closes the share screens, shows a confirmation toast and dismisses, even when
     * the list is empty.
     */
    private void sendRoomInvites(String pwd) {

        String commentMsg = commentInput.getText().toString();

        for (RoomShareItem shareItem : shareItems) {
            // Checked inside the loop, so a source-1 room logs this event once per friend, e.g.
            // three times for three friends.
            if (roomInfo.getSource() == 1) {
                Map<String, Object> data = new HashMap<>();
                data.put("roomId", "" + roomInfo.getId());
                EventReporter.trackRoomEventType1(20452, "", data);
            }
            RoomInviteMsg msg = new RoomInviteMsg();
            msg.setMsgId(MsgSeqHelper.generateMsgId());
            msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
            msg.setTime(System.currentTimeMillis());
            msg.setPwd(pwd);
            msg.setStatus(2);
            msg.setContent("");
            msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            msg.setToPlayer(Player.transform(shareItem.getFriendData()));
            msg.setRoomId(roomInfo.getId());
            msg.setRoomName(roomInfo.getName());
            msg.setUrl(roomInfo.getImageUrl());
            msg.setIp(roomInfo.getIp());
            msg.setBarIdx(roomInfo.getIdx());
            msg.setBody(msg.createMsgBody().toString());

            // Sent without a callback, so a failed send is not reported here.
            ChatManager.getInstance().sendMsg(msg, null);
            // The comment text was read once before the loop and goes to every friend unchanged.
            if (!TextUtils.isEmpty(commentMsg)) {
                TextChatMsg commentChatMsg = new TextChatMsg();
                commentChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                commentChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                commentChatMsg.setTime(System.currentTimeMillis());
                commentChatMsg.setStatus(2);
                commentChatMsg.setContent(commentMsg);
                commentChatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                commentChatMsg.setToPlayer(Player.transform(shareItem.getFriendData()));
                commentChatMsg.setBody(commentChatMsg.createMsgBody().toString());

                ChatManager.getInstance().sendMsg(commentChatMsg, null);
            }
        }

        // Share screens are removed by class only after all sends, covering both RoomShareFragment
        // classes and the friend picker.
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(RoomShareFragment.class);
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(FriendSelectShareFragment.class);
        ToastUtil.showShort(ResourceUtils.getString(com.example.friends.R.string.G_1390_209));
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(com.norrira.games.friends.RoomShareFragment.class);
        this.dismiss();
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public String titleName() {
        int count = shareItems == null ? 0 : shareItems.size();
        // The count replaces XXX, and an s is appended when the text contains friend and count
        // exceeds one, e.g. "Share with XXX friend" with 3 gives "Share with 3 friends".
        String title = ResourceUtils.getString(com.example.friends.R.string.share_with_title).replace("XXX", String.valueOf(count));
        if (title != null && title.contains("friend") && count > 1) {
            title += "s";
        }
        return title;
    }

    @Override
    public void show() {
        super.show();
        // Stepping through each state in order leaves the registry RESUMED, so LiveData observed
        // afterwards is active at once.
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Moving to DESTROYED removes LiveData observers bound to this dialog.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public static class LengthLimitFilter implements InputFilter {
        public final int maxLength;

        public Context context;

        public LengthLimitFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
            this.context = context;
        }

        /**
         * keep is the room left once the replaced span is freed: with max 300, 298 chars in the
         * field and nothing selected, keep is 2, so pasting abcd inserts only ab; a cut that would
         * end on a high surrogate backs off one char to keep surrogate pairs whole.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 计算还可输入的长度
            int keep = maxLength - (dest.length() - (dend - dstart));

            // No room left: the user is told about the limit and the whole input is dropped.
            if (keep <= 0) {
                // 达到最大长度，禁止输入
                // 提示 限制300
                ToastUtil.showShort(ResourceUtils.getString(com.example.friends.R.string.limit_to_300_characters));
                return "";
            } else if (keep >= end - start) {
                // 可以完整输入
                return null; // 不做限制
            } else {
                // 只能输入部分内容，检查截取位置
                int splitIndex = start + keep;

                // 检查是否位于 Emoji 的高位代理上
                if (Character.isHighSurrogate(source.charAt(splitIndex - 1))) {
                    // 调整截取范围，避免截取 Emoji 的一半
                    splitIndex--;
                }

                // 确保截取后不为空
                if (splitIndex == start) {
                    // Reached when the only char that fits is a high surrogate, e.g. keep 1 with
                    // an emoji typed, so nothing is inserted and no toast is shown.
                    return "";
                }

                // 返回安全的部分输入
                return source.subSequence(start, splitIndex);
            }
        }
    }
}
