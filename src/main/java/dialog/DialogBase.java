/*
 * BaseDialog subclass whose protected no-argument constructor passes a null context.
 */
package dialog;

import com.norrira.games.common.base.BaseDialog;

public class DialogBase extends BaseDialog {
    protected DialogBase() {
        super(null);
    }
}
