/*
 * Shows a room-theme reward from a `CelebrityRankReward` in a cancelable dialog with a title,
 * description, optional day limit, static image, optional animated GIF and optional activity
 * button. The constructor sets the layout and then binds every view from the reward in one pass.
 * The static image always loads from the reward URL, and when a GIF loads, the animated view
 * replaces it. The `rtl` flag, set once at construction, chooses both the text direction and
 * whether the English or Arabic fields are shown.
 */
package app.celebrity.dialog;

import app.core.SessionHub;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.entity.CelebrityRankReward;


import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;

import app.game.ServiceRegistry;

import com.bumptech.glide.request.RequestListener;

public class CelebrityRoomPreviewDialog extends ManagedDialog {

    public TextView titleView;
    public CustomTextView descriptionView;

    public CustomTextView buttonView;
    public ImageView svgaImage;

    public ImageView staticImage;
    public CelebrityRankReward reward;

    public RelativeLayout mainLayout;
    /**
     * True when the locale is not Arabic. In that case English text is shown left to right;
     * otherwise Arabic text is shown right to left.
     */
    public boolean rtl;
    /**
     * Kept only so that `dismiss` can call `clearOnDetach` on the GIF request's target. It stays
     * null when no GIF URL is found.
     */
    public ViewTarget<ImageView, Drawable> imageTarget;
    public Handler handler = new Handler();
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayText;

    public CelebrityRoomPreviewDialog(Context context, CelebrityRankReward reward) {
        super(context, R.style.MyDialogStyle);
        init2(reward);
    }

    /**
     * `rtl` and the content view must be set before `bindReward`, because binding looks up views
     * in this layout and reads `rtl` to pick the language.
     */
    private void init2(CelebrityRankReward reward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = reward;
        this.rtl = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_celebrity_preview_room_theme);
        bindReward(reward);
    }

    /**
     * The button shows only for a positive activity id, but the click listener is attached either
     * way. A tap asks the session's notify controller to open that activity, using the button as
     * the source view.
     */
    private void bindButton(CelebrityRankReward reward) {
        buttonView = findViewById(R.id.tv_btn);
        if (reward.getActivityId() > 0) {
            buttonView.setVisibility(View.VISIBLE);
        } else {
            buttonView.setVisibility(View.GONE);
        }
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionHub.getInstance().getNotifyController().openActivity(buttonView, reward.getActivityId());
            }
        });
    }

    /**
     * Must run after `setContentView`, since every view here comes from `findViewById` on the
     * dialog layout. The day-limit row stays in its layout default state unless `days` is
     * positive.
     */
    public void bindReward(CelebrityRankReward reward) {
        if (reward.getDays() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayText = findViewById(R.id.stv_limit_day);
            // The localized string's "X" placeholder is replaced with the day count, so days = 7
            // puts "7" where "X" stood.
            limitDayText.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", reward.getDays() + ""));
        }
        descriptionView = findViewById(R.id.tv_description);
        // A missing English or Arabic text falls back to an empty string, so a null field clears
        // the view instead of leaving old text.
        if (rtl) {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_LTR);
            descriptionView.setText(reward.getEnContent() == null ? "" : reward.getEnContent());
        } else {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_RTL);
            descriptionView.setText(reward.getArContent() == null ? "" : reward.getArContent());
        }

        titleView = findViewById(R.id.tv_title);
        titleView.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        if (rtl) {
            titleView.setText(reward.getEnName() != null ? reward.getEnName() : "");
        } else {
            titleView.setText(reward.getArName() != null ? reward.getArName() : "");
        }

        svgaImage = findViewById(R.id.svga_image);
        staticImage = findViewById(R.id.static_image);
        // The GIF source is chosen in order: the main URL if it is a GIF, otherwise the separate
        // GIF URL. If neither is a GIF, `url` stays null and the animated view is left as the
        // layout defines it.
        String url = null;
        if (isGifUrl(reward.getUrl())) {
            url = reward.getUrl();
        } else if (isGifUrl(reward.getGifUrl())) {
            url = reward.getGifUrl();
        }
        if (!TextUtils.isEmpty(url)) {
            svgaImage.setVisibility(View.VISIBLE);
            // Center-cropped with corners rounded by 10 dp, the same transform as the static
            // image, so the animated image lines up over it.
            imageTarget = ImageLoader.loadViewDrawable(findViewById(R.id.svga_image), url)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(10.0F)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The animated image is ready, so the static placeholder is hidden
                            if (staticImage != null) {
                                staticImage.setVisibility(View.GONE);
                            }
                            // Returning false lets Glide go on and set the drawable into the
                            // target itself.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(svgaImage);
        }

        // Always loaded from the reward's main URL, even when that same URL is also loading as the
        // GIF. It remains as the fallback if the GIF fails.
        RequestBuilder<Drawable> builder = ImageLoader.loadViewDrawable(staticImage, reward.getUrl())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(10.0F)));
        builder.into(staticImage);
        
        // A tap anywhere on the root layout closes the dialog.
        findViewById(R.id.rl_main).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        mainLayout = findViewById(R.id.rl_main);
        bindButton(reward);
    }

    @Override
    public void dismiss() {
        // Posts still queued on the handler are removed, and the GIF target is told to clear its
        // request when the view detaches; the reference is then dropped.
        super.dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (imageTarget != null) {
            imageTarget.clearOnDetach();
            imageTarget = null;
        }
    }

    /**
     * Case-insensitive suffix test on the whole string: "a.GIF" and "a.gif" both match, and null
     * returns false.
     */
    public boolean isGifUrl(String url) {
        return url != null && url.toLowerCase().endsWith("gif");
    }
}
