/*
 * Callback delivering a SpannableString tagged with the request id it belongs to.
 */
package app.permission.api;

import android.text.SpannableString;

public interface SpannableCallback {
    void onSpannableResult(long requestId, SpannableString spannableString);
}
