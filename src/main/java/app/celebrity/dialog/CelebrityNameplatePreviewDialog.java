/*
 * Shows a cancellable preview of a celebrity rank nameplate: a static image, an optional SVGA
 * animation played over it, the title, the description and the day limit. Both the static image
 * and the animation come from locale-specific fields, the English ones unless the locale is
 * Arabic. initDialog records the reward and locale before fillContent binds the views and starts
 * any animation. dismiss releases the SVGA view so that late animation steps find nothing to
 * change.
 */
package app.celebrity.dialog;

import android.content.Context;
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

import com.opensource.svgaplayer.SVGACallback;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.SoundManager;
import tracking.ImageLoader;

public class CelebrityNameplatePreviewDialog extends ManagedDialog {

    public CelebrityRankReward reward;
    public View detailView;
    public StrokeTextView titleView;
    public boolean isEnglishLocale;
    public ImageView backgroundView;
    public ImageView staticImageView;
    public CustomTextView descriptionView;
    public ImageView coinView;
    public ImageView titleBgView;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayView;
    public LudoSVGAView svgaView;


    public CelebrityNameplatePreviewDialog(Context context, CelebrityRankReward data) {
        super(context, R.style.MyDialogStyle);
        initDialog(data);
    }

    private void initDialog(CelebrityRankReward reward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = reward;
        // Must be set before fillContent, because the image choice, getSvgaUrl and the text
        // direction all read it.
        isEnglishLocale = !LocaleUtils.isArabic();

        setContentView(R.layout.dialog_celebrity_nameplate_preview);
        fillContent(reward);
        ViewUtils.resetFastClick();
    }

    public void fillContent(CelebrityRankReward reward) {
        // Only a positive day count looks up and reveals the limit row; each "X" in the string
        // resource becomes the count, e.g. 14 days gives "14".
        if (reward.getDays() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayView = (StrokeTextView) findViewById(R.id.stv_limit_day);
            limitDayView.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", reward.getDays() + ""));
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
        staticImageView = (ImageView) findViewById(R.id.static_image);
        svgaView = (LudoSVGAView) findViewById(R.id.lsv_show_svga);
        // Chooses url for non-Arabic locales and urlAr for Arabic. An empty choice skips the load
        // and leaves the static image as the layout defines it.
        if (isEnglishLocale) {
            if (!TextUtils.isEmpty(reward.getUrl())) {
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(),reward.getUrl()).into(staticImageView);
            }
        } else {
            if (!TextUtils.isEmpty(reward.getUrlAr())) {
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(),reward.getUrlAr()).into(staticImageView);
            }
        }
        titleView = (StrokeTextView) findViewById(R.id.tv_title);
        titleView.setTextDirection(isEnglishLocale ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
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

        // Any non-empty SVGA URL from getSvgaUrl is played inline here; no reward type is
        // excluded, unlike in the effect preview.
        if (!TextUtils.isEmpty(getSvgaUrl())) {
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


        bindName(reward, false);
    }

    /**
     * Writes the locale's name into titleView, so it can run only after fillContent has looked
     * that view up; a null name becomes the empty string.
     */
    private void bindName(CelebrityRankReward reward, boolean anim) {
        if (isEnglishLocale) {
            titleView.setText(reward.getEnName() != null ? reward.getEnName() : "");
        } else {
            titleView.setText(reward.getArName() != null ? reward.getArName() : "");
        }
    }

    /**
     * Picks gifUrl outside Arabic and gifAr in Arabic, and returns it through applyProxyHost only
     * when it ends in "svga" or "SVGA"; otherwise it returns the empty string, meaning no
     * animation. An Arabic reward with an empty gifAr therefore gets no animation even if gifUrl
     * is set.
     */
    public String getSvgaUrl(){
        if(isEnglishLocale) {
            if (!TextUtils.isEmpty(reward.getGifUrl()) && (reward.getGifUrl().endsWith("svga") || reward.getGifUrl().endsWith("SVGA"))) {
                return ProxyHostManager.applyProxyHost(reward.getGifUrl(), 3000);
            }
            return "";
        }else {
            if(!TextUtils.isEmpty(reward.getGifAr()) && (reward.getGifAr().endsWith("svga") || reward.getGifAr().endsWith("SVGA"))) {
                return ProxyHostManager.applyProxyHost(reward.getGifAr(), 3000);
            }
            return "";
        }

    }

    @Override
    public void dismiss() {
        // super.dismiss runs first. The animation is then cleared, its callback detached and the
        // field nulled, so a second dismiss skips this block.
        super.dismiss();
        if (svgaView!=null){
            svgaView.clearAnimation();
            svgaView.setCallback(null);
            svgaView = null;
        }
    }
}
