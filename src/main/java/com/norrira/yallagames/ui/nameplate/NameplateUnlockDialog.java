/*
 * Shows a queue of unlocked nameplates one at a time, each with a single-loop unlock animation.
 * show() inflates the layout, binds the views and listeners, then runs advanceTask to move
 * currentIndex from -1 to 0 and play the first item. After that, currentIndex only moves forward:
 * advanceTask runs either from the 4000 ms delay posted by playUnlockAnimation or from a tap on
 * the container or skip view, and each tap removes the pending delay first. On the last item,
 * close and share are offered; dismissing clears every pending callback. The list given to
 * setNameplates is read when show() runs, so with the default empty list nothing plays.
 */
package com.norrira.yallagames.ui.nameplate;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.ResourceUtils;

import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SoundManager;

import app.game.ServiceRegistry;

public class NameplateUnlockDialog extends ManagedDialog {
    public View container;
    public LudoSVGAView nameplateView;
    public LinearLayout mainLayout;
    public TextView skipView;
    public View shareButton;
    public FrameLayout closeLayout;
    public ImageView closeIcon;
    public LudoSVGAView unlockAnimation;

    public List<Nameplate> nameplates = new ArrayList<>();
    public boolean isSharing = false;
    /**
     * -1 means nothing is shown yet; the first advanceTask run from show() makes it 0.
     */
    public int currentIndex = -1;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the dialog, and delayed advances run there.
     */
    public Handler handler = new Handler();
    // Moves on to the next nameplate, if there is one.
    public final Runnable advanceTask = new Runnable() {
        @Override
        public void run() {
            // Stops at the end of the list: with 3 nameplates and currentIndex 2, 2 + 1 >= 3
            // returns, so late timer firings or taps on the last item change nothing.
            if (nameplates == null || currentIndex + 1 >= nameplates.size()) {
                return;
            }
            currentIndex++;
            updateButtons();
            playUnlockAnimation(nameplates.get(currentIndex));
        }
    };

    /**
     * The last item hides skip and shows close and share; earlier items use INVISIBLE for share so
     * it keeps its space, while close is GONE. With one nameplate, index 0 is already last.
     */
    private void updateButtons() {
        boolean isLast = currentIndex == nameplates.size() - 1;
        closeIcon.setVisibility(isLast ? View.VISIBLE : View.GONE);
        skipView.setVisibility(isLast ? View.GONE : View.VISIBLE);
        shareButton.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);
    }

    public NameplateUnlockDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void show() {
        setContentView(R.layout.dialog_nameplate_unlock);
        this.container = findViewById(R.id.fl_container);
        this.nameplateView = findViewById(R.id.iv_nameplate);
        this.mainLayout = findViewById(R.id.ll_main);
        this.skipView = findViewById(R.id.tv_skip);
        this.shareButton = findViewById(R.id.btn_share);
        this.closeLayout = findViewById(R.id.fl_close);
        this.closeIcon = findViewById(R.id.iv_close);
        this.unlockAnimation = findViewById(R.id.svga_open_unlock_1);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unlockAnimation.stopAnimation(true);
                dismiss();
            }
        });
        // The visibility of the close icon marks the last item, where a tap dismisses. Otherwise
        // the pending delayed advance is removed before running advanceTask, so the timer cannot
        // skip a second nameplate.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeIcon.getVisibility() == View.VISIBLE) {
                    unlockAnimation.stopAnimation(true);
                    dismiss();
                } else {
                    unlockAnimation.stopAnimation(false);
                    handler.removeCallbacks(advanceTask);
                    advanceTask.run();
                }
            }
        });
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unlockAnimation.stopAnimation(false);
                handler.removeCallbacks(advanceTask);
                advanceTask.run();
            }
        });
        // Clears pending advances so advanceTask does not play animations after the dialog is
        // gone.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing all callbacks stops the auto-advance, so the dialog stays on this
                // nameplate while it is shared.
                handler.removeCallbacksAndMessages(null);
                if (currentIndex < nameplates.size()) {
                    Nameplate nameplate = nameplates.get(currentIndex);
                    if (nameplate != null) {
                        EventReporter.trackEventCode(10441, nameplate.getId() + "");
                        shareNameplate(nameplate);
                    }
                }
            }
        });
        // Runs after the listeners are set and before super.show(), so the first nameplate is
        // already playing when the dialog appears.
        advanceTask.run();
        super.show();
    }

    public void setNameplates(List<Nameplate> nameplates) {
        this.nameplates = nameplates;
    }

    /**
     * isSharing ignores repeat taps until the helper's callback hides the loading dialog and
     * clears the flag.
     */
    public final void shareNameplate(final Nameplate nameplate) {
        if (nameplate != null) {
            if (!isSharing) {
                LoadingDialog.showLoadingDialog(
                        ServiceRegistry.getInstance().getPreferences().getActivity(),
                        ResourceUtils.getString(R.string.in_the_load),
                        true);
                LoadingDialog.resumeLoading();
                isSharing = true;
                new NameplateShareHelper().share(nameplate, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        LoadingDialog.dismissLoading();
                        isSharing = false;
                        return null;
                    }
                });
            }
        }
    }

    public final void playUnlockAnimation(Nameplate nameplate) {
        if (nameplate == null) {
            return;
        }
        // The container stays unclickable until the SVGA callback's onFinished, but the skip view
        // still advances during the animation.
        this.container.setClickable(false);
        SoundManager.playSkinUnlock(null);
        this.unlockAnimation.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                container.setClickable(true);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        this.unlockAnimation.setLoops(1);
        this.unlockAnimation.play("nameplate_unlock_enter.svga");
        nameplate.playOn(nameplateView, 0);

        // Each call posts one auto-advance 4000 ms later. Taps remove it before advancing, so only
        // one is pending at a time.
        handler.postDelayed(advanceTask, 4000);
    }
}
