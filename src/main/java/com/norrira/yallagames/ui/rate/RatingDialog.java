/*
 * Shows a once-per-user prompt that asks for a star rating and routes the result. showRatingDialog
 * builds the dialog only while a per-user preference has no record of an earlier trip to the
 * store, then shows it or hands it to the dialog queue. Picking at least requiredStars sends the
 * user straight to the store and writes that preference. A lower pick enables the button, which
 * opens RatingEditDialog instead, and closing reports a score of 0. Every outcome goes through
 * sendRatingResult, which logs an event and posts the score to the server.
 */
package com.norrira.yallagames.ui.rate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.yallagames.R;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import rating.edit.RatingEditDialog;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SoundManager;
import ui.FeatureFlags;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingDialog extends ManagedDialog {

    public RatingBar ratingBar;

    public StrokeButton receiveAllButton;

    public int requiredStars;

    public int conditionId;

    public RatingDialog(Context context, int requiredStars, int conditionId) {
        super(context, R.style.FullScreenDialogStyle);
        this.requiredStars = requiredStars;
        this.conditionId = conditionId;
        initViews();
    }

    /**
     * Fire-and-forget. The analytics event is skipped when FeatureFlags.featureC is set, but the
     * server call is always made, and both of its callbacks ignore the outcome.
     */
    public static void sendRatingResult(int score, String appRating, int conditionId) {
        if (!FeatureFlags.featureC) {
            Map map = new HashMap<>();
            map.put("info", "sentRatingResult");
            map.put("starNum", score + "");
            map.put("content", appRating);
            map.put("conditionId", conditionId + "");
            EventReporter.reportEvent("RatingDialog_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
        }
        ApiClient.createPrimaryApi((Address.class)).sentRatingResult(score, appRating, LocaleUtils.getCurrentLanguageIndex(), conditionId)
                .enqueue(new Callback<Object>() {

                    @Override
                    public void onFailure(Call<Object> call, Throwable e) {

                    }

                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {

                    }
                });
    }

    public static void showRatingDialog(int requiredStars, int conditionId) {
        // Only shown while the user has not been sent to the market yet
        if (TextUtils.isEmpty((String) Sputils.getValue("rating_app_has_jump_market_" + UserManager.getInstance().getBasicInfo().getIdx(), ""))) {
            RatingDialog ratingDialog = new RatingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), requiredStars, conditionId);
            ratingDialog.setTag("RatingDialog");
            ratingDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
            // While the queue is processing or has dialogs waiting, this one is handed to the
            // queue instead of being shown directly.
            if (DialogQueue.getInstance().isProcessing() || DialogQueue.getInstance().hasWaitingDialog()) {
                DialogQueue.getInstance().attachDialogCompletingOnDismiss(ratingDialog, 18);
            } else {
                ratingDialog.show();
            }
            if (!FeatureFlags.featureC) {
                Map map = new HashMap<>();
                map.put("info", "show");
                map.put("appScore", requiredStars + "");
                map.put("appRating", conditionId + "");
                EventReporter.reportEvent("RatingDialog_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
            }
        }
    }

    /**
     * Switches the button between the active look and the gray look; the enabled flag is what
     * stops clicks in the gray state.
     */
    public final void setReceiveButtonState(boolean isEnable) {
        if (isEnable) {
            receiveAllButton.setStrokeColor(receiveAllButton.getResources().getColor(R.color.yes_stroke_color));
            receiveAllButton.setTextColor(receiveAllButton.getResources().getColor(R.color.yes_solid_color));
            receiveAllButton.setBackgroundResource(R.drawable.bn_yes);
            receiveAllButton.setEnabled(true);
        } else {
            receiveAllButton.setStrokeColor(receiveAllButton.getResources().getColor(R.color.gray_stroke_color));
            receiveAllButton.setTextColor(receiveAllButton.getResources().getColor(R.color.gray_solid_color));
            receiveAllButton.setBackgroundResource(R.drawable.btn_gray_short);
            receiveAllButton.setEnabled(false);
        }
    }

    public void initViews() {
        // Back presses and outside taps can't close the dialog. It closes only through the close
        // icon, the button, or a rating high enough to reach the store.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_app_rating);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Closing counts as a rating of 0 with empty content.
                sendRatingResult(0, "", conditionId);
                dismiss();
            }
        });

        receiveAllButton = ((StrokeButton) findViewById(R.id.bt_receive_all));
        receiveAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                // Below the threshold, for example 3 stars when 4 are required, the count goes to
                // RatingEditDialog. At or above it, the store opens. Either way this dialog then
                // closes.
                if (ratingBar.getSelectedNumber() < requiredStars) {
                    new RatingEditDialog(activity, ratingBar.getSelectedNumber(), conditionId).show();
                } else {
                    jumpToMarket(activity);
                }
                dismiss();

            }
        });

        ratingBar = ((RatingBar) findViewById(R.id.ratingBar));
        ratingBar.setOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void onStarChanged(int selectedNumber) {
                // The bar stores the new count before it calls back, so selectedNumber and
                // getSelectedNumber agree. Any nonzero pick enables the button, and reaching
                // requiredStars opens the store at once without waiting for a button press.
                if (selectedNumber > 0) {
                    setReceiveButtonState(true);
                    if (ratingBar.getSelectedNumber() >= requiredStars) {
                        jumpToMarket(ServiceRegistry.getInstance().getPreferences().getActivity());
                        dismiss();
                    }
                }
            }
        });

        StrokeTextView tipTextView = (StrokeTextView) findViewById(R.id.stv_rate_tip);
        String tip = ResourceUtils.getString(R.string.G_1370_056);
        String keyword = ResourceUtils.getString(R.string.G_1370_171);
        highlightText(tipTextView, tip, keyword);

    }

    public void jumpToMarket(Activity activity) {
        try {
            // The preference is written before the store intent is launched. So even if
            // startActivity throws and the exception is only printed, the prompt won't show again
            // for this user.
            Sputils.putEncodedApply("rating_app_has_jump_market_" + UserManager.getInstance().getBasicInfo().getIdx(), ServerTimeUtils.currentServerTimeMillis() + "");
            sendRatingResult(ratingBar.getSelectedNumber(), "jumped to market", conditionId);
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(new Intent(Intent.ACTION_VIEW, uri));
            // Setting the package limits the market URI to the store app named in the preferences.
            intent.setPackage(ServiceRegistry.getInstance().getPreferences().getStorePackage());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void highlightText(StrokeTextView tipTextView, String tip, String keyword) {
        SpannableString spannableString = new SpannableString(tip);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFC00"));
        // Only the first occurrence of keyword is colored. For example, with tip "Rate us 5 stars"
        // and keyword "5 stars" the span covers 8 to 15. If the keyword is absent, the text is set
        // uncolored. The inclusive flags also color text later inserted at either edge of the
        // span.
        if (tip.indexOf(keyword) >= 0) {
            spannableString.setSpan(foregroundColorSpan, tip.indexOf(keyword), tip.indexOf(keyword) + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tipTextView.setText(spannableString);
    }


}
