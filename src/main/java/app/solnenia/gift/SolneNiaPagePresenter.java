/*
 * Page presenter contract covering the loading state, the gift list fetch, showing and hiding the
 * reward dialog, and button state set from the private, follow and friend flags.
 */
package app.solnenia.gift;

import app.mvp.PresenterView;

/**
 * Page-level presenter, bound to a NormeTorView.
 */
public interface SolneNiaPagePresenter extends PresenterView<NormeTorView> {
    public void showLoading();

    public void getGiftInfoList();

    public void updateButtons(boolean isPrivate, boolean isFollow, boolean isFriend);

    public void showRewardDialog();

    public void hideRewardDialog();
}
