/*
 * Shows a full-screen preview card for one celebrity-rank reward, with a title, description,
 * optional day limit, static image, SVGA animation and an optional action button. The constructor
 * calls setupDialog, which records the reward and language, inflates the layout and then calls
 * bindContent to look up views and fill them. The title view must be found before bindTitle runs,
 * because applyQualityStyle sets its stroke colour. The static image is shown first and is swapped
 * for the animation when the first SVGA frame is drawn. dismiss releases the animation view, and
 * the frame callback checks for that null.
 */
package app.celebrity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import app.core.SessionHub;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import com.opensource.svgaplayer.SVGACallback;

import tracking.ImageLoader;

public class CelebrityPreviewCardDialog extends ManagedDialog {

    // region Views
    public ImageView titleBg, loadingImage;
    public ImageView staticImage, staticPlatImage;
    public ImageView previewBg;
    public StrokeTextView title, limitDayText;
    public LinearLayout limitDayLayout;
    public CustomTextView descriptionText, actionButton;
    public LudoSVGAView svgaCard;
    public RelativeLayout mainDetail;
    // endregion

    // region State
    public CelebrityRankReward reward;
    /**
     * Only dismiss touches this handler, where it drops any pending callbacks and messages.
     */
    public Handler handler = new Handler();
    /**
     * Set once in setupDialog from LocaleUtils.isArabic. It chooses between the English and Arabic
     * text fields and sets text direction to LTR or RTL.
     */
    public boolean isEnglish;
    // endregion

    public CelebrityPreviewCardDialog(Context context, CelebrityRankReward reward) {
        super(context, R.style.MyDialogStyle);
        setupDialog(reward);
    }

    /**
     * The button is shown only for a positive activity id. A tap passes the button view and that
     * id to the notify controller.
     */
    private void bindActionButton(final CelebrityRankReward reward) {
        actionButton = findViewById(R.id.tv_btn);
        if (reward.getActivityId() > 0) {
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
        }

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionHub.getInstance().getNotifyController().openActivity(actionButton, reward.getActivityId());
            }
        });
    }

    /**
     * Picks the English or Arabic name and uses an empty string when that name is null. It then
     * applies the quality colours. The isCompact argument is not read.
     */
    private void bindTitle(CelebrityRankReward reward, boolean isCompact) {
        if (isEnglish) {
            String name = reward.getEnName() != null ? reward.getEnName() : "";
            title.setText(name);
        } else {
            String name = reward.getArName() != null ? reward.getArName() : "";
            title.setText(name);
        }
        applyQualityStyle();
    }

    private void applyQualityStyle() {
        // Returns without styling if either background view was not found in the layout. The title
        // view is not checked here.
        if (titleBg == null || previewBg == null) return;
        // Quality 3 uses the yellow-named drawables, quality 2 the purple ones, and any other
        // value falls back to blue. Each branch also sets its own hex stroke colour on the title.
        int quality = reward.getQuality();
        if (quality == 3) {
            title.setStrokeColor(Color.parseColor("#c78742"));
            titleBg.setImageResource(R.drawable.skin_title_yellow);
            previewBg.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
        } else if (quality == 2) {
            title.setStrokeColor(Color.parseColor("#7058a6"));
            titleBg.setImageResource(R.drawable.skin_title_purple);
            previewBg.setBackgroundResource(R.drawable.skin_detail_bg_purple);
        } else {
            title.setStrokeColor(Color.parseColor("#51819b"));
            titleBg.setImageResource(R.drawable.skin_title_blue);
            previewBg.setBackgroundResource(R.drawable.skin_detail_bg_blue);
        }
    }

    /**
     * The dialog can be dismissed with back or by touching outside. The language flag must be set
     * before bindContent, because bindContent reads it to choose text and direction.
     */
    private void setupDialog(CelebrityRankReward reward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = reward;
        this.isEnglish = !LocaleUtils.isArabic();

        setContentView(R.layout.dialog_celebrity_preview_file_card);
        bindContent(reward);

        ViewUtils.resetFastClick();
    }

    public void bindContent(final CelebrityRankReward reward) {
        // The day-limit row is set up only for a positive day count. The "X" in the string
        // resource is replaced with the count, so 7 days puts "7" in its place.
        if (reward.getDays() > 0) {
            this.limitDayLayout = findViewById(R.id.ll_limit_day);
            this.limitDayLayout.setVisibility(View.VISIBLE);
            this.limitDayText = findViewById(R.id.stv_limit_day);
            this.limitDayText.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", "" + reward.getDays()));
        }

        descriptionText = this.findViewById(R.id.tv_description);
        if (isEnglish) {
            descriptionText.setTextDirection(View.TEXT_DIRECTION_LTR);
            String description = reward.getEnContent() != null ? reward.getEnContent() : "";
            descriptionText.setText(description);
        } else {
            descriptionText.setTextDirection(View.TEXT_DIRECTION_RTL);
            String description = reward.getArContent() != null ? reward.getArContent() : "";
            descriptionText.setText(description);
        }

        titleBg = findViewById(R.id.iv_title_bg);
        previewBg = findViewById(R.id.vp_bg);
        mainDetail = findViewById(R.id.main_detail);
        loadingImage = findViewById(R.id.iv_loading);
        staticImage = findViewById(R.id.iv_static);
        staticPlatImage = findViewById(R.id.iv_static_plat);
        svgaCard = findViewById(R.id.svga_card);
        svgaCard.setResumeOnAttach(true);

        // When there is an image URL, it is loaded into the static view and the platform image is
        // hidden until the animation starts. With an empty URL, both views keep the visibility set
        // in the layout.
        if (!TextUtils.isEmpty(reward.getUrl())) {
            staticImage.setVisibility(View.VISIBLE);
            staticPlatImage.setVisibility(View.GONE);
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), reward.getUrl()).into(staticImage);
        }

        // getSvgaUrl returns an empty string unless the gif URL ends in svga. This block therefore
        // runs only for SVGA assets, and the result is passed through applyProxyHost once more
        // before playing.
        if (!TextUtils.isEmpty(getSvgaUrl())) {
            final String cardUrl = ProxyHostManager.applyProxyHost(getSvgaUrl(), 3000);
            svgaCard.play(cardUrl);

            svgaCard.setCallback(new SVGACallback() {
                // Makes sure the first-frame swap below runs only once, even though onStep fires
                // on every frame.
                public boolean hasCalled = false;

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
                public void onStep(int frame, double percentage) {
                    // The null checks matter because dismiss sets svgaCard to null while the
                    // player may still report frames. On the first frame drawn, the static image
                    // is hidden and the animation and platform image are shown.
                    if (!hasCalled && svgaCard != null && staticImage != null && staticPlatImage != null) {
                        hasCalled = true;
                        staticImage.setVisibility(View.INVISIBLE);
                        svgaCard.setVisibility(View.VISIBLE);
                        staticPlatImage.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        title = findViewById(R.id.tv_title);
        title.setTextDirection(isEnglish ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);

        // A tap anywhere on the main detail area closes the dialog.
        mainDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bindActionButton(reward);
        bindTitle(reward, false);
    }

    /**
     * The suffix check is case-sensitive and accepts only "svga" or "SVGA". For example, "a.Svga"
     * or "a.gif" both give an empty string.
     */
    public String getSvgaUrl() {
        if (TextUtils.isEmpty(reward.getGifUrl())) {
            return "";
        }

        if (!reward.getGifUrl().endsWith("svga") && !reward.getGifUrl().endsWith("SVGA")) {
            return "";
        }

        return ProxyHostManager.applyProxyHost(reward.getGifUrl(), 3000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the animation and detaches the callback before nulling svgaCard, so no frame
        // callback acts on a dismissed dialog.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (svgaCard != null) {
            svgaCard.clearAnimation();
            svgaCard.setCallback(null);
            svgaCard = null;
        }
    }
}
