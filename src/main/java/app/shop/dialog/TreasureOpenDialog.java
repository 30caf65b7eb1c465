/*
 * Dialog that plays a one-shot treasure-opening SVGA animation when its use button is pressed and
 * then shows the royal treasure reward dialog. The animation callback uses frame progress to swap
 * the background past 80%, open the reward dialog past 90% and play a sound on the first step.
 * When the animation ends, the reward dialog is shown if it was not shown yet, and this dialog
 * closes itself. dismiss stops the animation and detaches the callback.
 */
package app.shop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.svga.LudoSVGAView;

import com.opensource.svgaplayer.SVGACallback;

import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.SoundManager;

public class TreasureOpenDialog extends ManagedDialog {

    public LudoSVGAView svgaView;
    public boolean muted;
    public FrameLayout mainDetail;

    public TreasureOpenDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        initView(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        svgaView.stopAnimation(true);
        svgaView.setCallback(null);
    }

    /**
     * Each call installs a new callback, so the once-only flags start fresh for every play.
     */
    public final void playOpenAnimation() {
        svgaView.setCallback(new SVGACallback() {
            public boolean animStarted;
            public boolean rewardShown;
            public boolean soundPlayed;

            @Override
            public void onStep(int frame, double percentage) {
                // The flags make each threshold action run once, although onStep fires on every
                // frame.
                if (percentage > 0.8f && !animStarted) {
                    animStarted = true;
                    mainDetail.setBackgroundResource(R.drawable.rpyal_open_treasure_open_ic);
                }
                if (percentage > 0.9f && !rewardShown) {
                    rewardShown = true;
                    new RoyalTreasureDialog(ServiceRegistry.getInstance().getPreferences().getActivity()).show();
                }
                if (!soundPlayed) {
                    soundPlayed = true;
                    SoundManager.playR5Anim3();
                }
            }

            @Override
            public void onFinished() {
                // Covers an animation that ends without any step passing 90%, so the reward dialog
                // is still shown exactly once.
                if (!rewardShown) {
                    new RoyalTreasureDialog(ServiceRegistry.getInstance().getPreferences().getActivity()).show();
                }
                TreasureOpenDialog.this.dismiss();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        // Plays the bundled asset path once; onFinished then closes the dialog.
        svgaView.play("app/royal/royal_tresure_open.svga");
        svgaView.setLoops(1);
    }

    public final void initView(@NonNull Context context) {
        EventReporter.trackEventType3(200027);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        muted = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_royall_open_treasure);
        // Resets the shared fast-click state, so the first tap in this dialog is not dropped by
        // the isFastClick guards below.
        ViewUtils.resetFastClick();
        svgaView = findViewById(R.id.svgaOpen);
        mainDetail = findViewById(R.id.main_detail);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too quickly after an earlier one are ignored, which stops double
                // dismisses and repeated animation starts.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                dismiss();
            }
        });
        findViewById(R.id.btn_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                EventReporter.trackEventType1(10339);
                SoundManager.playClick();
                playOpenAnimation();
            }
        });
    }
}
