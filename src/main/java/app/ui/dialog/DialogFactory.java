/*
 * Builds a Dialog2 for the given Android Context.
 */
package app.ui.dialog;

import android.content.Context;

public interface DialogFactory {
    Dialog2 create(Context context);
}
