/*
 * Shows a floating dialog where the user edits a comment for an activity share and sends it to
 * each selected friend as a chat message. The caller sets shareInfo, shareItems and shareSource
 * before show(). The BaseDialog hooks supply the layout and title, and onDetailContentInflated
 * binds the image, the prefilled comment and the OK button. Tapping OK runs sendShare, which sends
 * one ActivityShareMsg per friend, closes the share-selection fragments, shows a toast and
 * dismisses. LengthLimitFilter caps the comment at 300 chars.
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

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ActivityShareMsg;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.roomshare.FriendSelectShareFragment;
import com.norrira.games.friends.roomshare.RoomShareFragment;
import com.norrira.games.service.entity.ActivityShareInfo;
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
 * 活动分享弹窗
 */
public class ActivityShareDialog extends BaseDialog {

    public EditText        commentEdit;
    public StrokeButton     okButton;
    public ImageView       imageView;

    public int             shareSource;
    /**
     * When nonzero, onDismiss passes this to ProtoRequest.cancelRequest.
     */
    public int             trackId;

    public List<RoomShareItem> shareItems;
    public ActivityShareInfo   shareInfo;

    public ActivityShareDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    public void setShareSource(int shareSource) {
        this.shareSource = shareSource;
    }

    public void setShareInfo(ActivityShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareItems(List<RoomShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_share_activity_to_friends;
    }

    @Override
    public String titleName() {
        // Counts the selected friends, with 0 when shareItems is null, and puts that count in
        // place of "XXX" in the resource string. If the result contains "friend" and the count is
        // above 1, it appends "s". For example, "Share with XXX friend" with 3 items becomes
        // "Share with 3 friends".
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
        // Without shareInfo nothing is bound: commentEdit and okButton stay null, and the OK
        // button has no listener.
        if(shareInfo == null){
            return;
        }

        imageView = findViewById(R.id.iv_activity);
        commentEdit     = findViewById(R.id.et_comment);
        // The filter must be installed before setText below, so that a prefilled message longer
        // than 300 chars is trimmed too.
        commentEdit.setFilters(new InputFilter[]{new LengthLimitFilter(300, getContext())});

        // Image-loading errors are printed and swallowed, so a bad image URL never stops the rest
        // of the binding. An empty image string leaves the view as inflated.
        try {
            if (! TextUtils.isEmpty(shareInfo.getImg())) {
                ImageLoader.loadViewDrawable(imageView, shareInfo.getImg())
                        .placeholder(R.drawable.room_invite_default_pic)
                        .into(imageView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Goes through the length filter installed above.
        commentEdit.setText(shareInfo.getMsg());

        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ViewUtils.isFastClick(2000L) flags are dropped, so a quick double tap
                // does not send the share twice.
                if (ViewUtils.isFastClick(2000L)) {
                    return;
                }
                String comment = commentEdit.getText().toString();
                sendShare(comment);
            }
        });
    }



    public final void sendShare(String comment){
        AnalyticsReporter.reportSimpleEvent("InRoom_shared");
        // Each friend gets its own message with a fresh message key and chat sequence id, sent
        // from the current player to that friend.
        for(RoomShareItem item : shareItems){
            ActivityShareMsg msg = new ActivityShareMsg();
            msg.setMsg(comment);
            msg.setImg(shareInfo.getImg());
            msg.setUrl(shareInfo.getUrl());
            msg.setActivityId(shareInfo.getActivityId());
            msg.setStartTime(shareInfo.getStartTime());
            msg.setEndTime(shareInfo.getEndTime());
            msg.setMsgId(MsgIdGenerator.generateMsgKey());
            msg.setIncreaseId(MsgIdGenerator.nextChatSeqId());
            msg.setTime(System.currentTimeMillis());
            msg.setStatus(2);
            msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            msg.setToPlayer(Player.transform(item.getFriendData()));
            // The body is built from the message's own fields, so it must be set after every other
            // setter.
            msg.setBody(msg.createMsgBody().toString());
            ChatManager.getInstance().sendMessage(msg, null);

            UserManager.getInstance().getLoginInfo();
        }
        // 关闭弹框，提示分享成功
        SessionHub.getInstance().getLobbyView().clearStack(RoomShareFragment.class);
        // These fragment removals close the selection screens once every message has been handed
        // to ChatManager.
        SessionHub.getInstance().getLobbyView().clearStack(FriendSelectShareFragment.class);
        ToastUtil.showShort(ResourceUtils.getString(R.string.share_complete));
        SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.friends.RoomShareFragment.class);
        dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Zero means no tracked request, so nothing is cancelled before the base dismiss handling.
        if(trackId != 0){
            ProtoRequest.cancel(trackId);
        }
        super.onDismiss(dialog);
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        // The header's end icon is exempted from the keyboard-hiding behaviour of BaseDialog.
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

            // keep is how many chars of the insert still fit once the replaced range dend-dstart
            // is removed from dest. For example, with maxLength 300, dest length 295 and a pure
            // insert, keep is 5.
            int keep = maxLength - (dest.length() - (dend - dstart));
            // At zero or below nothing fits: a toast is shown and the insert is rejected.
            if (keep <= 0) {
                /** 限制在300字内 */
                ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_300_characters));
                return "";
            } else if (keep >= end - start) {
                // Returning null tells the EditText to accept the source unchanged.
                return null; // keep original
            } else {
                // keep becomes an end index into source. If that index would split a surrogate
                // pair, one more char is dropped. Pasting 8 chars into 5 free slots keeps
                // source[start, start+5), or start+4 if source[start+4] is a high surrogate.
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
