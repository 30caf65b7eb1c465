package app.solnenia.gift;

import com.norrira.games.shop.bean.AccountRoyalLevelInfo;

import app.mvp.ContextProvider;

/**
 * View contract of the royal level page, bound to a SolneNiaPagePresenter.
 */
public interface NormeTorView extends ContextProvider {

    void showAccountLevel(AccountRoyalLevelInfo levelInfo);

    void showEmptyLevel();

    void showExchangeState(boolean showExchange, int stock);
}
