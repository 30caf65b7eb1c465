/*
 * Shows a tap-to-close preview of a celebrity-rank reward with a decor image or animation above
 * its text. init sets the cancel flags, stores the reward, picks the language and inflates the
 * layout, then bindView fills the day-limit row and the description. bindView then chooses the
 * decor source and finally binds the title. For type 5 the decor comes from a FrameData resolved
 * through AvatarFrameUtils by reward id, falling back to the reward's URL or its SVGA gif URL.
 * Every other type loads the URL as an image.
 */
package celebrity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.user.data.FrameData;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.frame.FrameConfig;

import tracking.ImageLoader;
public class CelebrityBannerDialog extends BaseDialog {
    /**
     * True when LocaleUtils.isArabic() is false; then English name and content are shown
     * left-to-right, otherwise Arabic right-to-left.
     */
    public boolean isRtl;
    public LinearLayout limitDayLayout;
    public RelativeLayout mainLayout;
    public CelebrityRankReward reward;
    public CustomTextView description;
    public TextView title;
    public StrokeTextView limitDayText;

    public CelebrityBannerDialog(Context context, CelebrityRankReward celebrityRankReward) {
        super(context, R.style.MyDialogStyle);
        init(celebrityRankReward);
    }

    /**
     * Needs title to be bound, so bindView calls it only after finding tv_title.
     */
    private void setTitle(CelebrityRankReward celebrityRankReward, boolean z) {
        if (this.isRtl) {
            this.title.setText(celebrityRankReward.getEnName() != null ? celebrityRankReward.getEnName() : "");
        } else {
            this.title.setText(celebrityRankReward.getArName() != null ? celebrityRankReward.getArName() : "");
        }
    }

    public void bindView(CelebrityRankReward celebrityRankReward) {
        // The day-limit row is shown only for a positive day count; every X in the resource string
        // becomes that count, so 30 days puts 30 where X stood.
        if (celebrityRankReward.getDays() > 0) {
            this.limitDayLayout = (LinearLayout) findViewById(R.id.ll_limit_day);
            this.limitDayText = (StrokeTextView) findViewById(R.id.stv_limit_day);
            this.limitDayLayout.setVisibility(View.VISIBLE);
            this.limitDayText.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", "" + celebrityRankReward.getDays()));
        }
        this.description = (CustomTextView) findViewById(R.id.tv_description);
        if (this.isRtl) {
            this.description.setTextDirection(View.TEXT_DIRECTION_LTR);
            // A null content falls back to an empty string, so the view never receives null.
            this.description.setText(celebrityRankReward.getEnContent() == null ? "" : celebrityRankReward.getEnContent());
        } else {
            this.description.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.description.setText(celebrityRankReward.getArContent() == null ? "" : celebrityRankReward.getArContent());
        }
        // One view serves both static images and SVGA playback, depending on the branch taken
        // below.
        LudoSVGAView svgaView = (LudoSVGAView) findViewById(R.id.iv_decor);
        svgaView.setResumeOnAttach(true);
        // Any type but 5 loads the reward URL as an image at a fixed 180 dp width; type 5 keeps
        // the layout's width and resolves its decor from the reward id.
        if (celebrityRankReward.getType() != 5) {
            svgaView.getLayoutParams().width = ScreenUtils.dpToPxApp(180.0f);
            ImageLoader.loadViewDrawable(svgaView, celebrityRankReward.getUrl()).into(svgaView);
        } else {
            FrameData frameData = null;
            try {
                // The id is turned into a string and parsed back to an int. Any exception in
                // parsing or lookup is only logged and leaves frameData null, so the URL branches
                // below take over.
                frameData = FrameConfig.getFrame(Integer.parseInt("" + celebrityRankReward.getRewardId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (frameData != null) {
                String path = frameData.getPath();
                if (frameData.isAnim()) {
                    if (path.contains("file:///android_asset/")) {
                        path = path.replace("file:///android_asset/", "");
                    }
                    svgaView.play(path);
                } else if (!TextUtils.isEmpty(path)) {
                    ImageLoader.loadViewDrawable(svgaView, path).into(svgaView);
                }
            } else if (!TextUtils.isEmpty(celebrityRankReward.getUrl())) {
                ImageLoader.loadViewDrawable(svgaView, celebrityRankReward.getUrl()).into(svgaView);
            } else if (!TextUtils.isEmpty(celebrityRankReward.getGifUrl()) && (celebrityRankReward.getGifUrl().endsWith("svga") || celebrityRankReward.getGifUrl().endsWith("SVGA"))) {
                svgaView.play(celebrityRankReward.getGifUrl());
            }
        }
        this.title = (TextView) findViewById(R.id.tv_title);
        this.title.setTextDirection(this.isRtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        ((RelativeLayout) findViewById(R.id.rl_main)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CelebrityBannerDialog.this.dismiss();
            }
        });
        this.mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        setTitle(celebrityRankReward, false);
    }

    public final void init(CelebrityRankReward celebrityRankReward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = celebrityRankReward;
        this.isRtl = !LocaleUtils.isArabic();
        // Inflated before bindView, whose view lookups depend on this layout.
        setContentView(R.layout.dialog_celebrity_bannner_head);
        bindView(celebrityRankReward);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
