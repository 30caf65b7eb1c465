/*
 * Explanation dialog holding an optional RequestAction, which it runs on confirm and cancels when
 * the header's close icon is clicked.
 */
package app.permission.ui;

import android.content.Context;
import android.view.View;

import com.example.common.R;
import com.norrira.games.common.dialog.BaseDetailDialog;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import app.permission.RequestAction;

public class PermissionExplainDialog extends BaseDetailDialog {

    /**
     * May stay null, in which case both buttons only dismiss. It is read at click time, so it can
     * be set at any point before a click.
     */
    private RequestAction callback;

    public PermissionExplainDialog(Context context) {
        super(context);
    }

    public void setCallback(RequestAction callback) {
        this.callback = callback;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_permission_explain;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.enable_album_camera);
    }

    @Override
    public void onDetailContentInflated() {
        // Arabic keeps the default title size; other locales use 13.
        if (!LocaleUtils.isArabic())
            header.setTitleTextSize(13.0f);

        header.setEndIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is gone before the callback runs.
                dismiss();
                if (null != callback) {
                    callback.cancel();
                }
            }
        });

        findViewById(R.id.bt_confirm_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != callback) {
                    callback.execute();
                }
            }
        });
    }

}
