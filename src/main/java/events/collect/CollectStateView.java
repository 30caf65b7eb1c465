/*
 * View contract through which CollectPresenterImpl delivers each loaded collect state.
 */
package events.collect;

import com.norrira.games.events.entity.CollectEventState;

import app.mvp.ContextProvider;

public interface CollectStateView extends ContextProvider {
    void renderState(CollectEventState eventState);
}
