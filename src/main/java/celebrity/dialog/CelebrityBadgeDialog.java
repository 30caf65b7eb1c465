/*
 * Shows a tap-to-close preview of a celebrity-rank badge reward. The constructor runs init, which
 * sets the cancel flags, stores the reward, picks the display language, inflates the layout and
 * only then calls bindView, because bindView's findViewById calls need the content view. bindView
 * fills the optional day-limit row, the description, the badge and the title. A tap on the main
 * detail area dismisses the dialog.
 */
package celebrity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;
public class CelebrityBadgeDialog extends BaseDialog {
    public BadgeDynamicView badgeView;
    /**
     * True when LocaleUtils.isArabic() is false; then the English name and content are shown
     * left-to-right, otherwise the Arabic ones right-to-left.
     */
    public boolean isRtl;
    public RelativeLayout mainDetail;
    public CelebrityRankReward reward;
    public CustomTextView description;
    public TextView title;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayText;

    public CelebrityBadgeDialog(Context context, CelebrityRankReward celebrityRankReward) {
        super(context, R.style.MyDialogStyle);
        init(celebrityRankReward);
    }

    public void bindView(CelebrityRankReward celebrityRankReward) {
        int days = celebrityRankReward.getDays();
        // The day-limit row is looked up and made visible only for a positive day count; for zero
        // or less its fields stay null.
        if (days > 0) {
            this.limitDayLayout = (LinearLayout) findViewById(R.id.ll_limit_day);
            this.limitDayText = (StrokeTextView) findViewById(R.id.stv_limit_day);
            this.limitDayLayout.setVisibility(View.VISIBLE);
            // Every X in the resource string is replaced by the count, so 7 days puts 7 where X
            // stood.
            this.limitDayText.setText(ResourceUtils.getString(R.string.G_1400_181).replace("X", "" + celebrityRankReward.getDays()));
        }
        this.mainDetail = (RelativeLayout) findViewById(R.id.main_detail);
        this.description = (CustomTextView) findViewById(R.id.tv_description);
        if (this.isRtl) {
            this.description.setTextDirection(View.TEXT_DIRECTION_LTR);
            // A null text falls back to an empty string, so the view never receives null; the
            // title uses the same fallback.
            this.description.setText(celebrityRankReward.getEnContent() != null ? celebrityRankReward.getEnContent() : "");
        } else {
            this.description.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.description.setText(celebrityRankReward.getArContent() != null ? celebrityRankReward.getArContent() : "");
        }
        this.title = (TextView) findViewById(R.id.tv_title);
        this.title.setTextDirection(this.isRtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        this.badgeView = (BadgeDynamicView) findViewById(R.id.view_badge);
        // The badge view is driven by the reward id alone; no image URL is passed here.
        this.badgeView.setBadgeId(celebrityRankReward.getRewardId());
        this.mainDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CelebrityBadgeDialog.this.dismiss();
            }
        });
        // Runs last because setTitle writes to title, which is found just above.
        setTitle(celebrityRankReward, false);
    }

    public final void init(CelebrityRankReward celebrityRankReward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.reward = celebrityRankReward;
        // Must be set before bindView, which reads it to choose the language and the text
        // direction.
        this.isRtl = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_celebrity_preview_badge);
        bindView(celebrityRankReward);
        ViewUtils.resetFastClick();
    }

    public final void setTitle(CelebrityRankReward celebrityRankReward, boolean z) {
        if (this.isRtl) {
            this.title.setText(celebrityRankReward.getEnName() != null ? celebrityRankReward.getEnName() : "");
        } else {
            this.title.setText(celebrityRankReward.getArName() != null ? celebrityRankReward.getArName() : "");
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
