/*
 * Shows a dialog for setting or clearing the alias the user keeps for one friend, identified by
 * the friendId passed to the constructor. onDetailContentInflated fills the field from
 * initialAlias and wires a counter that follows each edit. The save button stays enabled in every
 * branch, so an empty alias can be submitted. Save passes the text to submitAlias, which sends a
 * FRIEND_ALIAS_SET request. On success it writes the alias into the cached friend record,
 * dismisses the dialog and then tells the listener; on failure it may show a toast chosen by the
 * error code.
 */
package app.player.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.nortavo.arcade.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import app.codec.ProtoSubscriber;
import app.codec.ResponseCallback;

import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.ToastUtil;

import app.session.UserManager;

public class RemarkNameDialog extends BaseDetailDialog {
    /**
     * Sent in the request and used to find the cached friend to update on success.
     */
    public int friendId;
    public EditText editText;
    public TextView countText;
    public StrokeButton saveButton;
    /**
     * Read once when the content is inflated, so it takes effect only if set before that.
     */
    public String initialAlias;
    public AliasListener aliasListener;

    public RemarkNameDialog(int friendId, Context context) {
        super(context, R.style.MyDialogStyle_Floating);
        this.friendId = friendId;
    }

    public void setInitialAlias(String initialAlias) {
        this.initialAlias = initialAlias;
    }

    public void setAliasListener(AliasListener aliasListener) {
        this.aliasListener = aliasListener;
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_edit_remark_name;
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        countText = findViewById(com.norrira.yallagames.R.id.tv_num_tip);
        saveButton = findViewById(com.norrira.yallagames.R.id.btn_save);
        // The button is enabled here and in every branch below, since an empty alias is still a
        // request that gets sent.
        ButtonStateHelper.setBigButtonState(saveButton, true);
        editText = findViewById(com.norrira.yallagames.R.id.et_name);
        editText.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter display caps at 16, so a 20-character alias shows 16/16. Edits
                // change only the counter, never the button.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    int len = s.toString().length();
                    len = len > 16 ? 16 : len;
                    countText.setText(len + "/16");
                    ButtonStateHelper.setBigButtonState(saveButton, true);
                } else {
                    countText.setText("0/16");
                    ButtonStateHelper.setBigButtonState(saveButton, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 填充初始别名
        editText.setText(initialAlias);
        // The setText above already fired the watcher, and this block repeats the same counter and
        // button values. A null initialAlias leaves the field empty and shows 0/16.
        if (!TextUtils.isEmpty(initialAlias)) {
            int len = initialAlias.length();
            len = len > 16 ? 16 : len;
            countText.setText(len + "/16");
            ButtonStateHelper.setBigButtonState(saveButton, true);
        } else {
            countText.setText("0/16");
            ButtonStateHelper.setBigButtonState(saveButton, true);
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.trackEventType1(10161);
                String alias = editText.getText() == null ? "" : editText.getText().toString();
                if (alias != null && TextUtils.isEmpty(alias.trim())) {
                    // 仅空白时清空备注
                    alias = "";
                }
                // The alias is sent untrimmed unless it is whitespace only, in which case the
                // empty string is sent.
                submitAlias(alias);
            }
        });
        setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // Posted so that focus, moving the cursor to the end and the soft keyboard request
                // run after the show callback returns.
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        View et = editText;
                        if (et == null) {
                            return;
                        }
                        et.requestFocus();
                        String content = editText.getText() == null ? "" : editText.getText().toString();
                        int len;
                        if (TextUtils.isEmpty(content)) {
                            len = 0;
                        } else {
                            len = content.length();
                        }
                        editText.setSelection(len);
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, 0);
                    }
                });
            }
        });
    }


    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1390_129);
    }


    /**
     * Builds the request bytes from the alias and friendId, then sets the command, the response
     * class and the callback on the subscriber. send() comes last so the subscriber is fully
     * configured before the request goes out.
     */
    public void submitAlias(final String alias) {
        ProtoSubscriber<HallProtobuf.SetFriendAliasResponse> fetcher = new ProtoSubscriber<>();
        ByteString data = HallProtobuf.SetFriendAliasRequest.newBuilder()
                .setAlias(alias)
                .setFriendId(friendId)
                .build().toByteString();
        fetcher.setData(data);
        fetcher.setCommand(HallProtobuf.Command.FRIEND_ALIAS_SET);
        fetcher.setMessageClass(HallProtobuf.SetFriendAliasResponse.class);
        fetcher.setCallback(new ResponseCallback<HallProtobuf.SetFriendAliasResponse>() {
            @Override
            public void onSuccess(HallProtobuf.SetFriendAliasResponse response) {
                // A null response does nothing and leaves the dialog open.
                if (response != null) {
                    if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                        // The friend record from UserManager is changed in place. If the friend is
                        // not cached, only the dialog and the listener react. Here the dialog is
                        // dismissed before the listener is called.
                        Player friendData = UserManager.getInstance().getFriend(friendId);
                        if (friendData != null) {
                            friendData.setAlias(alias);
                        }
                        dismiss();
                        if (aliasListener != null) {
                            aliasListener.onAliasChanged(alias);
                        }
                    } else {
                        // Every failure code except ACCOUNT_BE_LIMITATION shows a toast, and
                        // unknown codes reuse the text used for SET_INFO_FAILD_FORBIDDEN.
                        if (response.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_LIMITATION) {
                            // 受限账号不提示
                        } else if (response.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_FROZEN) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                        } else if (response.getCode() == HallProtobuf.ErrorCode.CONTENT_OVER_LENGTH) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.length_exceeds));
                        } else if (response.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_258));
                        } else if (response.getCode() == HallProtobuf.ErrorCode.UPDATE_NAME_TIME_LIMIT) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_21));
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_258));
                        }
                    }
                }
            }
        });
        fetcher.send();
    }


    /**
     * Called after a successful save with the alias that was sent, which may be empty.
     */
    public interface AliasListener {
        void onAliasChanged(String newAlias);
    }
}
