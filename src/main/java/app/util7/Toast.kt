/*
 * Shows short toasts whose text a lambda supplies; the extension on any receiver forwards to the
 * Context one.
 */
package app.util7

import android.content.Context
import android.widget.Toast

fun Context.showToast(value: () -> CharSequence) {
    Toast.makeText(this, null, Toast.LENGTH_SHORT).apply { setText(value()) }.show()
}

fun Any.showToastOn(context: Context, value: () -> CharSequence) {
    context.showToast(value)
}
