/*
 * Declares a ManagedDialog subclass whose protected constructor passes null to its parent.
 */
package com.norrira.games.common.dialog;

import com.norrira.games.common.base.ManagedDialog;

public class CommonDialog2 extends ManagedDialog {

    protected CommonDialog2() {
        super(null);
    }
}
