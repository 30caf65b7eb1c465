/*
 * Shows a dialog for changing the player's own nickname and sends the change to the server. The
 * setters only take effect if they are called before onDetailContentInflated runs, because that
 * method reads them once to fill the field, show the limit tip and set the starting state of the
 * save button. A text watcher then keeps the character counter and the button state in step with
 * edits. Tapping save calls submitName. On success its response updates the cached user info,
 * notifies the listener and dismisses the dialog; otherwise it shows a message picked by the error
 * code.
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

import com.nortavo.arcade.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.manage.GameLoginManager;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.ToastUtil;

import app.session.UserManager;

public class NameEditDialog extends BaseDetailDialog {

    public NameEditDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    public EditText editText;
    public TextView countText;
    public TextView tipsText;
    public StrokeButton saveButton;
    /**
     * Notified with the submitted name after the server reports success. It may be left null,
     * which the response handler checks.
     */
    public NameListener nameListener;
    public String initialName;
    /**
     * Maximum number of name changes. The value -1 or 0 hides the tip and skips the usage check.
     * Example: limit 3 with usedCount 3 keeps the save button disabled.
     */
    public int limit;
    /**
     * Changes already used. Both the inflate step and the text watcher compare it against limit.
     */
    public int usedCount;

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public void setNameListener(NameListener nameListener) {
        this.nameListener = nameListener;
    }

    public void setInitialName(String initialName) {
        this.initialName = initialName;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_edit_name;
    }

    /**
     * Sends a PLAYER_SET request with Op 3 and the nickname exactly as typed, without trimming.
     * Only success touches local state: the listener hears first, then the cached UserBasicInfo is
     * updated and stored back through UserManager, and then the dialog closes. Failures leave the
     * dialog open.
     */
    public void submitName(final String name) {
        SocketManager.request(HallProtobuf.PlayerInfoSetResponse.class).setTargetClass(HallProtobuf.PlayerInfoSetRequest.class)
                .setRetryCount(HallProtobuf.Command.PLAYER_SET.getNumber())
                .putParam("Command", HallProtobuf.Command.PLAYER_SET)
                .putParam("Op", 3)
                .putParam("NickName", name)
                .send(new ResponseHandler<HallProtobuf.PlayerInfoSetResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.PlayerInfoSetResponse> provider) {
                        HallProtobuf.PlayerInfoSetResponse playerInfoSetResponse = provider.getData();
                        if (playerInfoSetResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (nameListener != null) {
                                nameListener.onNameChanged(name);
                            }
                            UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                            userBasicInfo.setNickName(name);
                            UserManager.getInstance().setBasicInfo(userBasicInfo);
                            dismiss();
                        } else {
                            // A limited account gets a note dialog whose text is the server's
                            // freeze reason, in Arabic or English by the current locale. Every
                            // other code gets a short toast, and unknown codes share the text used
                            // for SET_INFO_FAILD_FORBIDDEN.
                            if (playerInfoSetResponse.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_LIMITATION) {
                                // 冻结
                                new NoteDialog(mActivity)
                                        .setContentText(LocaleUtils.isArabic() ? playerInfoSetResponse.getFreezeReasonAr() : playerInfoSetResponse.getFreezeReasonEn())
                                        .setYesText(ResourceUtils.getString(R.string.ok))
                                        .setContentTextSize(14)
                                        .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                                        .setContentHeight(ScreenUtils.dpToPxApp(235.f))
                                        .setShowYesButton(true)
                                        .setShowNoButton(false)
                                        .show();
                            } else if (playerInfoSetResponse.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_FROZEN || playerInfoSetResponse.getCode() == HallProtobuf.ErrorCode.ACCOUNT_DEBT_PUNISHMENT) {
                                // Frozen accounts and debt-punished accounts share one message.
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_40));
                            } else if (playerInfoSetResponse.getCode() == HallProtobuf.ErrorCode.CONTENT_OVER_LENGTH) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.length_exceeds));
                            } else if (playerInfoSetResponse.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_258));
                            } else if (playerInfoSetResponse.getCode() == HallProtobuf.ErrorCode.UPDATE_NAME_TIME_LIMIT) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_21));
                            } else {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_258));
                            }
                        }
                    }

                    @Override
                    public boolean dealErrorCode() {
                        return true;
                    }
                });
    }

    @Override
    public void onDetailContentInflated() {
        countText = findViewById(com.norrira.yallagames.R.id.tv_num_tip);
        saveButton = findViewById(com.norrira.yallagames.R.id.btn_save);
        editText = findViewById(com.norrira.yallagames.R.id.et_name);
        tipsText = findViewById(com.norrira.yallagames.R.id.tv_edit_tips);
        // Save flow: log the tap event, reject blank input, lock the button, then submit.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.trackEventType1(10161);
                String name = editText.getText() == null ? "" : editText.getText().toString();
                // A whitespace-only name is cleared instead of sent. Clearing fires onTextChanged
                // with empty text, which resets the counter to 0/16 and disables the button.
                if (name != null && TextUtils.isEmpty(name.trim())) {
                    editText.setText("");
                    return;
                }
                if (!TextUtils.isEmpty(name)) {

                    // The button is locked only when the login manager reports a connection, so a
                    // tap while offline leaves it enabled. After a click, only the text watcher
                    // turns it back on, even when the request fails.
                    if (GameLoginManager.getInstance().isConnected()) {
                        ButtonStateHelper.setBigButtonState(saveButton, false);
                    }
                    submitName(name);
                }
            }
        });
        // The tip text gets limit in place of X and usedCount in place of Z; for limit 3 and
        // usedCount 1 it substitutes 3 and 1. An exhausted limit disables the button from the
        // start.
        if (limit == -1 || limit == 0) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(ResourceUtils.getString(R.string.G_1360_20)
                    .replace("X", limit + "")
                    .replace("Z", usedCount + ""));
            if (usedCount >= limit) {
                ButtonStateHelper.setBigButtonState(saveButton, false);
            }
        }

        // Text aligns right under an Arabic locale and left otherwise.
        editText.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter caps at 16, so a 20-character entry shows 16/16. Non-empty text
                // enables the button unless a positive limit has been used up; empty text always
                // disables it.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    int len = s.toString().length();
                    len = len > 16 ? 16 : len;
                    countText.setText(len + "/16");
                    if (limit > 0 && usedCount >= limit) {
                        ButtonStateHelper.setBigButtonState(saveButton, false);
                    } else {
                        ButtonStateHelper.setBigButtonState(saveButton, true);
                    }
                } else {
                    countText.setText("0/16");
                    ButtonStateHelper.setBigButtonState(saveButton, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher is already attached, so this setText runs onTextChanged, and the lines below
        // then override its button state. Right after setText the field's contents equal
        // initialName, so the button starts disabled and enables only after an edit.
        editText.setText(initialName);
        if (!TextUtils.isEmpty(initialName)) {
            int len = initialName.length();
            len = len > 16 ? 16 : len;
            countText.setText(len + "/16");
            countText.setText(len + "/16");
            ButtonStateHelper.setBigButtonState(saveButton, !TextUtils.equals(initialName, editText.getText()));
        } else {
            countText.setText("0/16");
            ButtonStateHelper.setBigButtonState(saveButton, false);
        }
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Posted to the view's queue so that focus, cursor placement and the soft keyboard
                // request run after the show callback returns. The cursor is placed at the end of
                // the existing text.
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
        return ResourceUtils.getString(R.string.name_edit_title);
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        // The header's end icon is exempt from the base dialog's keyboard hiding.
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    /**
     * Callback for a successful rename; it receives the name that was sent.
     */
    public interface NameListener {
        void onNameChanged(String name);
    }
}
