/*
 * Fills a shared dialog layout with a content layout that a subclass picks, plus an optional extra
 * layout, and then hands control back to the subclass. onDialogInflated inflates the main content
 * stub and can apply a fixed height in dp. It inflates the extra stub only when a nonzero layout
 * id is given, then calls onDetailContentInflated and catches and prints any exception it throws.
 */
package com.norrira.games.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewStub;

import com.example.common.R;

import app.util2.ScreenUtils;

public abstract class BaseDetailDialog extends BaseCommonDialog {
    public View mViewContent;
    public BaseDetailDialog(Context context) {
        super(context);
    }
    public BaseDetailDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaseDetailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onDialogInflated() {
        setCanceledOnTouchOutside(false);
        // A ViewStub can be inflated only once, so mViewContent keeps the inflated view for
        // subclasses to use.
        ViewStub viewStub = findViewById(R.id.dialog_detail_content);
        viewStub.setLayoutResource(contentDetailResourceId());
        mViewContent = viewStub.inflate();

        // A height of 0 or less keeps the layout's own height, while 450 becomes 450 dp in pixels.
        if (getContentHeight() > 0) {
            mViewContent.getLayoutParams().height = ScreenUtils.dpToPxApp(getContentHeight());
            mViewContent.requestLayout();
        }
        ViewStub viewStub2 = findViewById(R.id.dialog_detail_content_extra);
        if (contentDetailExtraResourceId() != 0) {
            viewStub2.setLayoutResource(contentDetailExtraResourceId());
            viewStub2.inflate();
        }
        try {
            onDetailContentInflated();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int contentDetailExtraResourceId() {
        return 0;
    }

    public int getContentHeight() {
        return 0;
    }

    /**
     * @return resource id of the expected content
     */
    public abstract int contentDetailResourceId();

    /**
     * Called after contentDetailResourceId() has been inflated.
     */
    public abstract void onDetailContentInflated();



    @Override
    public int resourceId() {
        return R.layout.dialog_custom_common;
    }
}
