/*
 * Shows a cancellable preview of a celebrity rank reward whose decoration is either an SVGA
 * animation or a static image. The constructor calls initDialog, which records the reward and
 * reading direction before fillContent binds the day limit, description, decoration and title. For
 * type 5 the decoration comes from the locally configured frame when one is found, otherwise from
 * the reward's own image or SVGA URL. Every other type shows the reward URL as a 180dp-wide image.
 * A tap on the main layout dismisses the dialog.
 */
package app.celebrity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.user.data.FrameData;

import app.frame.FrameConfig;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import tracking.ImageLoader;

public class CelebrityBannerDialog extends ManagedDialog {

    public CelebrityRankReward reward;
    public RelativeLayout rootLayout;
    public TextView titleView;
    public boolean isEnglishLocale;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayView;
    public CustomTextView descriptionView;

    public CelebrityBannerDialog(Context context, CelebrityRankReward data) {
        super(context, R.style.MyDialogStyle);
        initDialog(data);
    }

    public final void initDialog(CelebrityRankReward reward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = reward;
        // Must be set before fillContent, which reads it for the description, title text and text
        // direction.
        isEnglishLocale = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_celebrity_bannner_head);
        fillContent(reward);
    }

    public void fillContent(CelebrityRankReward reward) {
        // Only a positive day count looks up and reveals the limit row; each "X" in the string
        // resource becomes the count, e.g. 30 days gives "30".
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
        LudoSVGAView svgaImageView = findViewById(R.id.iv_decor);
        svgaImageView.setResumeOnAttach(true);
        if (reward.getType() == 5) {
            // Prefer the locally configured frame; fall back to the reward's own image or svga
            FrameData headGear = null;
            try {
                // rewardId is turned into text and parsed as an int. If parsing or the lookup
                // throws, the exception is only printed and headGear stays null, so the reward's
                // own URLs are used instead.
                headGear = FrameConfig.getFrame(Integer.parseInt(reward.getRewardId() + ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (headGear != null) {
                final String headGearUrl = headGear.getPath();
                if (headGear.isAnim()) {
                    if (headGearUrl.contains("file:///android_asset/")) {
                        String svgaUrl = headGearUrl.replace("file:///android_asset/", "");
                        svgaImageView.play(svgaUrl);
                    } else {
                        svgaImageView.play(headGearUrl);
                    }
                } else if (!TextUtils.isEmpty(headGearUrl)) {
                    ImageLoader.loadViewDrawable(svgaImageView, headGearUrl).into(svgaImageView);
                }
            } else {
                // The static URL wins over the animated one. The gif URL is played only when it
                // ends in "svga" or "SVGA", so an empty URL or a mixed-case ending such as "Svga"
                // leaves the decoration empty.
                if (!TextUtils.isEmpty(reward.getUrl())) {
                    ImageLoader.loadViewDrawable(svgaImageView, reward.getUrl()).into(svgaImageView);
                } else if (!TextUtils.isEmpty(reward.getGifUrl()) && (reward.getGifUrl().endsWith("svga") || reward.getGifUrl().endsWith("SVGA"))) {
                    svgaImageView.play(reward.getGifUrl());
                }
            }
        } else {
            // The width is fixed at 180dp converted to pixels before the image load begins.
            svgaImageView.getLayoutParams().width = ScreenUtils.dpToPxApp(180.0F);
            ImageLoader.loadViewDrawable(svgaImageView, reward.getUrl()).into(svgaImageView);
        }
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setTextDirection(isEnglishLocale ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        RelativeLayout rl_main = findViewById(R.id.rl_main);
        rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // rootLayout holds the same view that carries the dismiss listener.
        rootLayout = rl_main;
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

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
