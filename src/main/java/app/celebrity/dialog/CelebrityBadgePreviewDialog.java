/*
 * Shows a cancellable preview of a celebrity rank badge reward. The constructor calls initDialog,
 * which records the reward and reading direction before fillContent binds the views. fillContent
 * fills the optional day limit, the description and the badge id, makes a tap on the detail area
 * dismiss the dialog, and then hands the title to bindName. The view fields are assigned only
 * inside fillContent, so they stay null until it has run.
 */
package app.celebrity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

public class CelebrityBadgePreviewDialog extends ManagedDialog {

    public CelebrityRankReward reward;
    public RelativeLayout detailLayout;
    public TextView titleView;
    public BadgeDynamicView badgeView;
    /**
     * True for every locale except Arabic. It selects English text laid out left to right;
     * otherwise Arabic text is laid out right to left.
     */
    public boolean isEnglishLocale;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayView;
    public CustomTextView descriptionView;

    public CelebrityBadgePreviewDialog(Context context, CelebrityRankReward data) {
        super(context, R.style.MyDialogStyle);
        initDialog(data);
    }

    public final void initDialog(CelebrityRankReward reward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = reward;
        // Must be set before fillContent, which reads it to choose texts and directions.
        isEnglishLocale = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_celebrity_preview_badge);
        fillContent(reward);
        ViewUtils.resetFastClick();
    }

    public void fillContent(CelebrityRankReward reward) {
        // Only a positive day count reveals the limit row; with zero or less these views are never
        // looked up and their fields stay null. Every "X" in the string resource is replaced by
        // the count, so 7 days puts "7" in its place.
        if (reward.getDays() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayView = (StrokeTextView) findViewById(R.id.stv_limit_day);
            limitDayView.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", "" + reward.getDays()));
        }
        detailLayout = (RelativeLayout) findViewById(R.id.main_detail);
        descriptionView = (CustomTextView) findViewById(R.id.tv_description);
        if (isEnglishLocale) {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_LTR);
            // A null content falls back to the empty string, so the view is cleared rather than
            // given null.
            descriptionView.setText(reward.getEnContent() != null ? reward.getEnContent() : "");
        } else {
            descriptionView.setTextDirection(View.TEXT_DIRECTION_RTL);
            descriptionView.setText(reward.getArContent() != null ? reward.getArContent() : "");
        }
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setTextDirection(isEnglishLocale ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        badgeView = (BadgeDynamicView) findViewById(R.id.view_badge);
        badgeView.setBadgeId(reward.getRewardId());
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs last because it writes to titleView, which is looked up a few lines above.
        bindName(reward, false);
    }

    public final void bindName(CelebrityRankReward reward, boolean anim) {
        if (isEnglishLocale) {
            titleView.setText(reward.getEnName() != null ? reward.getEnName() : "");
        } else {
            titleView.setText(reward.getArName() != null ? reward.getArName() : "");
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
