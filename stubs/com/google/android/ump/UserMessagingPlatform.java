// Replacement of Google's User Messaging Platform (UserMessagingPlatform), written from the project's calls: a local consent
// form. The user is asked once whether ads may use their data; the answer is kept on the device, and ads may be requested
// only after a "yes". The privacy options form asks again.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Unlike the library, no server is asked: consent is one integer in private shared preferences,
 * read afresh on each call, and the request parameters are ignored.
 */
public final class UserMessagingPlatform {
    private static final String PREFS = "ump_consent";
    private static final String KEY_CONSENT = "consent";
    private static final int NONE = 0;
    private static final int GIVEN = 1;
    private static final int REFUSED = 2;
    private static final int ERROR_INTERNAL = 1;

    private static LocalConsentInformation sConsentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (sConsentInformation == null) {
            sConsentInformation = new LocalConsentInformation(context.getApplicationContext());
        }
        return sConsentInformation;
    }

    /** Shows the consent form when the user has not answered yet; otherwise reports dismissal at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        LocalConsentInformation info = (LocalConsentInformation) getConsentInformation(activity);
        if (info.answer() != NONE) {
            listener.onConsentFormDismissed(null);
            return;
        }
        showForm(activity, info, listener);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        showForm(activity, (LocalConsentInformation) getConsentInformation(activity), listener);
    }

    private static void showForm(Activity activity, LocalConsentInformation info, ConsentForm.OnConsentFormDismissedListener listener) {
        if (activity == null || activity.isFinishing()) {
            listener.onConsentFormDismissed(new FormError(ERROR_INTERNAL, "no activity to show the consent form in"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Ads and your data")
                .setMessage("May ads use data about this device to personalise what you see? You can change this later in the settings.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    info.setAnswer(GIVEN);
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (dialog, which) -> {
                    info.setAnswer(REFUSED);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }

    private static final class LocalConsentInformation implements ConsentInformation {
        private final SharedPreferences prefs;

        LocalConsentInformation(Context context) {
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        int answer() {
            return prefs.getInt(KEY_CONSENT, NONE);
        }

        void setAnswer(int answer) {
            prefs.edit().putInt(KEY_CONSENT, answer).apply();
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            if (activity == null) {
                onConsentInfoUpdateFailureListener.onConsentInfoUpdateFailure(new FormError(ERROR_INTERNAL, "no activity"));
                return;
            }
            // Always succeeds when an activity is given, whereas the library can fail to reach its
            // server.
            activity.runOnUiThread(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            return answer() == GIVEN;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            // Required as soon as any answer is stored, whereas the library takes this status from
            // its server.
            return answer() == NONE ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.REQUIRED;
        }
    }
}
