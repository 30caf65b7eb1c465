/*
 * A final BaseDialog subclass whose only constructor passes null for all three superclass
 * arguments.
 */
package com.norrira.ludochat.ui.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class H5Dialog extends BaseDialog {
    protected H5Dialog() {
        super(null, null, null);
    }
}
