/*
 * Previews a celebrity-rank skin reward. It shows a quality-coloured title and background, a
 * static image, and an SVGA effect played once per tap on the detail area. `setupSkin` picks the
 * layout from the skin type, resolves the effect URL, copies type and quality, and then
 * `bindViews` looks up views and calls `bindSkinTheme`, which needs those views. Playback is
 * driven by the nested `SkinPreviewClickListener`, whose `playing` flag is shared with its nested
 * callbacks. A cached effect is decoded from a local file with `SVGAParser`; otherwise the view's
 * own `play` loads it. The callbacks hide the loading spinner and restore the static image when
 * playback ends.
 */
package app.celebrity.dialog;

import app.core.SessionHub;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.SoundManager;
import tracking.SkinEffectCache;
import tracking.ImageLoader;

import app.event3.EventDispatcher;
import app.event3.PlayCallback;
import app.event3.PlayOptions;

import app.game.ServiceRegistry;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class CelebritySkinPreviewDialog extends ManagedDialog {

    public StrokeTextView titleView;
    public ImageView titleImageView;
    public CustomTextView descriptionView;

    public CustomTextView buttonView;
    public LudoSVGAView svgaView;
    public ImageView backgroundIn, backgroundOut;
    public ImageView loadingView,playView;
    public SkinInfo skinInfo;
    public ImageView staticImage;
    public String svgaUrl;
    public CelebrityRankReward reward;

    public RelativeLayout mainLayout;
    public boolean rtl;
    public Handler handler = new Handler();
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayText;

    /**
     * Both stay 0 unless set from the skin info, so a reward without skin info gets the default
     * blue styling and the non-theme backgrounds. Quality then comes from the reward itself.
     */
    public int skinType = 0;
    public int skinQuality = 0;

    public CelebritySkinPreviewDialog(Context context, CelebrityRankReward reward) {
        super(context, R.style.MyDialogStyle);
        setupSkin(reward);
    }

    /**
     * The order matters: `reward` and `skinInfo` must be assigned before `resolveSvgaUrl` reads
     * them, and the layout must be set before `bindViews` looks up its views.
     */
    public final void setupSkin(CelebrityRankReward reward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.skinInfo = reward.localSkinInfo;
        this.reward = reward;
        this.rtl = !LocaleUtils.isArabic();

        // Skin types 4 and 5 use the theme layout, which has both inner and outer background
        // views. Any other type, or no skin info, uses the other layout.
        if (skinInfo == null || (skinInfo.getSkinType() != 4  && skinInfo.getSkinType() != 5)) {
            setContentView(R.layout.dialog_celebrity_preview_skin_other);
        } else {
            setContentView(R.layout.dialog_celebrity_preview_skin_theme);
        }
        svgaUrl = resolveSvgaUrl();
        if (skinInfo != null) {
            this.skinType = skinInfo.getSkinType();
            this.skinQuality = skinInfo.getSkinQuality();

        } else {
            this.skinQuality = reward.getQuality();
        }
        bindViews(this.reward);
    }

    /**
     * Views are looked up first because `bindSkinTheme` near the end writes to the title, play
     * icon, backgrounds and description fetched here.
     */
    public void bindViews(CelebrityRankReward reward) {
        if (reward.getDays() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayText = findViewById(R.id.stv_limit_day);
            limitDayText.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X",reward.getDays()+""));
        }

        buttonView = findViewById(R.id.tv_btn);
        loadingView = findViewById(R.id.iv_loading);
        svgaView = findViewById(R.id.svga_image);
        staticImage = findViewById(R.id.static_image);
        descriptionView = findViewById(R.id.tv_description);
        descriptionView.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        View view = findViewById(R.id.main_detail);
        // The reward's own URL takes priority. Skin info's image URL is used only when the reward
        // URL is empty, and nothing loads if both are missing.
        if(!TextUtils.isEmpty(reward.getUrl())){
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), reward.getUrl()).into(staticImage);
        }else{
            if (skinInfo != null) {
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), skinInfo.getImageUrl()).into(staticImage);
            }
        }
        // Each preview starts on the static image, with the SVGA view hidden until a tap starts
        // playback.
        staticImage.setVisibility(View.VISIBLE);
        svgaView.setVisibility(View.GONE);
        playView = findViewById(R.id.iv_play);
        backgroundIn = findViewById(R.id.vp_bg);
        backgroundOut = findViewById(R.id.vp_bg_out);

        titleView = findViewById(R.id.tv_title);
        titleView.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        titleImageView = findViewById(R.id.iv_title);
        
        findViewById(R.id.rl_main).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        // Taps on the detail area start or ignore playback through `SkinPreviewClickListener`.
        // Taps elsewhere on the root layout close the dialog.
        view.setOnClickListener(new SkinPreviewClickListener(CelebritySkinPreviewDialog.this, view));
        mainLayout = findViewById(R.id.rl_main);
        bindSkinTheme(this.reward);

        // The button is shown and wired only for a positive activity id; otherwise it is hidden
        // with no listener attached.
        if (reward.getActivityId() > 0) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    SessionHub.getInstance().getNotifyController().openActivity(v, reward.getActivityId());
                }
            });
        } else {
            buttonView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes anything still queued on this dialog's handler after the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Quality 2 selects purple title art and stroke, quality 3 selects yellow, and any other value
     * selects blue. The background set depends on the skin type: 4 or 5 uses inner and outer theme
     * backgrounds, anything else sets only the inner detail background.
     */
    public final void bindSkinTheme(CelebrityRankReward reward) {

        switch (skinQuality) {
            case 2:
                titleView.setStrokeColor(Color.parseColor("#7058a6"));
                titleImageView.setImageResource(R.drawable.skin_title_purple);
                break;
            case 3:
                titleView.setStrokeColor(Color.parseColor("#c78742"));
                titleImageView.setImageResource(R.drawable.skin_title_yellow);
                break;
            default:
                titleView.setStrokeColor(Color.parseColor("#51819b"));
                titleImageView.setImageResource(R.drawable.skin_title_blue);
                break;
        }
        if (rtl) {
            titleView.setText(reward.getEnName() == null ? "" : reward.getEnName());
        } else {
            titleView.setText(reward.getArName() == null ? "" : reward.getArName());
        }
        // The play icon appears only when an effect URL was resolved. It is made non-clickable so
        // a tap on it is not consumed by the icon itself.
        if (TextUtils.isEmpty(svgaUrl)) {
            playView.setVisibility(View.GONE);
        } else {
            playView.setVisibility(View.VISIBLE);
            playView.setClickable(false);
        }
        switch (skinType) {
            case 4:
            case 5:
                switch (skinQuality) {
                    case 2: // 紫色皮肤
                        backgroundIn.setBackgroundResource(R.drawable.bg_theme_purple_in);
                        backgroundOut.setBackgroundResource(R.drawable.bg_theme_purple_out);
                        break;
                    case 3: // 金色皮肤
                        backgroundIn.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                        backgroundOut.setBackgroundResource(R.drawable.bg_theme_yellow_out);
                        break;
                    default:
                        backgroundIn.setBackgroundResource(R.drawable.bg_theme_normal_in);
                        backgroundOut.setBackgroundResource(R.drawable.bg_theme_normal_out);
                        break;
                }
                break;
            default:
                switch (skinQuality) {
                    case 2: // 紫色皮肤
                        backgroundIn.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                        break;
                    case 3: // 金色皮肤
                        backgroundIn.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                        break;
                    default:
                        backgroundIn.setBackgroundResource(R.drawable.skin_detail_bg_blue);
                        break;
                }
                break;
        }
        if (rtl) {
            descriptionView.setText(reward.getEnContent() != null ? reward.getEnContent() : "");
        } else {
            descriptionView.setText(reward.getArContent() != null ? reward.getArContent() : "");
        }
    }

    /**
     * Checks three cases in order. First, the reward's GIF URL ending in "svga" or "SVGA" is
     * returned after passing through `ProxyHostManager.applyProxyHost` with 3000. Otherwise, the
     * skin's special effect URL with the same suffix is returned the same way. Failing both, the
     * result is "". For example, gifUrl "a.gif" with effect "b.SVGA" returns the proxied "b.SVGA",
     * while an effect ending "Svga" yields "".
     */
    public String resolveSvgaUrl() {
        if (!TextUtils.isEmpty(reward.getGifUrl()) && (reward.getGifUrl().endsWith("svga") || reward.getGifUrl().endsWith("SVGA"))) {
            return ProxyHostManager.applyProxyHost(reward.getGifUrl(), 3000);
        } else if (skinInfo == null || TextUtils.isEmpty(skinInfo.getSpecialEffectUrl()) ||
                (!skinInfo.getSpecialEffectUrl().endsWith("svga") && !skinInfo.getSpecialEffectUrl().endsWith("SVGA"))) {
            return "";
        } else {
            return ProxyHostManager.applyProxyHost(skinInfo.getSpecialEffectUrl(), 3000);
        }
    }

    /**
     * Handles taps on the detail area. It swaps the static image for the SVGA view and starts one
     * playback, either from the local cache or through the view's loader.
     */
    public static class SkinPreviewClickListener implements android.view.View.OnClickListener {
        public final CelebritySkinPreviewDialog dialog;
        public final android.view.View view;
        /**
         * Set when playback starts. It is cleared when playback finishes or when decoding a cached
         * file fails.
         */
        public boolean playing;

        public SkinPreviewClickListener(CelebritySkinPreviewDialog dialog, android.view.View view) {
            this.dialog = dialog;
            this.view = view;
        }

        @Override
        public void onClick(android.view.View v) {
            // The click sound plays on every tap, even when there is no effect or one is already
            // running.
            SoundManager.playClick();
            if (TextUtils.isEmpty(dialog.svgaUrl)) {
                return;
            }
            // Taps are ignored while an effect is playing. playing is cleared in
            // SvgaPlaybackCallback.onFinished, or when a cached effect fails to parse.
            if (playing) {
                return;
            }

            dialog.staticImage.setVisibility(android.view.View.GONE);
            dialog.svgaView.setVisibility(android.view.View.VISIBLE);
            // Set to play once and reset before starting, so each tap restarts from the beginning.
            // `onFinished` then fires after a single pass.
            dialog.svgaView.setLoops(1);
            dialog.svgaView.stopAnimation(true);
            playing = true;

            dialog.svgaView.setCallback(new SvgaPlaybackCallback(this));

            // For a cached effect, the spinner is started here because `decodeFromFile` has no
            // parse-start hook. `SvgaFileDownloadListener` stops the spinner and starts the
            // animation.
            if (SkinEffectCache.isCached(dialog.svgaUrl)) {
                // Cached effect: decode the local file while showing the loading spinner
                dialog.loadingView.setVisibility(android.view.View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(dialog.loadingView.getContext(), R.anim.rotate_animation);
                dialog.loadingView.startAnimation(anim);

                SVGAParser sourceBuilder = new SVGAParser(dialog.svgaView.getContext());
                File cache = new File(SkinEffectCache.getCachePath(dialog.svgaUrl));
                sourceBuilder.decodeFromFile(cache, cache.getAbsolutePath(),
                        new SvgaFileDownloadListener(this, cache), true);
            } else {
                // For an effect not in the cache, the SVGA view loads and plays the URL itself.
                // `SvgaParseListener` shows the spinner while parsing and hides it when parsing
                // ends.
                PlayOptions options = new PlayOptions();
                options.setParseCallback(new SvgaParseListener(this));
                dialog.svgaView.play(dialog.svgaUrl, options);
            }
        }

        /**
         * Returns the preview to its idle state once the single loop ends, so the next tap can
         * play again.
         */
        public static class SvgaPlaybackCallback implements SVGACallback {
            public final SkinPreviewClickListener clickListener;

            public SvgaPlaybackCallback(SkinPreviewClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onFinished() {
                clickListener.playing = false;
                // Makes the detail view clickable again and shows the static image in place of the
                // SVGA view.
                clickListener.view.setClickable(true);
                clickListener.dialog.staticImage.setVisibility(android.view.View.VISIBLE);
                clickListener.dialog.svgaView.setVisibility(android.view.View.GONE);
            }

            @Override
            public void onStep(int i, double v) {}

            @Override
            public void onRepeat() {}

            @Override
            public void onPause() {}
        }

        /**
         * Receives parse progress from the view's `play` call. Start and end toggle the rotating
         * spinner; the error and ready events are passed to `EventDispatcher` together with this
         * listener.
         */
        public static class SvgaParseListener implements PlayCallback {
            public final SkinPreviewClickListener clickListener;

            public SvgaParseListener(SkinPreviewClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onStartParse() {
                clickListener.dialog.loadingView.setVisibility(android.view.View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(clickListener.dialog.loadingView.getContext(), R.anim.rotate_animation);
                clickListener.dialog.loadingView.startAnimation(anim);
            }

            @Override
            public void onParseEnd() {
                clickListener.dialog.loadingView.clearAnimation();
                clickListener.dialog.loadingView.setVisibility(android.view.View.GONE);
            }

            @Override
            public void onParseError() {
                EventDispatcher.attach(this);
            }

            @Override
            public void onReadyStartAnimation(SVGADrawable drawable) {
                EventDispatcher.attachListener(this, drawable);
            }
        }

        /**
         * Completion handler for decoding a cached effect file. The file is kept so that a failed
         * decode can delete it.
         */
        public static class SvgaFileDownloadListener implements SVGAParser.ParseCompletion {
            public final SkinPreviewClickListener clickListener;
            public final File file;

            public SvgaFileDownloadListener(SkinPreviewClickListener clickListener, File file) {
                this.clickListener = clickListener;
                this.file = file;
            }

            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoItem) {
                clickListener.dialog.loadingView.clearAnimation();
                clickListener.dialog.loadingView.setVisibility(android.view.View.GONE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoItem);
                clickListener.dialog.svgaView.setImageDrawable(drawable);
                clickListener.dialog.svgaView.startAnimation();
            }

            @Override
            public void onError() {
                clickListener.dialog.loadingView.clearAnimation();
                clickListener.dialog.loadingView.setVisibility(android.view.View.GONE);
                clickListener.playing = false;
                clickListener.dialog.staticImage.setVisibility(android.view.View.VISIBLE);
                clickListener.dialog.svgaView.setVisibility(android.view.View.GONE);
                try {
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
