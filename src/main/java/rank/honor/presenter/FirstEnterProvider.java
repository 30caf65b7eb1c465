/*
 * When the presenter's firstEnter flag is set and a view is attached, shows the rules dialog and
 * saves false under the per-user first-enter key, so the next showEmptyView reads false. Otherwise
 * it returns null and the chain moves on.
 */
package rank.honor.presenter;

import android.app.Dialog;

import com.norrira.game.base.utils.Sputils;

import app.session.UserManager;

/**
 * 首次查看排行榜
 */
public class FirstEnterProvider extends CelebrityRankPresenter.DialogProvider {

    private final CelebrityRankPresenter presenter;

    public FirstEnterProvider(CelebrityRankPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public Dialog createDialog() {
        if (presenter.firstEnter) {
            if (presenter.getView() != null) {
                Dialog dialog = presenter.getView().createRuleDialog();
                String key = "celebrity_user_first_enter_" + UserManager.getInstance().getBasicInfo().getIdx();
                Sputils.putEncodedApply(key, Boolean.FALSE);
                return dialog;
            }
        }
        return null;
    }
}
