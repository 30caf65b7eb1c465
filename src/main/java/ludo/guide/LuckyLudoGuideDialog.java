/*
 * Full-screen rules dialog for the luck mode that the user leaves only through its two buttons.
 * The start button opens the guide and keeps the dialog open; the cancel button records the
 * dismissal with UserManager and closes it. Each path reports its own tracking event.
 */
package ludo.guide;

import android.content.Context;
import android.view.View;

import com.example.battle.R;
import com.norrira.games.common.base.ManagedDialog;

import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.SoundManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

/**
 * 拼运气模式规则页.
 */
public class LuckyLudoGuideDialog extends ManagedDialog {

    public LuckyLudoGuideDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        initViews21();
    }

    public void initViews21() {
        // Back presses and outside taps are disabled, so only the cancel button can close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_lucky_ludo_model_guide);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that isFastClick flags within its 1000 ms window return before any
                // sound, action or event.
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }
                SoundManager.playClick();
                // Start does not dismiss the dialog; it stays beneath the guide.
                if (v.getId() == R.id.stv_start_guide) {
                    ServiceRegistry.getInstance().getPrimaryHandler().showLuckyLudoGuide();
                    EventReporter.trackEventType1(10449);
                } else if (v.getId() == R.id.stv_cancel_guide) {
                    UserManager.getInstance().dismissLuckyGuide();
                    dismiss();
                    EventReporter.trackEventType1(10450);
                }
            }
        };
        findViewById(R.id.stv_start_guide).setOnClickListener(listener);
        findViewById(R.id.stv_cancel_guide).setOnClickListener(listener);
        // An exposure event is sent each time initViews21 runs, which the constructor does once.
        EventReporter.trackEventType3(200042);
    }
}
