/*
 * View contract driven by the surfing presenter: a loading state, then a result list (or null)
 * with a more-results flag.
 */
package app.surfing;

import com.norrira.games.shop.bean.UniqueIdData;

import java.util.List;

import app.mvp.ContextProvider;

public interface SurfingView extends ContextProvider {

    void showLoading();

    void showSurfingList(List<UniqueIdData> items, boolean hasMore);
}
