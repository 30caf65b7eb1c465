/*
 * Composite entrance widget that inflates a fixed layout, then switches its images, text colors,
 * ring colors and key stubs between two looks selected by passType. passType first comes from the
 * passType XML attribute, defaulting to 0, and init applies the look once with isFreeKey false.
 * setPassInfo later overwrites passType from a PassTaskRedInfo and reapplies the look. It also
 * fills the countdown text, the CircleProgress ring and the background stub.
 */
package com.norrira.games.battle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.PassTaskRedInfo;

import app.util2.ServerTimeUtils;

public class PassEntranceView extends FrameLayout {

    public CircleProgress circleProgress;
    public StrokeTextView timeText;
    public ImageView bottomWing;
    public ImageView bottomBg;
    public ImageView bottomAnnular;
    public ImageView flag;
    public ViewStub bgStub;
    public ViewStub freeKeyStub;
    public ViewStub eliteKeyStub;
    public ViewStub unredFreeKeyStub;
    public ViewStub unredEliteKeyStub;

    /**
     * 0 selects the first look; every other value falls through to the second.
     */
    public int passType;

    public PassEntranceView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PassEntranceView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PassEntranceView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // fetch the attributes
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PassEntranceView);
            passType = ta.getInteger(R.styleable.PassEntranceView_passType, 0);
            ta.recycle();
        }

        // Inflating with this as root attaches the layout's views to this FrameLayout, so the
        // lookups below search only inside it.
        inflate(context, R.layout.pass_entrance_layout, this);
        circleProgress = findViewById(R.id.circle_progress_bar);
        timeText = findViewById(R.id.stv_time);
        bottomWing = findViewById(R.id.iv_bottom_wing);
        bottomBg = findViewById(R.id.iv_bottom);
        bottomAnnular = findViewById(R.id.iv_bottom_annular);
        flag = findViewById(R.id.iv_flag);
        freeKeyStub = findViewById(R.id.view_stub_free_key);
        eliteKeyStub = findViewById(R.id.view_stub_elite_key);
        bgStub = findViewById(R.id.view_stub_entrance_bg);
        unredFreeKeyStub = findViewById(R.id.view_stub_unred_free_key);
        unredEliteKeyStub = findViewById(R.id.view_stub_unred_elite_key);
        // Runs after all the lookups above, since applyStyle touches every one of those children.
        applyStyle(false);
    }

    public final void applyStyle(boolean isFreeKey) {
        // Each branch leaves exactly one of the four key stubs visible and hides the other three.
        switch (passType) {

            case 0:
                if (isFreeKey) {
                    // The first VISIBLE on a ViewStub inflates its layout; setting GONE on a stub
                    // never shown inflates nothing.
                    eliteKeyStub.setVisibility(GONE);
                    freeKeyStub.setVisibility(VISIBLE);
                    unredEliteKeyStub.setVisibility(GONE);
                    unredFreeKeyStub.setVisibility(GONE);
                } else {
                    eliteKeyStub.setVisibility(GONE);
                    freeKeyStub.setVisibility(GONE);
                    unredEliteKeyStub.setVisibility(GONE);
                    unredFreeKeyStub.setVisibility(VISIBLE);
                }
                bottomWing.setImageResource(R.drawable.pass_entrance_1_bottom_wing_ic);
                bottomBg.setImageResource(R.drawable.pass_entrance_1_bottom_bg);
                bottomAnnular.setImageResource(R.drawable.pass_entrance_1_bottom_annular_bg);
                flag.setImageResource(R.drawable.pass_entrance_1_flag_ic);
                timeText.setTextColor(Color.parseColor("#aa6e1f"));
                timeText.setStrokeColor(Color.parseColor("#feef91"));
                // setArcAndBgColor updates both ring Paints and invalidates the ring, so no
                // separate redraw call is needed.
                circleProgress.setArcAndBgColor(Color.parseColor("#91F206"), Color.parseColor("#151345"));
                break;

            case 1:
            // default shares this branch, so an unknown type such as 5 gets the second look.
            default:
                if (isFreeKey) {
                    eliteKeyStub.setVisibility(VISIBLE);
                    freeKeyStub.setVisibility(GONE);
                    unredEliteKeyStub.setVisibility(GONE);
                    unredFreeKeyStub.setVisibility(GONE);
                } else {
                    eliteKeyStub.setVisibility(GONE);
                    freeKeyStub.setVisibility(GONE);
                    unredEliteKeyStub.setVisibility(VISIBLE);
                    unredFreeKeyStub.setVisibility(GONE);
                }
                bottomWing.setImageResource(R.drawable.pass_entrance_2_bottom_wing_ic);
                bottomBg.setImageResource(R.drawable.pass_entrance_2_bottom_bg);
                bottomAnnular.setImageResource(R.drawable.pass_entrance_2_bottom_annular_bg);
                flag.setImageResource(R.drawable.pass_entrance_2_flag_ic);
                timeText.setTextColor(Color.WHITE);
                timeText.setStrokeColor(Color.parseColor("#e02600"));
                circleProgress.setArcAndBgColor(Color.parseColor("#8DF005"), Color.parseColor("#39194E"));
        }
    }

    public int getPassType() {
        return passType;
    }

    public void setBgInfo(boolean isShow) {
        if (isShow) {
            bgStub.setVisibility(VISIBLE);
        } else {
            bgStub.setVisibility(GONE);
        }
    }

    public void setPassInfo(PassTaskRedInfo passInfo) {
        // passType must be set before applyStyle, which reads it.
        passType = passInfo.getBattlePassType();
        applyStyle(passInfo.isRewardReceiveHot());
        // The span goes through long division by 1000 before formatting, so 90500 becomes 90.
        timeText.setText(ServerTimeUtils.formatCountdown(passInfo.getBattlePassExpireTimeSpan() / 1000L, true));
        // Only a positive next score becomes the maximum; otherwise the ring is set empty with
        // maximum 1 and value 0, giving ratio 0.
        if (passInfo.getNextExperienceScore() > 0) {
            // setMaxValue must precede setValue, because only setValue recomputes the ring's
            // ratio.
            circleProgress.setMaxValue(passInfo.getNextExperienceScore());
            // The score is clamped into 0..next score; e.g. 30 of 120 fills a quarter, 90 degrees
            // at the default 360 sweep, and -5 shows an empty ring.
            if (passInfo.getExperienceScore() < 0) {
                circleProgress.setValue(0);
            } else if (passInfo.getExperienceScore() > passInfo.getNextExperienceScore()) {
                circleProgress.setValue(passInfo.getNextExperienceScore());
            } else {
                circleProgress.setValue(passInfo.getExperienceScore());
            }
        } else {
            circleProgress.setMaxValue(1);
            circleProgress.setValue(0);
        }
        // The background stub follows the same flag that chose the key variant above.
        setBgInfo(passInfo.isRewardReceiveHot());
    }

}
