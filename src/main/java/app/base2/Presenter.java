package app.base2;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

import app.team2.TeamRoomView;

/**
 * Presenter contract whose attached view is a ContextProvider (a TeamRoomView).
 */
public interface Presenter extends PresenterView<ContextProvider> {
}
