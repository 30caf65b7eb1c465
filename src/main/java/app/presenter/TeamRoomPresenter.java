package app.presenter;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;
import app.team2.TeamRoomView;

/**
 * Presenter contract for a TeamRoomView, attached as a ContextProvider. It declares no methods of its own.
 */
public interface TeamRoomPresenter extends PresenterView<ContextProvider> {
}
