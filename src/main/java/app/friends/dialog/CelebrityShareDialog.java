/*
 * Shows a floating dialog where the user edits a comment of at most 300 characters and sends a
 * celebrity share as one chat message to each selected friend. Callers set the share info, source
 * and friend list before show(), and inflation binds the image, comment box and OK button only
 * when share info is present. Each message carries just the comment and image. After sending, the
 * dialog closes the share-picking fragments, toasts and dismisses itself, then flags an open
 * ChatFragment to force a refresh.
 */
package app.friends.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.CelebrityShareMsg;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.roomshare.FriendSelectShareFragment;
import com.norrira.games.friends.roomshare.RoomShareFragment;
import com.norrira.games.service.entity.CelebrityShareInfo;
import com.norrira.games.service.entity.Player;

import java.util.List;

import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.session.UserManager;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.MsgSeqHelper;
import tracking.ToastUtil;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

public class CelebrityShareDialog extends BaseDetailDialog {

    public ImageView activityImage;
    public EditText commentInput;
    public StrokeButton okButton;

    public CelebrityShareInfo shareInfo;

    public int source;
    /**
     * When nonzero, onDismiss removes this request from SocketManager; it stays 0 unless a caller
     * assigns it.
     */
    public int trackingId;
    /**
     * Drives both the number of messages sent and the count in the title; shareToFriends iterates
     * it without a null check, so it must be set first.
     */
    public List<RoomShareItem> shareItems;

    public CelebrityShareDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setShareInfo(CelebrityShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareItems(List<RoomShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_share_celebrity_to_friends;
    }

    @Override
    public void onDetailContentInflated() {

        // With no share info the views stay unbound and the OK button has no listener.
        if (this.shareInfo == null) {
            return;
        }

        this.activityImage = (ImageView) this.findViewById(R.id.iv_activity);

        this.commentInput = (EditText) this.findViewById(R.id.et_comment);
        // Installed before setText so the prefilled message is also held to 300 characters.
        this.commentInput.setFilters(new InputFilter[]{new MaxLengthFilter(300, getContext())});
        try {
            // Loading is skipped for an empty image URL, and any exception is logged so the dialog
            // still opens.
            if (!TextUtils.isEmpty(shareInfo.getImg())) {
                ((RequestBuilder) ImageLoader.loadViewDrawable(activityImage, shareInfo.getImg())
                        .placeholder(R.drawable.room_invite_default_pic))
                        .into(activityImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.commentInput.setText(shareInfo.getMsg());

        this.okButton = (StrokeButton) this.findViewById(R.id.btn_ok);

        this.okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The 2000 ms fast-click check drops repeated taps so one press sends each friend
                // a single message.
                if (ViewUtils.isFastClick(2000)) {
                    return;
                }

                String input = commentInput.getText().toString();

                shareToFriends(input);
            }
        });
    }


    private void shareToFriends(String input) {

        EventReporter.logFirebaseEvent("InRoom_shared");

        for (RoomShareItem data : shareItems) {

            // Only the comment and image are copied from the share info; unlike ActivityShareMsg,
            // no URL, activity id or time range is set.
            CelebrityShareMsg msg = new CelebrityShareMsg();

            msg.setMsg(input);
            msg.setImg(shareInfo.getImg());


            msg.setMsgId(MsgSeqHelper.generateMsgId());
            msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
            msg.setTime(System.currentTimeMillis());
            msg.setStatus(2);
            msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            msg.setToPlayer(Player.transform(data.getFriendData()));

            msg.setBody(msg.createMsgBody().toString());

            // Sent with a null callback, so the completion toast does not wait for or reflect
            // delivery.
            ChatManager.getInstance().sendMsg(msg, null);

            UserManager.getInstance().getLoginInfo();

        }

        // 关闭所有
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(RoomShareFragment.class);
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(FriendSelectShareFragment.class);

        ToastUtil.showShort(ResourceUtils.getString(R.string.share_complete));

        // Removes the other RoomShareFragment class, which shares only its simple name with the
        // imported one.
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(com.norrira.games.friends.RoomShareFragment.class);
        this.dismiss();
        // Looked up after dismiss; if a ChatFragment is found it is flagged to force a refresh,
        // and if none is found or another type comes back, nothing happens.
        Fragment f = ServiceRegistry.getInstance().getPreferences().findFragment(ChatFragment.class);
        if (f instanceof ChatFragment) {
            ChatFragment fragment = (ChatFragment) f;
            fragment.setForceRefresh(true);
        }
    }

    public static class MaxLengthFilter implements InputFilter {

        public final int maxLength;
        public Context context;

        public MaxLengthFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Space left after the replaced range is freed. Example: dest holds 300 characters
            // with 5 selected and "hello world" is typed over them; remaining is 5, so keep is
            // start + 5 and "hello" is inserted.
            int remaining = this.maxLength - (dest.length() - (dend - dstart));

            if (remaining <= 0) {

                ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_300_characters));
                return "";
            }

            if (remaining >= end - start) {
                return null;

            } else {

                int keep = start + remaining;
                int charIndex = keep - 1;

                char lastChar = source.charAt(charIndex);

                // Avoids keeping a lone high surrogate when the cut lands inside a pair; if that
                // leaves nothing to keep, an empty string rejects the input.
                if (Character.isHighSurrogate(lastChar)) {

                    keep--;

                    if (keep == start) {

                        return "";
                    }
                }

                return source.subSequence(start, keep);
            }
        }
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[]{this.header.getIvEndIcon(),};
    }

    @Override
    public String titleName() {
        int count = this.shareItems == null ? 0 : shareItems.size();
        String title = ResourceUtils.getString(R.string.share_with_title);
        // The count replaces "XXX", and a plural "s" is appended only when the text contains
        // "friend" and more than one friend is selected, so 2 gives "...2 friends".
        title = title.replace("XXX", String.valueOf(count));
        if (title != null && title.contains("friend") && count > 1) {
            title += "s";
        }
        return title;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        if (this.trackingId != 0) {
            SocketManager.removeRequest(this.trackingId);
        }

        super.onDismiss(dialog);
    }
}
