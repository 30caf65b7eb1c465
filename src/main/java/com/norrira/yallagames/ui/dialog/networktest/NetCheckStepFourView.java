/*
 * Shows the final network check result as text and copies that same text to the clipboard on
 * button press.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;

import tracking.ToastUtil;

public class NetCheckStepFourView extends NetCheckView {

    public TextView resultView;
    public StrokeButton copyButton;
    public String result;

    public NetCheckStepFourView(@NonNull Context context) {
        this(context, null);
    }

    public NetCheckStepFourView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetCheckStepFourView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Stores the text as well as showing it, because the copy button reads the field when clicked;
     * the most recently set result is what gets copied.
     */
    public void setNetCheckResult(String result) {
        this.result = result;
        resultView.setText(this.result);
    }

    public final void initView() {
        inflate(getContext(), R.layout.net_check_view_4, this);
        resultView = findViewById(R.id.tv_check_result);
        copyButton = findViewById(R.id.btn_copy_result);
        copyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception during the copy, including a null clipboard service, is printed
                // and the "copied" toast is skipped.
                try {
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("net_check", result);
                    cmb.setPrimaryClip(clipData);
                    ToastUtil.showShort(ResourceUtils.getString(R.string.copied));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
