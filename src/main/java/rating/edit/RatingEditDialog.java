package rating.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.nortavo.arcade.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.ui.rate.RatingDialog;

import app.util2.ResourceUtils;

import tracking.ButtonStateHelper;
import tracking.ToastUtil;

public class RatingEditDialog extends BaseDetailDialog {

    public final int maxLength = 240;
    public EditText editName;
    public TextView numTip;
    public StrokeButton saveButton;
    public boolean saved;
    public int ratingId;
    public int ratingIndex;

    /**
     * The dialog cannot be closed by back press or an outside tap, so it closes only through
     * dismiss() from the cancel or save buttons. ratingId is reported only on save, while
     * ratingIndex goes with both the saved and the empty result.
     */
    public RatingEditDialog(Context context, int ratingId, int ratingIndex) {
        super(context, R.style.MyDialogStyle_Floating);
        this.ratingId = ratingId;
        this.ratingIndex = ratingIndex;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_rating_content;
    }

    @Override
    public void dismiss() {
        // Closing without saving reports an empty result
        if (!saved) {
            // Reports id 0 and empty text under the same ratingIndex, so the receiver learns of
            // this dialog's outcome whether or not the user saved.
            RatingDialog.sendRatingResult(0, "", ratingIndex);
        }
        super.dismiss();
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1370_058);
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        numTip = findViewById(com.norrira.yallagames.R.id.tv_num_tip);
        // Counter starts at zero against the shared cap before any text is typed.
        numTip.setText("0/" + maxLength);
        saveButton = findViewById(com.norrira.yallagames.R.id.btn_save);
        findViewById(com.norrira.yallagames.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatingEditDialog.this.dismiss();
            }
        });
        editName = findViewById(com.norrira.yallagames.R.id.et_name);
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or empty text resets the counter and disables save.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    numTip.setText("0/" + maxLength);
                    ButtonStateHelper.setBigButtonState(saveButton, false);
                } else {
                    // Text made only of whitespace is cleared instead of counted. Clearing fires
                    // onTextChanged again with empty text, which takes the first branch: typing a
                    // single space leaves an empty field, "0/240" and a disabled button.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        editName.setText("");
                    } else {
                        // Length counts the untrimmed text, so "  ab" shows "4/240".
                        int len = s.toString().length();
                        numTip.setText(len + "/" + maxLength);
                        if (len > maxLength) {
                            ButtonStateHelper.setBigButtonState(saveButton, false);
                        } else {
                            ButtonStateHelper.setBigButtonState(saveButton, true);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Save stays disabled until the first non-blank text arrives through the watcher.
        ButtonStateHelper.setBigButtonState(saveButton, false);
        // The length filter stops input beyond maxLength characters, so the counter stays within
        // "240/240".
        InputFilter[] filters = { new InputFilter.LengthFilter(maxLength) };
        editName.setFilters(filters);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The untrimmed text is sent. The check here only rejects empty text, so blank
                // text is kept out only by the watcher clearing it.
                String name = editName.getText() == null ? "" : editName.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_061));
                    RatingDialog.sendRatingResult(ratingId, name, ratingIndex);
                    // saved must be set before dismiss(), because the overridden dismiss() would
                    // otherwise also send the empty result for the same ratingIndex.
                    saved = true;
                    dismiss();
                }
            }
        });
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Focus, cursor and keyboard are set in a posted runnable, so they run after the
                // show callback returns rather than inside it.
                editName.post(new Runnable() {
                    @Override
                    public void run() {
                        if (editName == null)
                            return;
                        editName.requestFocus();
                        String name = editName.getText() == null ? "" : editName.getText().toString();
                        int len = 0;
                        if (!TextUtils.isEmpty(name)) {
                            len = name.length();
                        }
                        // Puts the cursor after any existing text, e.g. five characters give
                        // selection 5, and 0 when the field is empty.
                        editName.setSelection(len);
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The soft keyboard is requested for the field so typing can start without
                        // a tap.
                        imm.showSoftInput(editName, 0);
                    }
                });
            }
        });
    }
}
