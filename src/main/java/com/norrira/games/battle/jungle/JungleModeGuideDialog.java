/*
 * Full-screen guide dialog offering two paths, a detailed guide and a simple one, that back
 * presses and outside touches cannot cancel. The constructor builds the views at once, so
 * setListener can be called afterwards, because each button reads the listener only at click time.
 * Each button skips taps caught by a 1000 ms fast-click check, then plays the click sound, calls
 * its listener method and reports its own event. The dialog never dismisses itself; closing it is
 * left to the listener.
 */
package com.norrira.games.battle.jungle;

import android.content.Context;
import android.view.View;

import com.example.battle.R;
import com.norrira.games.common.base.ManagedDialog;

import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.SoundManager;

public class JungleModeGuideDialog extends ManagedDialog {

    /**
     * May be null, in which case clicks still play the sound and report their events.
     */
    public GuideClickListener listener;

    public void setListener(GuideClickListener listener) {
        this.listener = listener;
    }

    public JungleModeGuideDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        setupViews();
    }

    public void setupViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_jungle_model_guide);
        findViewById(R.id.stv_detail_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }

                SoundManager.playClick();

                if (listener != null) {
                    listener.onDetailGuideClick();
                }

                EventReporter.trackEventCode(10289);
            }
        });

        findViewById(R.id.stv_simple_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }

                SoundManager.playClick();

                if (listener != null) {
                    listener.onSimpleGuideClick();
                }
                EventReporter.trackEventCode(10290);
            }
        });
        // Reported once per construction rather than per show.
        EventReporter.trackEventCode(200021);
    }

    /**
     * Handlers decide whether to dismiss the dialog; the host fragment dismisses it on both paths.
     */
    public interface GuideClickListener {
        void onDetailGuideClick();
        void onSimpleGuideClick();
    }
}
