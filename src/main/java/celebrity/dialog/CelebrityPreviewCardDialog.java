/*
 * Shows a preview card for one celebrity rank reward. The card has a title and a description in
 * English or Arabic, an optional limited-days label, an optional activity button, and a static
 * image that is swapped for an SVGA animation once the animation's first frame plays. The
 * constructor runs init, which stores the reward and the language flag before the layout is
 * inflated and bindView fills the views. bindView binds the button and title last, so the quality
 * theme can use the background views it found earlier. Tapping the main layout closes the card,
 * and dismiss releases the animation view.
 */
package celebrity.dialog;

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
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;
import tracking.ImageLoader;
import app.core.SessionHub;

public class CelebrityPreviewCardDialog extends BaseDialog {

    /**
     * dismiss sets this to null, and the animation callback checks for that before it touches any
     * view.
     */
    public LudoSVGAView cardSvga;
    public ImageView loadingImage, titleBgView, staticImage,staticPlatImage, bgView;
    public LinearLayout limitDayLayout;
    public StrokeTextView titleView, limitDayView;
    public CustomTextView descriptionView, confirmButton;
    public CelebrityRankReward reward;
    /**
     * Holds the negation of LocaleUtils.isArabic(). When true, the English title and content are shown
     * left-to-right; when false, the Arabic ones are shown right-to-left.
     */
    public boolean isRtl;
    public RelativeLayout mainDetailLayout;
    public Handler handler = new Handler();

    public CelebrityPreviewCardDialog(Context context, CelebrityRankReward reward) {
        super(context, R.style.MyDialogStyle);
        init(reward);
    }

    /**
     * A null name shows as empty text instead of failing. This must run after bindView has found
     * titleView, titleBgView and bgView, because applyQualityTheme styles all three.
     */
    private void bindTitle(CelebrityRankReward data, boolean isRanking) {
        if (isRtl) {
            titleView.setText(data.getEnName() == null ? "" : data.getEnName());
        } else {
            titleView.setText(data.getArName() == null ? "" : data.getArName());
        }
        applyQualityTheme();

    }

    /**
     * 根据品质设置描边色与边框/背景资源，其他品质展示兜底色系。
     */
    private void applyQualityTheme() {
        // Returns without styling when either background view has not been looked up yet.
        if (titleBgView == null || bgView == null) {
            return;
        }
        // Quality 2 and 3 each have their own stroke colour and title and background drawables.
        // Any other value, for example 0 or 5, takes the last branch.
        int quality = reward.getQuality();
        if (quality == 2) {
            titleView.setStrokeColor(Color.parseColor("#7058a6"));
            titleBgView.setImageResource(R.drawable.skin_title_purple);
            bgView.setBackgroundResource(R.drawable.skin_detail_bg_purple);
        } else if (quality == 3) {
            titleView.setStrokeColor(Color.parseColor("#c78742"));
            titleBgView.setImageResource(R.drawable.skin_title_yellow);
            bgView.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
        } else {
            titleView.setStrokeColor(Color.parseColor("#51819b"));
            titleBgView.setImageResource(R.drawable.skin_title_blue);
            bgView.setBackgroundResource(R.drawable.skin_detail_bg_blue);
        }
    }


    private void bindButton(CelebrityRankReward data) {
        confirmButton=findViewById(R.id.tv_btn);
        // The button is visible only for a positive activity id, so only such rewards can be
        // tapped through to openActivity; a zero or negative id hides it.
        if (data.getActivityId() > 0) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionHub.getInstance().getNotifyController().openActivity(confirmButton, data.getActivityId());
            }
        });
    }

    private void init(CelebrityRankReward data) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // reward and isRtl are set before the layout is bound, because getSvgaPath and
        // applyQualityTheme read the reward field and every text choice reads isRtl.
        reward = data;
        isRtl = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_celebrity_preview_file_card);
        bindView(data);
        ViewUtils.resetFastClick();
    }

    public void bindView(CelebrityRankReward data) {
        //限时
        if (data.getDays() > 0) {
            // The limit views are looked up only for a positive day count and stay null otherwise.
            // The X in the string is replaced by the count, so 7 days puts 7 where X was.
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayView = findViewById(R.id.stv_limit_day);
            limitDayView.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", data.getDays() + ""));
        }
        //描述内容
        descriptionView = findViewById(R.id.tv_description);
        if (isRtl) {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_LTR);
            descriptionView.setText(data.getEnContent() == null ? "" : data.getEnContent());
        } else {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_RTL);
            descriptionView.setText(data.getArContent() == null ? "" : data.getArContent());
        }

        titleBgView = findViewById(R.id.iv_title_bg);
        bgView = findViewById(R.id.vp_bg);
        mainDetailLayout = findViewById(R.id.main_detail);
        loadingImage = findViewById(R.id.iv_loading);
        staticImage = findViewById(R.id.iv_static);
        staticPlatImage = findViewById(R.id.iv_static_plat);
        cardSvga = findViewById(R.id.svga_card);
        cardSvga.setResumeOnAttach(true);
        // With a static url, the static image is shown and the platform image stays hidden until
        // the animation produces a frame.
        if (!TextUtils.isEmpty(data.getUrl())) {
            staticImage.setVisibility(View.VISIBLE);
            staticPlatImage.setVisibility(View.GONE);
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), data.getUrl()).into(staticImage);
        }

        // getSvgaPath returns an empty string unless the gif url ends in svga, so no animation is
        // requested for other formats.
        if (!TextUtils.isEmpty(getSvgaPath())) {
            String url = getSvgaPath();
            cardSvga.play(url);
            cardSvga.setCallback(new SVGACallback() {
                // Makes the view swap in onStep happen on the first frame only.
                public boolean shown = false;

                @Override
                public void onStep(int frame, double progress) {
                    // On the first frame, the static image becomes invisible and the animation and
                    // platform image are shown. The null checks cover steps that arrive after
                    // dismiss has cleared cardSvga.
                    if (!shown && !(cardSvga == null || staticImage == null|| staticPlatImage == null)) {
                        shown = true;
                        staticImage.setVisibility(View.INVISIBLE);
                        cardSvga.setVisibility(View.VISIBLE);
                        staticPlatImage.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onRepeat() {

                }
            });
        }

        //标题
        titleView = findViewById(R.id.tv_title);
        // Uses the same direction rule as the description, so the title and the body text read the
        // same way.
        titleView.setTextDirection(isRtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);

        mainDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭页面
                dismiss();
            }
        });
        // These two run last because applyQualityTheme needs titleBgView and bgView, which are
        // found above.
        bindButton(data);
        bindTitle(data, false);
    }

    public String getSvgaPath() {
        String url = "";
        // Only urls ending in all-lowercase or all-uppercase svga pass. A mixed-case ending such
        // as Svga, or an empty url, returns an empty string. For a.svga, the result is the proxied
        // form built with 3000.
        if (TextUtils.isEmpty(reward.getGifUrl())
                || !(reward.getGifUrl().endsWith("svga") || reward.getGifUrl().endsWith("SVGA"))) {
            return url;
        }
        return ProxyDomainManager.buildProxyUrl(reward.getGifUrl(), 3000);
    }

    @Override
    public void dismiss() {
        // After closing, pending handler messages are removed and the animation callback is
        // detached. cardSvga is then set to null, which the step callback tests for.
        super.dismiss();
        if (this.handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (this.cardSvga != null) {
            cardSvga.clearAnimation();
            cardSvga.setCallback(null);
            cardSvga = null;
        }
    }
}
