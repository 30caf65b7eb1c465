/*
 * Abstract detail-dialog base whose constructor passes null as the context.
 */
package dialog;

import com.norrira.games.common.dialog.BaseDetailDialog;

public abstract class SimpleDialog extends BaseDetailDialog {
    protected SimpleDialog(){
        super(null);
    }
}
