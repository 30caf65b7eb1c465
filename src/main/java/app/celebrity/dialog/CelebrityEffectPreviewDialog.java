/*
 * Shows a cancellable preview of a celebrity rank reward with a static image and, when the reward
 * has an SVGA URL, an animation. initDialog picks the car layout for type 3 and a shared
 * effect/pendant layout otherwise, and then fillContent binds every view. Types 7 and 4 play the
 * animation inline over the static image. Other types with an animation show a play icon and open
 * CelebrityPreviewDetailDialog when the detail area is tapped. getSvgaUrl is the single test for
 * whether an animation exists, and dismiss releases the SVGA view so the animation callback has
 * nothing left to change.
 */
package app.celebrity.dialog;

import app.core.SessionHub;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import app.game.ServiceRegistry;
import com.opensource.svgaplayer.SVGACallback;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import tracking.SoundManager;
import tracking.ImageLoader;

public class CelebrityEffectPreviewDialog extends ManagedDialog {

    public CelebrityRankReward reward;
    public View detailView;
    public StrokeTextView titleView;
    public LudoSVGAView svgaView;
    public boolean isEnglishLocale;
    public CustomTextView descriptionView;
    public ImageView playView;
    public ImageView coinView;
    public ImageView titleBgView;
    public ImageView backgroundView;
    public ImageView staticImageView;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayView;
    public ImageView loadingView;
    /**
     * Shown only when the reward carries an activity id above zero.
     */
    public CustomTextView activityButton;

    public CelebrityEffectPreviewDialog(Context context, CelebrityRankReward data) {
        super(context, R.style.MyDialogStyle);
        initDialog(data);
    }

    private void initDialog(CelebrityRankReward reward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = reward;
        isEnglishLocale = !LocaleUtils.isArabic();
        // The layout must be chosen before fillContent, because every findViewById there reads the
        // inflated layout.
        if (reward.getType()==3) {
            setContentView(R.layout.dialog_celebrity_car_preview);
        } else {
            setContentView(R.layout.dialog_celebrity_effect_pendant_preview);
        }
        fillContent(reward);
        ViewUtils.resetFastClick();
    }

    public void fillContent(CelebrityRankReward reward) {
        // Only a positive day count looks up and reveals the limit row; each "X" in the string
        // resource is replaced by the count, e.g. 3 days gives "3".
        if (reward.getDays() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayView = (StrokeTextView) findViewById(R.id.stv_limit_day);
            limitDayView.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", "" + reward.getDays()));
        }
        descriptionView = (CustomTextView) findViewById(R.id.tv_description);
        if (isEnglishLocale) {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_LTR);
            descriptionView.setText(reward.getEnContent() != null ? reward.getEnContent() : "");
        } else {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_RTL);
            descriptionView.setText(reward.getArContent() != null ? reward.getArContent() : "");
        }
        titleBgView = (ImageView) findViewById(R.id.iv_title_bg);
        backgroundView = (ImageView) findViewById(R.id.vp_bg);
        detailView = findViewById(R.id.main_detail);
        loadingView = (ImageView) findViewById(R.id.iv_loading);
        staticImageView = (ImageView) findViewById(R.id.static_image);
        // Type 4 widens the static image to 230dp in pixels; other types keep the layout width.
        if (reward.getType() == 4) staticImageView.getLayoutParams().width = ScreenUtils.dpToPxApp(230.0F);
        svgaView = (LudoSVGAView) findViewById(R.id.lsv_show_svga);

        // The static image is loaded for every type. It stays visible until an inline animation
        // renders its first frame, or for good when none plays.
        ImageLoader.loadContextDrawable(AppContextHolder.getContext(),reward.getUrl()).into(staticImageView);
        titleView = (StrokeTextView) findViewById(R.id.tv_title);
        titleView.setTextDirection(isEnglishLocale ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        playView = (ImageView) findViewById(R.id.iv_play);
        View rl_main = findViewById(R.id.rl_main);
        rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        coinView = (ImageView) findViewById(R.id.iv_coin);

        View ivClose = findViewById(R.id.iv_close);
        // Null-checked because the inflated layout may lack this view, in which case findViewById
        // returns null.
        if (ivClose!=null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    dismiss();
                }
            });
        }

        // The play icon is hidden when no animation exists or when the type (7 or 4) plays inline;
        // otherwise it is shown but made non-clickable.
        if (TextUtils.isEmpty(getSvgaUrl()) || this.reward.getType() == 7 || this.reward.getType() == 4) {
            playView.setVisibility(View.GONE);
        } else {
            playView.setVisibility(View.VISIBLE);
            playView.setClickable(false);
        }
        // Inline playback: for example, type 4 with a gif URL ending in "svga" makes svgaView
        // visible and plays it, while type 4 with any other ending leaves it untouched.
        if ((this.reward.getType() == 7 || this.reward.getType() == 4) && !TextUtils.isEmpty(getSvgaUrl())) {
            svgaView.setVisibility(View.VISIBLE);
            String svgUrl = ProxyHostManager.applyProxyHost(getSvgaUrl(), 3000);
            svgaView.setCallback(new SVGACallback() {

                // One-shot flag, so the static image is hidden on the first rendered frame only
                // and not on every step.
                public boolean hidden = false;

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int frame, double percentage) {
                    // Hide the static preview once the animation starts rendering
                    if (!hidden && svgaView != null && staticImageView != null) {
                        hidden = true;
                        staticImageView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onRepeat() {

                }
            });
            svgaView.play(svgUrl);
        }
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps for which isFastClick(1000L) reports true are dropped before any other
                // check.
                if (ViewUtils.isFastClick(1000L)) return;
                // Uses the same condition that shows the play icon: a detail dialog opens only for
                // rewards with an SVGA URL whose type is neither 7 nor 4. The new dialog takes its
                // activity from ServiceRegistry preferences rather than from this dialog's
                // context.
                if (!TextUtils.isEmpty(getSvgaUrl()) && getReward(CelebrityEffectPreviewDialog.this).getType() != 7 && getReward(CelebrityEffectPreviewDialog.this).getType() != 4) {
                    SoundManager.playClick();
                    CelebrityPreviewDetailDialog dialog = new CelebrityPreviewDetailDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), getSvgaUrl(), getReward(CelebrityEffectPreviewDialog.this), false, false);
                    dialog.show();
                }
            }
        });
        bindActivityButton(reward);
        bindName(reward, false);
    }

    public final void bindActivityButton(final CelebrityRankReward reward) {
        activityButton = (CustomTextView) findViewById(R.id.tv_btn);
        // The button is visible only for an activity id above zero, but the click listener is
        // attached either way and passes the button and the id to the notify controller.
        if (reward.getActivityId() > 0L) {
            activityButton.setVisibility(View.VISIBLE);
        } else {
            activityButton.setVisibility(View.GONE);
        }
        activityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SessionHub.getInstance().getNotifyController().openActivity(activityButton,reward.getActivityId());
            }
        });
    }

    private void bindName(CelebrityRankReward reward, boolean anim) {
        if (isEnglishLocale) {
            titleView.setText(reward.getEnName() != null ? reward.getEnName() : "");
        } else {
            titleView.setText(reward.getArName() != null ? reward.getArName() : "");
        }
        // Type 3 uses the car layout and skips quality styling; all other types restyle the title
        // and background.
        if (reward.getType()!=3) applyQualityStyle();
    }

    public final void applyQualityStyle() {
        // Returns early when either image is missing from the inflated layout, leaving the
        // layout's own look.
        if (titleBgView == null || backgroundView == null) return;
        // Quality 2 and quality 3 each get their own stroke colour, title image and background;
        // any other value, including 0 or negatives, falls to the default set.
        switch (reward.getQuality()) {
            case 2: {
                titleView.setStrokeColor(Color.parseColor("#7058a6"));
                titleBgView.setImageResource(R.drawable.skin_title_purple);
                backgroundView.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                break;
            }
            case 3: {
                titleView.setStrokeColor(Color.parseColor("#c78742"));
                titleBgView.setImageResource(R.drawable.skin_title_yellow);
                backgroundView.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                break;
            }
            default: {
                titleView.setStrokeColor(Color.parseColor("#51819b"));
                titleBgView.setImageResource(R.drawable.skin_title_blue);
                backgroundView.setBackgroundResource(R.drawable.skin_detail_bg_blue);
            }
        }
    }

    /**
     * Returns the gif URL passed through applyProxyHost only when it ends in "svga" or "SVGA";
     * otherwise it returns the empty string, which callers test with TextUtils.isEmpty to mean no
     * animation.
     */
    public String getSvgaUrl() {
        if (!TextUtils.isEmpty(reward.getGifUrl()) && (reward.getGifUrl().endsWith("svga") || reward.getGifUrl().endsWith("SVGA"))) {
            return ProxyHostManager.applyProxyHost(reward.getGifUrl(), 3000);
        }
        return "";
    }

    /**
     * Static accessor that the detail click listener uses to read the outer dialog's reward field.
     */
    public static CelebrityRankReward getReward(CelebrityEffectPreviewDialog CelebrityEffectDialog) {
        return CelebrityEffectDialog.reward;
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first. The animation is then cleared, its callback detached and the
        // field nulled, so a second dismiss skips this block.
        super.dismiss();
        if (svgaView != null) {
            svgaView.clearAnimation();
            svgaView.setCallback(null);
            svgaView = null;
        }
    }
}
