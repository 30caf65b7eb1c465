/*
 * Shows a floating dialog where the user edits a comment for a celebrity share and sends it to
 * each selected friend as a chat message. The caller sets shareInfo, shareItems and shareSource
 * before show(), and onDetailContentInflated binds the image, the prefilled comment and the OK
 * button. Tapping OK runs sendShare, which sends one CelebrityShareMsg per friend carrying only
 * the comment and image. It then closes the selection fragments, shows a toast, dismisses, and
 * asks an open ChatFragment to refresh. LengthLimitFilter caps the comment at 300 chars.
 */
package app.share;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.CelebrityShareMsg;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.roomshare.FriendSelectShareFragment;
import com.norrira.games.friends.roomshare.RoomShareFragment;
import com.norrira.games.service.entity.CelebrityShareInfo;
import com.norrira.games.service.entity.Player;

import java.util.List;

import analytics.AnalyticsReporter;
import tracking.ImageLoader;
import analytics.MsgIdGenerator;
import tracking.ToastUtil;
import app.core.SessionHub;
import app.session.UserManager;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import request.ProtoRequest;
/**
 * 名人分享弹窗
 */
public class CelebrityShareDialog extends BaseDialog {

    public EditText        commentEdit;
    public StrokeButton     okButton;
    public ImageView       imageView;

    public int             shareSource;
    /**
     * When nonzero, onDismiss cancels the ProtoRequest with this id.
     */
    public int             trackId;

    public List<RoomShareItem> shareItems;
    public CelebrityShareInfo  shareInfo;

    public CelebrityShareDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    public void setShareSource(int shareSource) {
        this.shareSource = shareSource;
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
    public String titleName() {
        // shareItems being null counts as 0 friends. The count replaces "XXX" in the title string,
        // and "s" is appended when the text contains "friend" and more than one friend is
        // selected. For example, 2 selected friends give "... 2 friends".
        int size = 0;
        if(shareItems != null){
            size = shareItems.size();
        }
        String titleName = ResourceUtils.getString(R.string.share_with_title).replace("XXX",String.valueOf(size));
        if(titleName != null && titleName.contains("friend") && size > 1){
            titleName += "s";
        }
        return titleName;
    }

    @Override
    public void onDetailContentInflated() {
        // With no shareInfo the method returns before any view is looked up, leaving the OK button
        // without a click listener.
        if(shareInfo == null){
            return;
        }

        imageView = findViewById(R.id.iv_activity);
        commentEdit     = findViewById(R.id.et_comment);
        // The filter is set before the prefilled text, so setText below is also held to 300 chars.
        commentEdit.setFilters(new InputFilter[]{new LengthLimitFilter(300, getContext())});
        // Any exception from the image loader is printed and ignored, so the comment and button
        // are still bound. An empty image string skips loading.
        try {
            if (! TextUtils.isEmpty(shareInfo.getImg())) {
                ImageLoader.loadViewDrawable(imageView, shareInfo.getImg())
                        .placeholder(R.drawable.room_invite_default_pic)
                        .into(imageView);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        commentEdit.setText(shareInfo.getMsg());

        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps flagged by ViewUtils.isFastClick with a 2000 ms window are ignored,
                // which keeps one tap from sending duplicate messages.
                if (ViewUtils.isFastClick(2000L)) {
                    return;
                }
                String comment = commentEdit.getText().toString();
                sendShare(comment);
            }
        });
    }

    private void sendShare(String comment){
        AnalyticsReporter.reportSimpleEvent("InRoom_shared");
        // One message per selected friend. Each gets its own message key, chat sequence id and
        // current timestamp, and goes from the current player to that friend.
        for(RoomShareItem item : shareItems){
            CelebrityShareMsg msg = new CelebrityShareMsg();
            msg.setMsg(comment);
            msg.setImg(shareInfo.getImg());
            msg.setMsgId(MsgIdGenerator.generateMsgKey());
            msg.setIncreaseId(MsgIdGenerator.nextChatSeqId());
            msg.setTime(System.currentTimeMillis());
            msg.setStatus(2);
            msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            msg.setToPlayer(Player.transform(item.getFriendData()));
            // createMsgBody reads the fields set above, so setBody has to come last before
            // sending.
            msg.setBody(msg.createMsgBody().toString());
            ChatManager.getInstance().sendMessage(msg, null);

            UserManager.getInstance().getLoginInfo();
        }
        // 关闭弹框，提示分享成功
        SessionHub.getInstance().getLobbyView().clearStack(RoomShareFragment.class);
        // After all messages are handed to ChatManager, the share-selection fragments are removed
        // from the lobby view and the completion toast is shown.
        SessionHub.getInstance().getLobbyView().clearStack(FriendSelectShareFragment.class);
        ToastUtil.showShort(ResourceUtils.getString(R.string.share_complete));
        SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.friends.RoomShareFragment.class);
        dismiss();
        // Only if a ChatFragment is currently in the lobby view is it told to refresh, so a chat
        // that is open shows the new share. If it is absent, the lookup yields nothing and the
        // refresh is skipped.
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(ChatFragment.class);
        if(fragment instanceof ChatFragment){
            ChatFragment chatFragment = (ChatFragment) fragment;
            chatFragment.refreshAfterShare(true);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A zero trackId means nothing to cancel. Otherwise the request is cancelled before the
        // base class handles the dismiss.
        if(trackId != 0){
            ProtoRequest.cancel(trackId);
        }
        super.onDismiss(dialog);
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        // Taps on the header's end icon do not trigger the dialog's keyboard hiding.
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    /**
     * 限制评论输入长度
     */
    public static class LengthLimitFilter implements InputFilter {
        public final int maxLength;
        public Context context;

        public LengthLimitFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // keep is the room left for this edit: maxLength minus dest's length without the
            // replaced span. For example, replacing 2 of 300 chars gives keep = 2.
            int keep = maxLength - (dest.length() - (dend - dstart));
            // No room means the toast is shown and an empty string is returned, so the edit
            // inserts nothing.
            if (keep <= 0) {
                /** 限制在300字内 */
                ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_300_characters));
                return "";
            } else if (keep >= end - start) {
                // null accepts the source text as typed.
                return null; // keep original
            } else {
                // Turns keep into an end index in source. A trailing high surrogate is dropped so
                // an emoji pair is never cut in half, and if that leaves nothing an empty string
                // is returned.
                keep += start;
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }
    }
}
