/*
 * Previews a celebrity-rank effect reward. Type 3 inflates one layout and every other type
 * another. bindView fills the text and a static image, then sets up either inline SVGA playback,
 * for types 4 and 7 that have an SVGA URL, or a play icon. With the play icon, a tap on the detail
 * area opens an AdRewardEntry with the animation. It also wires the close controls and the
 * activity button. setTitle runs last and applies quality colors to non-type-3 layouts. dismiss
 * stops and detaches the SVGA view and nulls it, so the callbacks see null afterwards.
 */
package celebrity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.AppContextHolder;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;
import tracking.ImageLoader;
import tracking.SoundManager;

import app.core.SessionHub;

public class CelebrityEffectDialog extends BaseDialog {
    public CustomTextView button;
    public ImageView loadingImage;
    public ImageView playImage;
    /**
     * Read by the anonymous listeners through getReward.
     */
    public CelebrityRankReward reward;
    public ImageView coinImage;
    public StrokeTextView title;
    public ImageView titleBg;
    public ImageView staticImage;
    public ImageView detailBg;
    public CustomTextView description;
    /**
     * Null after dismiss; the step callback checks it before touching the preview.
     */
    public LudoSVGAView svgaView;
    /**
     * True when LocaleUtils.isArabic() is false; then English text is shown left-to-right, otherwise
     * Arabic right-to-left.
     */
    public boolean isRtl;
    public View mainDetail;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayText;

    public CelebrityEffectDialog(Context context, CelebrityRankReward celebrityRankReward) {
        super(context, R.style.MyDialogStyle);
        init(celebrityRankReward);
    }

    /**
     * Static accessor the anonymous click listener uses to reach reward.
     */
    public static CelebrityRankReward getReward(CelebrityEffectDialog dialog) {
        return dialog.reward;
    }

    private void setTitle(CelebrityRankReward celebrityRankReward, boolean z) {
        if (this.isRtl) {
            this.title.setText(celebrityRankReward.getEnName() != null ? celebrityRankReward.getEnName() : "");
        } else {
            this.title.setText(celebrityRankReward.getArName() != null ? celebrityRankReward.getArName() : "");
        }
        // Type 3 keeps its layout's own colors. Other types get quality colors, which need title,
        // titleBg and detailBg found first, so this must run after bindView's lookups.
        if (celebrityRankReward.getType() != 3) {
            applyQualityColors();
        }
    }

    private void init(CelebrityRankReward celebrityRankReward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = celebrityRankReward;
        this.isRtl = !LocaleUtils.isArabic();
        // The layout chosen here decides which optional views, such as iv_close or the title
        // backgrounds, exist for later lookups.
        if (celebrityRankReward.getType() == 3) {
            setContentView(R.layout.dialog_celebrity_car_preview);
        } else {
            setContentView(R.layout.dialog_celebrity_effect_pendant_preview);
        }
        bindView(celebrityRankReward);
        ViewUtils.resetFastClick();
    }

    public void bindView(CelebrityRankReward celebrityRankReward) {
        if (celebrityRankReward.getDays() > 0) {
            this.limitDayLayout = (LinearLayout) findViewById(R.id.ll_limit_day);
            this.limitDayText = (StrokeTextView) findViewById(R.id.stv_limit_day);
            this.limitDayLayout.setVisibility(View.VISIBLE);
            // Every X in the resource string is replaced by the day count, so 7 days puts 7 where
            // X stood; a count of zero or less leaves the row untouched.
            this.limitDayText.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", "" + celebrityRankReward.getDays()));
        }
        this.description = (CustomTextView) findViewById(R.id.tv_description);
        if (this.isRtl) {
            this.description.setTextDirection(View.TEXT_DIRECTION_LTR);
            this.description.setText(celebrityRankReward.getEnContent() != null ? celebrityRankReward.getEnContent() : "");
        } else {
            this.description.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.description.setText(celebrityRankReward.getArContent() != null ? celebrityRankReward.getArContent() : "");
        }
        this.titleBg = (ImageView) findViewById(R.id.iv_title_bg);
        this.detailBg = (ImageView) findViewById(R.id.vp_bg);
        this.mainDetail = findViewById(R.id.main_detail);
        this.loadingImage = (ImageView) findViewById(R.id.iv_loading);
        this.staticImage = (ImageView) findViewById(R.id.static_image);
        // Type 4 widens the static image to 230 dp.
        if (celebrityRankReward.getType() == 4) {
            this.staticImage.getLayoutParams().width = ScreenUtils.dpToPxApp(230.0f);
        }
        this.svgaView = (LudoSVGAView) findViewById(R.id.lsv_show_svga);
        // The static image always loads the reward URL and remains the preview whenever no inline
        // animation plays.
        ImageLoader.loadContextDrawable(AppContextHolder.getContext(), celebrityRankReward.getUrl()).into(this.staticImage);
        this.title = (StrokeTextView) findViewById(R.id.tv_title);
        this.title.setTextDirection(this.isRtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        this.playImage = (ImageView) findViewById(R.id.iv_play);
        findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CelebrityEffectDialog.this.dismiss();
            }
        });
        this.coinImage = (ImageView) findViewById(R.id.iv_coin);
        // iv_close may be absent from the inflated layout, hence the null check before wiring it.
        View findViewById = findViewById(R.id.iv_close);
        if (findViewById != null) {
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    CelebrityEffectDialog.this.dismiss();
                }
            });
        }
        // The play icon appears only when an SVGA URL exists and the type is neither 7 nor 4,
        // which play inline instead. It is made non-clickable so it does not take the tap itself.
        if (!TextUtils.isEmpty(getSvgaUrl()) && this.reward.getType() != 7 && this.reward.getType() != 4) {
            this.playImage.setVisibility(View.VISIBLE);
            this.playImage.setClickable(false);
        } else {
            this.playImage.setVisibility(View.GONE);
        }
        // Inline playback for types 7 and 4: the SVGA view is shown and played over the static
        // image.
        if ((this.reward.getType() == 7 || this.reward.getType() == 4) && !TextUtils.isEmpty(getSvgaUrl())) {
            this.svgaView.setVisibility(View.VISIBLE);
            final String proxyUrl = ProxyDomainManager.buildProxyUrl(getSvgaUrl(), 3000);

            SVGACallback updated = new SVGACallback() {
    // Hides the static preview once the animation has drawn its first frame.
    public boolean hidden = false;

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStep(int i, double v) {
        // Runs its body once, on the first step, which hides the static image so only the
        // animation shows. The null checks skip it once dismiss has cleared svgaView.
        if (!hidden 
                && svgaView != null 
                && staticImage != null) {
            hidden = true;
            staticImage.setVisibility(View.INVISIBLE);
        }
    }
};


            // The callback is set before play so that the first step is seen.
            this.svgaView.setCallback(updated);

            this.svgaView.play(proxyUrl);
        }
        this.mainDetail.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // A tap is ignored when ViewUtils.isFastClick(1000L) is true, when there is no SVGA URL, or
        // for types 7 and 4, whose animation already plays inline.
        if (ViewUtils.isFastClick(1000L) == true 
                || TextUtils.isEmpty(getSvgaUrl()) == true 
                || getReward(CelebrityEffectDialog.this).getType() == 7 
                || getReward(CelebrityEffectDialog.this).getType() == 4) {
            return;
        }

        SoundManager.playClick();
        // The entry is built on the lobby activity taken from SessionHub rather than on this
        // dialog's context, and it receives the SVGA URL and the reward.
        AdRewardEntry adRewardEntry = new AdRewardEntry(
                SessionHub.getInstance().getLobbyView().getHostActivity(),
                getSvgaUrl(),
                getReward(CelebrityEffectDialog.this),
                false,
                false
        );
        adRewardEntry.show();
    }
});

        // bindButton and setTitle come last because they use views found above; setTitle's color
        // step reads titleBg and detailBg.
        bindButton(celebrityRankReward);
        setTitle(celebrityRankReward, false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the animation, drops the callback and nulls the view. A second dismiss therefore
        // skips this block, and the step callback's null check sees the dialog as gone.
        LudoSVGAView ludoSVGAView = this.svgaView;
        if (ludoSVGAView != null) {
            ludoSVGAView.clearAnimation();
            this.svgaView.setCallback(null);
            this.svgaView = null;
        }
    }

    public final void bindButton(final CelebrityRankReward celebrityRankReward) {
        this.button = (CustomTextView) findViewById(R.id.tv_btn);
        // The button is visible only for a positive activity id. Its listener is set either way
        // and passes that id, with the button as anchor, to openActivityPage.
        if (celebrityRankReward.getActivityId() > 0) {
            this.button.setVisibility(View.VISIBLE);
        } else {
            this.button.setVisibility(View.GONE);
        }
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SessionHub.getInstance().getNotifyController().openActivity(CelebrityEffectDialog.this.button, celebrityRankReward.getActivityId());
            }
        });
    }

    public final void applyQualityColors() {
        // Skipped when either background view is missing from the inflated layout.
        if (this.titleBg != null && this.detailBg != null) {
            int quality = this.reward.getQuality();
            // Quality 2 gives the purple stroke and backgrounds, 3 the yellow ones, and any other
            // value, such as 0 or 1, the blue ones.
            if (quality == 2) {
                this.title.setStrokeColor(Color.parseColor("#7058a6"));
                this.titleBg.setImageResource(R.drawable.skin_title_purple);
                this.detailBg.setBackgroundResource(R.drawable.skin_detail_bg_purple);
            } else if (quality != 3) {
                this.title.setStrokeColor(Color.parseColor("#51819b"));
                this.titleBg.setImageResource(R.drawable.skin_title_blue);
                this.detailBg.setBackgroundResource(R.drawable.skin_detail_bg_blue);
            } else {
                this.title.setStrokeColor(Color.parseColor("#c78742"));
                this.titleBg.setImageResource(R.drawable.skin_title_yellow);
                this.detailBg.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
            }
        }
    }

    public String getSvgaUrl() {
        // Yields a proxied URL only when the gif URL ends in svga or SVGA, so a.svga passes and
        // a.gif gives an empty string. Callers test that emptiness to decide whether an animation
        // exists.
        if (!TextUtils.isEmpty(this.reward.getGifUrl()) && (this.reward.getGifUrl().endsWith("svga") || this.reward.getGifUrl().endsWith("SVGA"))) {
            return ProxyDomainManager.buildProxyUrl(this.reward.getGifUrl(), 3000);
        }
        return "";
    }
}
