/*
 * Gates a rewarded ad behind a confirmation dialog. playRewardVideo plays the ad right away when
 * adType is not 4 and a stored flag says the user earlier ticked the checkbox and confirmed;
 * otherwise it shows the dialog. show inflates and wires the layout each time it is called and
 * changes the texts for adType 4. Confirming starts an AdPlayer with the caller's listener, while
 * the No button and back both call onCancel. The checkbox state lives in selectView's tag.
 */
package app.signin;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.ad.admob.AdPlayer;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import app.util2.DialogHelper;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.SoundManager;

import app.game.ServiceRegistry;

public class RewardVideoTipDialog extends ManagedDialog {
    public AdPlayer.OnPlayListener playListener;
    public String placementId;
    public int adType;
    public ImageView selectView;
    public CustomTextView bottomTips, contentText;


    public RewardVideoTipDialog(Context context, String placementId, int adType, AdPlayer.OnPlayListener onPlayListener) {
        super(context, R.style.FullScreenDialogStyle);
        this.playListener = onPlayListener;
        this.placementId = placementId;
        this.adType = adType;
    }


    /**
     * Type 4 always shows the dialog, and that dialog hides the checkbox, so the skip flag cannot
     * be set from it.
     */
    public static void playRewardVideo(String adPlacementId, int adType, AdPlayer.OnPlayListener onPlayListener) {
        if (4 == adType) {
            // The dialog is built on the activity from ServiceRegistry rather than on a caller's
            // context.
            RewardVideoTipDialog dailyFreeSupportTipDialog = new RewardVideoTipDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), adPlacementId, adType, onPlayListener);
            dailyFreeSupportTipDialog.show();
            return;
        }
        // The flag defaults to false and is only ever set to true in this file.
        boolean lastAdAgree = (boolean) Sputils.getValue("sp_last_reward_video_tip_agree", false);
        if (lastAdAgree) {
            AdPlayer fullScreenAdPlayer = new AdPlayer(adPlacementId, adType);
            fullScreenAdPlayer.setEarnedRewardListener(onPlayListener);
            fullScreenAdPlayer.play();
        } else {
            RewardVideoTipDialog dailyFreeSupportTipDialog = new RewardVideoTipDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), adPlacementId, adType, onPlayListener);
            dailyFreeSupportTipDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SoundManager.playClick();
        // Back reports a cancel just as the No button does, so the listener hears one either way.
        playListener.onCancel();

        dismiss();
    }

    @Override
    public void show() {
        // Content is inflated here rather than in the constructor, so the views and listeners are
        // bound just before super.show; each call to show inflates them again.
        setContentView(R.layout.view_reward_video_tip_dialog);
        DialogHelper.applyStyle(this);
        selectView = findViewById(R.id.iv_select);


        bottomTips = findViewById(R.id.ctv_bottom_tips);
        contentText = findViewById(R.id.ctv_content);

        if (adType == 4) {
            StrokeTextView strokeTextView = findViewById(R.id.common_title);
            strokeTextView.setText(ResourceUtils.getString(R.string.G_1340_170));

            selectView.setVisibility(View.GONE);
            bottomTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bottomTips.setText(ResourceUtils.getString(R.string.G_1380_199));

            String content = ResourceUtils.getString(R.string.G_1340_171);

            SpannableString contentSpan = new SpannableString(content);
            // Each phrase is coloured at its first occurrence only, and a phrase that is missing
            // is skipped.
            highlightText(contentSpan, content, ResourceUtils.getString(R.string.G_1340_276));
            highlightText(contentSpan, content, ResourceUtils.getString(R.string.G_1340_277));
            highlightText(contentSpan, content, ResourceUtils.getString(R.string.G_1340_272));
            highlightText(contentSpan, content, ResourceUtils.getString(R.string.G_1340_273));

            contentText.setText(contentSpan);
        } else {
            bottomTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            bottomTips.setText(ResourceUtils.getString(R.string.G_1340_270));

            String content = ResourceUtils.getString(R.string.G_1440_41);
            contentText.setText(content);
        }


        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                playListener.onCancel();
                dismiss();
            }
        });


        findViewById(R.id.ll_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The click sound plays first; when isFastClick(1000) returns true, the tap stops
                // here before any ad is created.
                if (ViewUtils.isFastClick(1000)) {
                    return;
                }

                // The tag is null until the checkbox is first tapped, so an untouched box counts
                // as unticked; the flag is saved only when the box is ticked at the moment of
                // confirming.
                if (selectView.getTag() != null && selectView.getTag() == Boolean.TRUE) {
                    Sputils.putEncodedApply("sp_last_reward_video_tip_agree", true);
                }
                // Each confirm creates a new AdPlayer with the stored placement, type and
                // listener.
                AdPlayer fullScreenAdPlayer = new AdPlayer(placementId, adType);
                fullScreenAdPlayer.setEarnedRewardListener(playListener);
                fullScreenAdPlayer.play();
                dismiss();

            }
        });

        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between the tick and the empty square, and the tag stores the
                // state that confirm reads.
                if (selectView.getTag() != null && selectView.getTag() == Boolean.TRUE) {
                    selectView.setImageResource(com.example.common.R.drawable.square);
                    selectView.setTag(Boolean.FALSE);
                } else {
                    selectView.setImageResource(com.example.common.R.drawable.tick);
                    selectView.setTag(Boolean.TRUE);
                }
            }
        });
        super.show();
    }

    /**
     * Colours the first match of matchStr in red (#EB5252); the inclusive flags let text inserted
     * at either edge take the colour too.
     */
    public final void highlightText(SpannableString spannableString, String content, String matchStr) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#EB5252"));
        if (content.indexOf(matchStr) >= 0) {
            spannableString.setSpan(colorSpan, content.indexOf(matchStr), content.indexOf(matchStr)
                    + matchStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }


}
