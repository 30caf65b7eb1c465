/*
 * A confirmation dialog built on BaseDetailDialog, which takes its two layouts from the resource
 * methods and then calls onDetailContentInflated to wire them. Confirming posts a SignInTimeHolder
 * event that carries the stored sign-in info. Both buttons play a click and dismiss the dialog if
 * it is showing. The dialog is created on the activity from ServiceRegistry rather than on the
 * context passed in.
 */
package app.signin;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.AccountSignInTimeInfo;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.SoundManager;

import app.event.model.SignInTimeHolder;

import app.game.ServiceRegistry;

public class SignRenewDialog extends BaseDetailDialog {

    public AccountSignInTimeInfo signInInfo;

    public SignRenewDialog(Context context, AccountSignInTimeInfo info) {
        super(ServiceRegistry.getInstance().getPreferences().getActivity());
        this.signInInfo = info;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_sign_renew;
    }

    @Override
    public int contentDetailExtraResourceId() {
        return R.layout.dialog_sign_renew_extra;
    }

    @Override
    public void onDetailContentInflated() {

        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The event is posted before the dialog is dismissed.
                new SignInTimeHolder(signInInfo).postEvent();

                if (isShowing()) {
                    dismiss();
                }
            }
        });

        CustomTextView contentText = findViewById(R.id.ctv_content);
        // Every "50" in the string becomes "5".
        contentText.setText(ResourceUtils.getString(R.string.G_1390_268).replace("50", "5"));
        // The line count is only known after layout, so the check is posted to run later. Text
        // that wraps to more than two lines drops to 17 sp, and only then is the view shown.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = contentText.getLineCount();
                // The line count is logged at error level.
                Logger2.errorWithDefaultTag("lineCount:" + lineCount);
                if (lineCount > 2) {
                    contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }
                ViewUtils.show(contentText);
            }
        });

    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1340_170);
    }
}
