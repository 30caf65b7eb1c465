/*
 * Asks the user to confirm before going to the subscription screen. The no button plays the close
 * sound and dismisses, while the yes button passes the stored message to
 * VipSubscriptionManager.openPlaySubscriptions and then dismisses. Both listeners are attached
 * after the base dialog has inflated the content layout.
 */
package app.shop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.shop.R;
import com.norrira.games.common.dialog.BaseDetailDialog;

import app.util2.ResourceUtils;

import tracking.SoundManager;

import app.shop.VipSubscriptionManager;

public class ConfirmDialog extends BaseDetailDialog {
    public String message;

    public ConfirmDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.view_sub_pause_dialog;
    }

    @Override
    public void onDetailContentInflated() {
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClosePanel();
                dismiss();
            }
        });
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so with no message the yes tap does
                // nothing and the dialog stays open.
                if (TextUtils.isEmpty(message)){
                    return;
                }
                SoundManager.playClick();
                VipSubscriptionManager.openPlaySubscriptions(message);
                dismiss();
            }
        });
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.tips);
    }
}
