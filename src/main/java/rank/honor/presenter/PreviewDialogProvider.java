/*
 * Shows the share dialog once per pending request. popupPending, set by setTopVisible, is cleared
 * before the view is checked, so a missing view drops the request.
 */
package rank.honor.presenter;

import android.app.Dialog;

public class PreviewDialogProvider extends CelebrityRankPresenter.DialogProvider {

    private final CelebrityRankPresenter presenter;

    public PreviewDialogProvider(CelebrityRankPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public Dialog createDialog() {
        if (presenter.popupPending) {
            presenter.popupPending = false;
            if (presenter.getView() != null) {
                return presenter.getView().createShareDialog();
            }
        }
        return null;
    }
}
