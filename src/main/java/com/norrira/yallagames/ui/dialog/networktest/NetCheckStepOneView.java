/*
 * Shows the first step of the network check; its button pushes step two onto the dialog's
 * navigator.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.yallagames.R;

public class NetCheckStepOneView extends NetCheckView {

    public StrokeButton checkButton;

    public NetCheckStepOneView(@NonNull Context context) {
        this(context, null);
    }
    public NetCheckStepOneView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public NetCheckStepOneView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView() {
        inflate(getContext(), R.layout.net_check_view_1, this);
        checkButton = findViewById(R.id.btn_check);
        // The click depends on setDialog having been called, because getViewController returns
        // null without a dialog.
        checkButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewController().push(NetCheckStepTwoView.class);
            }
        });
    }
}
