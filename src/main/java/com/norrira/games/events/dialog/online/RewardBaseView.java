/*
 * Base layout for reward dialog views: it holds the dialog, presenter and visibility controller it
 * is given. After every visibility change it posts a call to the onVisibilityApplied hook, which
 * subclasses can override.
 */
package com.norrira.games.events.dialog.online;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util2.ViewNavigator;

import app.reward.RewardDialog;

import app.cydenex.CouponPicker;

public class RewardBaseView extends FrameLayout {

    public ViewNavigator visibilityController;
    public CouponPicker presenter;
    public RewardDialog dialog;

    /**
     * Created when the view is constructed, so it posts to that thread's looper.
     */
    public Handler handler = new Handler();

    public RewardBaseView(Context context) {
        super(context);
    }

    public RewardBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RewardDialog getDialog() {
        return dialog;
    }

    public CouponPicker getPresenter() {
        return presenter;
    }

    public ViewNavigator getVisibilityController() {
        return visibilityController;
    }

    public void setDialog(RewardDialog dialog) {
        this.dialog = dialog;
    }
    public void setPresenter(CouponPicker presenter) {
        this.presenter = presenter;
    }

    /**
     * Registers this view with the controller at once, so a null controller fails here.
     */
    public void setViewVisibilityController(ViewNavigator visibilityController) {
        this.visibilityController = visibilityController;
        visibilityController.registerView(this);
    }

    public void onVisibilityApplied() {

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Posting runs the hook on a later pass of the message loop, after the visibility change
        // has been applied. Repeated calls queue one hook run each.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onVisibilityApplied();
            }
        });
    }
}
