/*
 * Keeps the description box in step with the dialog. After each edit it shows the count as
 * length/120 (15 characters give "15/120"), copies the text onto the selected feedback item and
 * asks the dialog to recheck the submit button.
 */
package game.voicefeedback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容监听器
 */
public class OtherContentWatcher implements TextWatcher{
    /**
     * Reads the edit box and counter the adapter bound last, not the Editable passed in.
     */
    public final VoiceFeedbackAdapter adapter;
    public OtherContentWatcher(VoiceFeedbackAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        if (adapter.otherContentEdit != null && adapter.otherCountView != null) {
            String content = adapter.otherContentEdit.getText().toString();
            adapter.otherCountView.setText(content.length() + "/120");
            // 更新对话框中的其他内容并刷新提交按钮状态
            if (adapter.dialog.selectedFeedback != null) {
                adapter.dialog.selectedFeedback.otherContent = content;
            }
            adapter.dialog.updateSubmitButton();

        }
    }
}
