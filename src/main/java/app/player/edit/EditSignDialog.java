/*
 * Dialog that lets the player edit a profile signature and send it to the server. Once the content
 * view is inflated, it picks a character cap from the player's shop level. It then wires a text
 * watcher that keeps the count label and save button in step with the input, prefills the field,
 * and on show focuses the field and raises the keyboard. Pressing save calls submitSignature,
 * which sends a PLAYER_SET request. On success the SignSaveListener gets the text and the dialog
 * closes; otherwise a dialog or toast reports the error code. defaultText is read only in
 * onDetailContentInflated, so setDefaultText must run before that.
 */
package app.player.edit;

import android.app.Activity;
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
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.protobuf.HallProtobuf;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import tracking.ToastUtil;
import tracking.ButtonStateHelper;

import app.core.SessionHub;

public class EditSignDialog extends BaseDetailDialog {

    public EditText nameEdit;
    public StrokeButton saveButton;
    public TextView countTip;
    /**
     * Character cap chosen in onDetailContentInflated; the count label, the save check and the
     * LengthFilter all use it, and it stays 0 until that method runs.
     */
    public int maxLength;
    /**
     * Read once in onDetailContentInflated to prefill the field, so later changes are not shown.
     */
    public String defaultText;
    /**
     * Notified only after a successful save; if it is null, the dialog just closes.
     */
    public SignSaveListener listener;

    public EditSignDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_edit_sign;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.sign_edit_title);
    }

    /**
     * The header's end icon is excluded from the base dialog's hide-keyboard handling.
     */
    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    public void setDefaultText(String text) {
        this.defaultText = text;
    }

    public void setListener(SignSaveListener listener) {
        this.listener = listener;
    }

    public static Activity getDialogActivity(EditSignDialog dialog) {
        return dialog.mActivity;
    }

    /**
     * Returns the same mActivity as getDialogActivity; the show listener uses it to reach the
     * input method service.
     */
    public static Activity getHostActivity(EditSignDialog dialog) {
        return dialog.mActivity;
    }

    @Override
    public void onDetailContentInflated() {
        // Higher levels may write longer signatures
        int level = SessionHub.getInstance().getShopService().getLevel();
        // Level 4 and up gets 100 characters, levels 2 and 3 get 80, and level 1 or lower gets 60;
        // e.g. level 3 fails level > 3 but passes level > 1, so the cap is 80.
        if (level > 3) {
            maxLength = 100;
        } else if (level > 1) {
            maxLength = 80;
        } else {
            maxLength = 60;
        }

        countTip = findViewById(com.norrira.yallagames.R.id.tv_num_tip);
        saveButton = findViewById(com.norrira.yallagames.R.id.btn_save);
        nameEdit = findViewById(com.norrira.yallagames.R.id.et_name);

        // The watcher is added before setText below, so it also fires for the prefilled text, and
        // the branch after setText then overrides the button state it set.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or empty input shows 0/max and leaves saving enabled, so an empty signature
                // can be submitted.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    int length = s.toString().length();
                    countTip.setText(length + "/" + maxLength);
                    // Save is disabled only while the text is longer than maxLength, both counted
                    // in String.length units.
                    if (length > maxLength) {
                        ButtonStateHelper.setButtonEnabled(saveButton, false);
                    } else {
                        ButtonStateHelper.setButtonEnabled(saveButton, true);
                    }
                } else {
                    countTip.setText("0/" + maxLength);
                    ButtonStateHelper.setButtonEnabled(saveButton, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both branches below keep save disabled after prefilling, so the user must edit the text
        // to enable it; only the label differs, e.g. a 12-character default at level 2 shows
        // 12/80.
        nameEdit.setText(defaultText);
        if (!TextUtils.isEmpty(defaultText)) {
            int length = defaultText.length();
            countTip.setText(length + "/" + maxLength);
            ButtonStateHelper.setButtonEnabled(saveButton, false);
        } else {
            countTip.setText("0/" + maxLength);
            ButtonStateHelper.setButtonEnabled(saveButton, false);
        }

        // The filter is set after the prefill, so it limits later edits and does not cut a default
        // that is already longer than maxLength.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null field is still submitted, as an empty string, so the server
                // receives it as the new signature.
                String name = nameEdit.getText() == null ? "" : nameEdit.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    submitSignature(name);
                } else {
                    submitSignature("");
                }
            }
        });

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Posting to the field's queue defers focus, cursor placement and the keyboard
                // request until a later pass of the main loop after the dialog is shown.
                nameEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        View view = nameEdit;
                        if (view == null) {
                            return;
                        }
                        view.requestFocus();
                        String name = nameEdit.getText() == null ? "" : nameEdit.getText().toString();
                        // The cursor goes to the end of any existing text, e.g. to 12 after a
                        // 12-character default; with no text it stays at 0.
                        int selection = 0;
                        if (!TextUtils.isEmpty(name)) {
                            selection = name.length();
                        }
                        nameEdit.setSelection(selection);
                        InputMethodManager imm = (InputMethodManager) getHostActivity(EditSignDialog.this)
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(nameEdit, 0);
                    }
                });
            }
        });
    }

    /**
     * Sends the text exactly as given, even if empty; only the response decides whether the dialog
     * closes.
     */
    public void submitSignature(String signature) {
        ProtoRequest
                .create(HallProtobuf.PlayerInfoSetResponse.class)
                .request(HallProtobuf.PlayerInfoSetRequest.class)
                .command(HallProtobuf.Command.PLAYER_SET.getNumber())
                .param("Command", HallProtobuf.Command.PLAYER_SET)
                .param("Op", 1)
                .param("Signature", signature)
                .send(new ResponseCallback<HallProtobuf.PlayerInfoSetResponse>() {
                    @Override
                    public boolean dealErrorCode() {
                        return true;
                    }

                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.PlayerInfoSetResponse> response) {
                        HallProtobuf.PlayerInfoSetResponse data = response.getData();
                        // Only a SUCCESS result notifies the listener and closes the dialog; every
                        // other outcome leaves it open so the user can try again.
                        if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            SignSaveListener callback = listener;
                            if (callback != null) {
                                callback.onSaved(signature);
                            }
                            dismiss();
                            return;
                        }

                        // The error code picks the message: a limitation shows a non-cancelable
                        // confirm dialog with the server's freeze reason, in Arabic or English
                        // according to LocaleUtils. Frozen or debt-punished accounts, over-length
                        // content and forbidden edits each get their own toast, and anything else
                        // gets the generic failure text.
                        if (data.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_LIMITATION) {
                            new ConfirmDialog(getDialogActivity(EditSignDialog.this))
                                    .setContent(LocaleUtils.isArabic() ? data.getFreezeReasonAr() : data.getFreezeReasonEn())
                                    .setConfirmText(ResourceUtils.getString(R.string.ok))
                                    .setContentTextSize(14)
                                    .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                                    .setContentWidth(ScreenUtils.dpToPxApp(235f))
                                    .setSingleButton(true)
                                    .setOutsideCancelable(false)
                                    .show();
                        } else if (data.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_FROZEN
                                || data.getCode() == HallProtobuf.ErrorCode.ACCOUNT_DEBT_PUNISHMENT) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_40));
                        } else if (data.getCode() == HallProtobuf.ErrorCode.CONTENT_OVER_LENGTH) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.length_exceeds));
                        } else if (data.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_258));
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.sign_save_failure));
                        }
                    }
                });
    }

    /**
     * Receives the exact string that was sent, once the server reports success.
     */
    public interface SignSaveListener {
        void onSaved(String signature);
    }
}
