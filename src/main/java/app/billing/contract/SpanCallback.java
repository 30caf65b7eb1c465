/*
 * Callback that receives a long value with a SpannableString; PurchaseFlow.setListener takes it.
 */
package app.billing.contract;

import android.text.SpannableString;

public interface SpanCallback {
    void onSpan(long value, SpannableString text);
}
