/*
 * Shows a dialog where the player edits their signature, and sends it to the server. signText and
 * the listener are only read after the content is inflated, so they should be set before then.
 * Inflation picks a length cap from the royal level, fills the field, and wires up the counter,
 * the save button and the keyboard. Saving sends a player-set request over the socket. On success
 * the text goes to the listener and the dialog closes; each failure code gets its own note dialog
 * or toast.
 */
package app.player.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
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
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.PlayerInfoSetRequest;
import com.norrira.protobuf.HallProtobuf.PlayerInfoSetResponse;

import app.game.ServiceRegistry;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.ButtonStateHelper;
import tracking.ToastUtil;

public class SignEditDialog extends BaseDetailDialog {
    public String signText;
    /**
     * The character cap taken from the royal level. The counter text, the save-button check and
     * the input length filter all use it.
     */
    public int maxLength;
    public TextView countTip;
    public StrokeButton saveButton;
    public EditText editText;
    public OnSignSavedListener listener;

    public SignEditDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    public void setListener(OnSignSavedListener listener) {
        this.listener = listener;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_edit_sign;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[]{header.getIvEndIcon()};
    }

    /**
     * Sends the signature as a player-set request with Op 1. It may be empty, because the save
     * click passes an empty string when the field is blank. The reply is handled in onResponse
     * below.
     */
    public void sendSignature(final String signature) {
        SocketManager.request(PlayerInfoSetResponse.class)
                .setTargetClass(PlayerInfoSetRequest.class)
                .setRetryCount(Command.PLAYER_SET_VALUE)
                .putParam("Command", Command.PLAYER_SET)
                .putParam("Op", 1)
                .putParam("Signature", signature)
                .send(new ResponseHandler<PlayerInfoSetResponse>() {
                    @Override
                    public boolean dealErrorCode() {
                        return true;
                    }

                    @Override
                    public void onResponse(DataProvider<PlayerInfoSetResponse> provider) {
                        PlayerInfoSetResponse data = provider.getData();
                        // Only a SUCCESS result notifies the listener and closes the dialog. Every
                        // other result leaves it open, so the user can edit and try again.
                        if (data.getResult() == OperateResult.SUCCESS) {
                            if (listener != null) {
                                listener.onSaved(signature);
                            }
                            dismiss();
                        } else if(data.getCode() ==  ErrorCode.ACCOUNT_BE_LIMITATION) {
                            // For a limited account, the freeze reason in the user's language is
                            // shown in a one-button note dialog. That is Arabic when the locale is
                            // Arabic, otherwise English.
                            NoteDialog dialog = new NoteDialog(mActivity);
                            dialog.setContentText(LocaleUtils.isArabic() ? data.getFreezeReasonAr() : data.getFreezeReasonEn())
                                    .setYesText(ResourceUtils.getString(R.string.ok))
                                    .setContentTextSize(14)
                                    .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                                    .setContentHeight(ScreenUtils.dpToPxApp(235))
                                    .setShowYesButton(true)
                                    .setShowNoButton(false)
                                    .show();

                        } else if (data.getCode() == ErrorCode.ACCOUNT_BE_FROZEN || data.getCode() == ErrorCode.ACCOUNT_DEBT_PUNISHMENT) {
                            // Frozen accounts and debt-punished accounts get the same message.
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_40));
                        } else if (data.getCode() == ErrorCode.CONTENT_OVER_LENGTH) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.length_exceeds));
                        } else if (data.getCode() == ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_258));
                        } else {
                            // Any other failure code falls back to a generic save-failure toast.
                            ToastUtil.showShort(ResourceUtils.getString(R.string.sign_save_failure));
                        }
                    }
                });
    }

    @Override
    public void onDetailContentInflated() {
        // Maps the royal level to the cap. Above 3 gives 100, 2 or 3 gives 80, and 1 or lower
        // gives 60. For example, level 2 allows 80 characters.
        int vipLevel = ServiceRegistry.getInstance().getUserSession().getRoyalLevel();
        if (vipLevel > 3) {
            maxLength = 100;
        } else if (vipLevel > 1) {
            maxLength = 80;
        } else {
            maxLength = 60;
        }
        countTip = findViewById(com.norrira.yallagames.R.id.tv_num_tip);
        saveButton = findViewById(com.norrira.yallagames.R.id.btn_save);
        editText = findViewById(com.norrira.yallagames.R.id.et_name);
        // Each edit refreshes the "length/cap" counter. With a cap of 80, 85 characters shows
        // 85/80 and disables save. Empty text keeps save enabled, so the signature can be cleared.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    countTip.setText("0/" + maxLength);
                    ButtonStateHelper.setBigButtonState(saveButton, true);
                } else {
                    int length = s.toString().length();
                    countTip.setText(length + "/" + maxLength);
                    if (length > maxLength) {
                        ButtonStateHelper.setBigButtonState(saveButton, false);
                    } else {
                        ButtonStateHelper.setBigButtonState(saveButton, true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Filling the field fires the watcher, which may enable save. Both branches below then
        // disable save, so nothing is saved until the user changes the text. The counter is also
        // set here, since the watcher only sees the change event.
        editText.setText(signText);
        if (!TextUtils.isEmpty(signText)) {
            int length = signText.length();
            countTip.setText(length + "/" + maxLength);
            ButtonStateHelper.setBigButtonState(saveButton, false);

        } else {
            countTip.setText("0/" + maxLength);
            ButtonStateHelper.setBigButtonState(saveButton, false);
        }

        // The filter is added after the preset text, so a stored signature longer than the cap is
        // not cut. That is why the watcher's over-cap branch can still be reached. New typing is
        // held to maxLength.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null Editable counts as empty. Both branches call sendSignature with the
                // field's text, and an empty string clears the signature.
                String text = editText.getText() == null ? "" : editText.getText().toString();

                if (!TextUtils.isEmpty(text)) {
                    sendSignature(text);
                } else {
                    sendSignature("");
                }
            }
        });

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Posted to the view's message queue, so focus, cursor placement and the soft
                // keyboard run after the show callback returns. The cursor is put at the end of
                // the existing text.
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        if (editText == null) return;
                        editText.requestFocus();
                        String trim = editText.getText() == null ? "" : editText.getText().toString();
                        int length = !TextUtils.isEmpty(trim) ? trim.length() : 0;
                        editText.setSelection(length);

                        // The keyboard is opened explicitly on the focused field so the user can
                        // type right away.
                        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(editText, 0);
                    }
                });

            }
        });

    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.sign_edit_title);
    }

    /**
     * Gets the saved signature only after the server reports success; the signature may be empty.
     */
    public interface OnSignSavedListener {
        void onSaved(String sign);
    }
}
