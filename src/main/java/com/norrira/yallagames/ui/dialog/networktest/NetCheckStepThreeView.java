/*
 * Offers two choices after a check. Retry pops the navigator back one view. Show result passes the
 * text held by setResult to the registered step four view and pushes it.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.yallagames.R;

public class NetCheckStepThreeView extends NetCheckView {

    public StrokeButton retryButton;
    public StrokeButton showResultButton;
    public String result;

    public NetCheckStepThreeView(@NonNull Context context) {
        this(context, null);
    }

    public NetCheckStepThreeView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetCheckStepThreeView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.net_check_view_3, this);
        showResultButton = findViewById(R.id.btn_show_result);
        retryButton = findViewById(R.id.btn_test_again);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // pop returns to whichever view sits below this one on the navigator's stack.
                getViewController().pop();
            }
        });
        showResultButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final NetCheckStepFourView stepFourView = getViewController().findRegisteredView(NetCheckStepFourView.class);

                // If step four was never registered, the click does nothing.
                if (stepFourView == null) {
                    return;
                }

                // The result goes to step four before the push, so step four already shows the
                // text when it appears; it may be null if setResult was never called.
                stepFourView.setNetCheckResult(result);

                getViewController().push(NetCheckStepFourView.class);
            }
        });
    }

    public void setResult(String result) {
        this.result = result;

    }

}
