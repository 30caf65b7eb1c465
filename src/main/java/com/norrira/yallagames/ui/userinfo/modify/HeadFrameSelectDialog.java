/*
 * Shows the head and frame picker in a detail dialog and opens it at different starting points.
 * Each open variant calls show(), pushes the change view on the navigator, then fetches the
 * registered instance to switch it to the photo tab, the frame tab or a given head id, closing the
 * dialog if no instance is registered. show() itself also pushes that view and forwards the sign
 * state whenever setSignInfo was called earlier, so sign info must be set before opening. The
 * header icons step the navigator back and close the dialog once nothing is left to pop.
 */
package com.norrira.yallagames.ui.userinfo.modify;

import android.content.Context;
import android.view.View;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;
import app.util2.ViewNavigator;

import tracking.EventReporter;
import tracking.SoundManager;

public class HeadFrameSelectDialog extends BaseDetailDialog {
    public ViewNavigator navigator = new ViewNavigator();
    public OnHeadFrameSelectListener listener;

    /**
     * Set only by setSignInfo and never cleared here, so once set, every later show() forwards
     * signed and signIndex.
     */
    public boolean hasSignInfo;

    public boolean signed;
    public int signIndex;

    public HeadFrameSelectDialog(Context context) {
        super(context);
    }

    public OnHeadFrameSelectListener getListener() {
        return listener;
    }

    public void setListener(OnHeadFrameSelectListener listener) {
        this.listener = listener;
    }

    public void openPhotoTab() {
        show();
        navigator.push(HeadFrameChangeView.class);
        HeadFrameChangeView changeView = navigator.findRegisteredView(HeadFrameChangeView.class);
        // With no registered change view there is nothing to switch tabs on, so the dialog closes
        // at once.
        if (changeView == null) {
            this.dismiss();
            return;
        }
        changeView.smoothSwitchToPhotoTab();
    }

    public void open() {
        show();
        navigator.push(HeadFrameChangeView.class);
        // Only this plain open reports a tracking event; the tab and head-id variants do not.
        EventReporter.trackEventType3(100031);
    }

    public void setSignInfo(boolean signed, int signIndex) {
        this.hasSignInfo = true;
        this.signed = signed;
        this.signIndex = signIndex;
    }

    public void openWithHeadId(int headId) {
        show();
        navigator.push(HeadFrameChangeView.class);
        HeadFrameChangeView changeView = navigator.findRegisteredView(HeadFrameChangeView.class);
        if (changeView == null) {
            this.dismiss();
            return;
        }
        changeView.setJumpHeadId(headId);
    }

    public void openFrameTab() {
        show();
        navigator.push(HeadFrameChangeView.class);
        HeadFrameChangeView changeView = navigator.findRegisteredView(HeadFrameChangeView.class);
        if (changeView == null) {
            this.dismiss();
            return;
        }
        changeView.smoothSwitchToFrameTab();
    }

    @Override
    public int extraTopResourceId() {
        return R.layout.guide_head_description_layout;
    }

    @Override
    public void onDetailContentInflated() {
        HeadFrameChangeView headFrameChangeView = findViewById(R.id.user_info_change_view);
        headFrameChangeView.setCurrentDialog(this);
        navigator.registerView(headFrameChangeView);

        header.setStartIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClosePanel();
                // Null from pop means no pushed view remains to go back to, so the dialog itself
                // is dismissed.
                if (navigator.pop() == null) {
                    dismiss();
                }
            }
        });
        header.setEndIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                if (navigator.pop() == null) {
                    dismiss();
                }
            }
        });

        header.setTitleText(ResourceUtils.getString(R.string.user_info));
        header.setStartIconResource(R.drawable.btn_return);
        header.setStartIconVisibility(View.GONE);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_head_frame_select;
    }

    @Override
    public boolean isDismissOnSameCateDialogShow() {
        return false;
    }

    @Override
    public String titleName() {
        return null;
    }

    public interface OnHeadFrameSelectListener {
        void onHeadFrameSelected(String headFrameId);
    }

    @Override
    public void show() {
        super.show();
        // Without a prior setSignInfo call, show() does only what the base dialog does.
        if (hasSignInfo) {
            navigator.push(HeadFrameChangeView.class);
            HeadFrameChangeView changeView = navigator.findRegisteredView(HeadFrameChangeView.class);
            // Same guard as the open variants: no registered change view means the dialog is
            // closed instead of receiving the sign state.
            if (changeView == null) {
                this.dismiss();
                return;
            }
            changeView.setSignHeadFrameInfo(signed, signIndex);
        }
    }
}
