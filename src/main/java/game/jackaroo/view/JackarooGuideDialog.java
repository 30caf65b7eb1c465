/*
 * Shows a full-screen Jackaroo guide dialog with two buttons. One leaves the current room through
 * the primary handler. The other records guideId as dismissed in UserManager and closes the
 * dialog. Each button ignores rapid repeat taps, plays a click sound and reports its own tracking
 * code, and opening the dialog reports a view event.
 */
package game.jackaroo.view;

import android.content.Context;
import android.view.View;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.SoundManager;

public class JackarooGuideDialog extends ManagedDialog {
    public int guideId;
    public JackarooGuideDialog(Context context, int guideId) {
        super(context, R.style.FullScreenDialogStyle);
        this.guideId = guideId;
        initViews();
        ViewUtils.resetFastClick();
    }

    public void initViews() {
        // Back presses and outside taps cannot close the dialog, which leaves the buttons as the
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_jackaroo_guide);

        StrokeTextView btn_left, btn_right;
        // Arabic layouts swap the two buttons
        if (LocaleUtils.isArabic()) {
            btn_left = (StrokeTextView) findViewById(R.id.stv_btn_right);
            btn_right = (StrokeTextView) findViewById(R.id.stv_btn_left);
        } else {
            btn_left = (StrokeTextView) findViewById(R.id.stv_btn_left);
            btn_right = (StrokeTextView) findViewById(R.id.stv_btn_right);
        }
        // Labels and listeners are set through btn_left and btn_right after the swap above, so in
        // Arabic each text and action follows its role rather than the view id.
        btn_left.setText(ResourceUtils.getString(R.string.G_1430_229));
        btn_right.setText(ResourceUtils.getString(R.string.G_1430_228));
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The leave button uses a 2000L fast-click window and also does nothing while the
                // user is logged out. It does not dismiss the dialog itself.
                if (ViewUtils.isFastClick(2000L) || UserManager.getInstance().isLoggedOut()) {
                    return;
                }
                SoundManager.playClick();
                ServiceRegistry.getInstance().getPrimaryHandler().leaveRoom();
                EventReporter.trackEventCode(10378);
            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss button uses a shorter 1000L window and has no login check.
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }
                SoundManager.playClick();
                // The guide is marked dismissed before the dialog closes, so the record is kept
                // even though the dialog is gone.
                UserManager.getInstance().dismissJackarooGuide(guideId);
                JackarooGuideDialog.this.dismiss();
                EventReporter.trackEventCode(10379);
            }
        });
        EventReporter.trackViewEvent(200028);
    }


}
