/*
 * Callbacks a gift-list screen implements; SolneNiaPresenterImpl calls them with the fetched list
 * and top url, a claim result, or an error code.
 */
package app.solnenia.gift;

import com.norrira.games.common.entity.SolneNiaItem;
import com.norrira.games.common.entity.SolneNiaResult;

import java.util.List;

import app.mvp.ContextProvider;

public interface SolneNiaView extends ContextProvider {

    public void showGiftList(List<SolneNiaItem> list, String url);

    public void onGiftReceived(SolneNiaItem item, SolneNiaResult result);

    public void onReceiveError(int code);
}
