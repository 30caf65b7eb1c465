package app.solnenia.gift;

import com.norrira.games.common.entity.SolneNiaItem;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * Presenter for the gift list; the view it drives is a SolneNiaView.
 */
public interface SolneNiaPresenter extends PresenterView<ContextProvider> {
    public void getGiftInfoList();

    /**
     * The item is passed back to the view when the reward call succeeds.
     */
    public void receiveGiftReward(SolneNiaItem item);

}
