// Replacement of Google's User Messaging Platform (ConsentForm), written from the project's calls.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** Called when the form closes; error is null unless the form could not be shown. */
        void onConsentFormDismissed(FormError error);
    }
}
