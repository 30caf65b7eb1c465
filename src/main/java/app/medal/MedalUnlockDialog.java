/*
 * Shows newly unlocked medals one at a time, each with tier-coloured text, its image and a
 * two-stage entrance animation. show() binds the views and starts at the first medal. Each
 * showMedal() call plays the entrance and schedules an automatic advance after 4 seconds, while a
 * tap on the main layout advances at once. medalIndex is the shared cursor. The Handler holds the
 * pending advance, which is cleared on every tap and on dismiss.
 */
package app.medal;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortavo.arcade.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.view.svga.LudoSVGAView;

import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.ResourceUtils;

import tracking.SoundManager;
import tracking.ImageLoader;
import tracking.ViewAnimations;

/**
 * 解锁新勋章弹窗
 */
public class MedalUnlockDialog extends ManagedDialog {
    public StrokeTextView unlockSuccessText;
    public StrokeTextView medalNameText;
    public LudoSVGAView lightAnim;
    public ImageView medalImage;
    public TextView introduceText;
    public LinearLayout mainLayout;
    public TextView skipText;
    public FrameLayout closeLayout;
    public ImageView closeIcon;
    public LudoSVGAView firstUnlockAnim;
    public LudoSVGAView secondUnlockAnim;

    public List<Medal> medals = new ArrayList<>();
    /**
     * Index into medals of the medal on screen. It can end one past the last element after the
     * timed advance runs out.
     */
    public int medalIndex;
    /**
     * Built with the no-argument constructor, so posted runnables run on the Looper of the thread
     * that created the dialog.
     */
    public Handler handler = new Handler();

    public MedalUnlockDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * show() reads this list, so call this first; a null or empty list makes show() return without
     * displaying anything.
     */
    public void setMedals(List<Medal> medals) {
        this.medals = medals;
    }

    /**
     * Taps on mainLayout are switched off first and are only switched back on by the second
     * entrance animation's onFinished, so a tap cannot skip a medal partway through its entrance.
     */
    public final void showMedal(Medal medal) {
        if (medal == null) return;
        mainLayout.setClickable(false);
        unlockSuccessText.setText(ResourceUtils.getString(R.string.medal_unlock_suc));
        medalNameText.setText(medal.getRealName());

        // Only levels 1, 2 and 3 pick a preset, and any other level keeps whatever style the
        // previous medal left; for example, a level 4 medal shown after a level 1 medal keeps the
        // level 1 colours.
        if (medal.getFCurrentLevel() == 1) {
            MedalTextStyles.applySilverStyle(unlockSuccessText);
            MedalTextStyles.applySilverStyle(medalNameText);
            introduceText.setTextColor(Color.parseColor("#CE9D8B"));
        }

        if (medal.getFCurrentLevel() == 2) {
            MedalTextStyles.applyBronzeStyle(unlockSuccessText);
            MedalTextStyles.applyBronzeStyle(medalNameText);
            introduceText.setTextColor(Color.parseColor("#A9C1F2"));
        }

        if (medal.getFCurrentLevel() == 3) {
            MedalTextStyles.applyGoldStyle(unlockSuccessText);
            MedalTextStyles.applyGoldStyle(medalNameText);
            introduceText.setTextColor(Color.parseColor("#FFE14B"));
        }

        introduceText.setText(medal.getFEnglishRemark());

        // 开展动效
        SoundManager.playSkinUnlock(null);
        // The image comes from medals.get(medalIndex), which every caller also passes as the medal
        // argument. A null or empty URL leaves the previous image showing.
        if (!TextUtils.isEmpty(medals.get(medalIndex).getCurrentImageUrl())) {
            ImageLoader.loadViewDrawable(medalImage, medals.get(medalIndex).getCurrentImageUrl()).into(medalImage);
        }

        ViewAnimations.animateTranslationX(mainLayout, 1000L, 1.0f, 1.2f, 1.0f);

        firstUnlockAnim.setLoops(1);
        firstUnlockAnim.setCallback(new SVGACallback() {
            // onStep fires on every frame past the threshold, so this flag starts the second stage
            // only once; a new callback is built on each showMedal call, so it resets for every
            // medal.
            boolean stepTriggered = false;
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double v) {
                // From frame 3 on, the second stage overlaps the first, and its callback is
                // attached before play so its onFinished is not missed.
                if (frame > 2 && !stepTriggered) {
                    stepTriggered = true;
                    secondUnlockAnim.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            mainLayout.setClickable(true);
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                    secondUnlockAnim.play("skin_unlock_enter_2");
                    lightAnim.play("light_circle");
                }
            }
        });

        firstUnlockAnim.play("skin_unlock_enter_1");
        // This still applies to the second animation, because that animation is only started
        // later, from the first one's onStep.
        secondUnlockAnim.setLoops(1);

        mainLayout.setVisibility(View.VISIBLE);

        // Timed advance: with 3 medals, index becomes 1 at 4 s and 2 at 8 s. At 12 s it becomes 3
        // and the runnable returns without dismissing, so the last medal stays until a tap (index
        // 4, dismiss) or the close button.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                medalIndex += 1;
                if (medalIndex >= medals.size()) return;
                updateNavigationButtons();
                showMedal(medals.get(medalIndex));
            }
        }, 4000);

    }

    /**
     * The last medal shows the close icon and every other medal shows skip; with 3 medals, indices
     * 0 and 1 show skip and index 2 shows close.
     */
    public final void updateNavigationButtons() {
        if (medalIndex == medals.size() - 1) {
            closeIcon.setVisibility(View.VISIBLE);
            skipText.setVisibility(View.GONE);
        } else {
            closeIcon.setVisibility(View.GONE);
            skipText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        setContentView(com.norrira.yallagames.R.layout.dialog_medal_unlock);
        unlockSuccessText = findViewById(com.norrira.yallagames.R.id.tv_unlock_suc);
        medalNameText = findViewById(com.norrira.yallagames.R.id.tv_medal_name);
        lightAnim = findViewById(com.norrira.yallagames.R.id.svg_bg_light);
        medalImage = findViewById(com.norrira.yallagames.R.id.iv_medal);
        introduceText = findViewById(com.norrira.yallagames.R.id.tv_introduce);
        mainLayout = findViewById(R.id.ll_main);
        skipText = findViewById(com.norrira.yallagames.R.id.tv_skip);
        closeLayout = findViewById(com.norrira.yallagames.R.id.fl_close);
        closeIcon = findViewById(R.id.iv_close);
        // The listener reads both animation fields only when clicked, by which time the lookups
        // below have filled them in.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstUnlockAnim.stopAnimation(true);
                secondUnlockAnim.stopAnimation(true);
                dismiss();
            }
        });
        firstUnlockAnim = findViewById(com.example.friends.R.id.svga_open_unlock_1);
        secondUnlockAnim = findViewById(com.example.friends.R.id.svga_open_unlock_2);

        // The layout is already set, but returning here skips super.show(), so the dialog never
        // appears for an empty or null list.
        if (medals == null || medals.isEmpty()) return;

        medalIndex = 0;

        updateNavigationButtons();

        // Clearing pending runnables on dismiss stops a timed advance from calling showMedal after
        // the dialog has closed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
            }
        });

        showMedal(medals.get(medalIndex));

        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the pending timed advance, so the next medal gets its full 4 seconds
                // from its own showMedal call.
                handler.removeCallbacksAndMessages(null);

                medalIndex +=1;

                if (medalIndex >= medals.size()) {
                    dismiss();
                    return;
                }
                updateNavigationButtons();
                showMedal(medals.get(medalIndex));
            }
        });
        // setOnClickListener makes the view clickable; keep it blocked until the entrance finishes.
        mainLayout.setClickable(false);

        if (!TextUtils.isEmpty(medals.get(medalIndex).getCurrentImageUrl())) {
            ImageLoader.loadViewDrawable(medalImage, medals.get(medalIndex).getCurrentImageUrl()).into(medalImage);
        }

        super.show();
    }
}
