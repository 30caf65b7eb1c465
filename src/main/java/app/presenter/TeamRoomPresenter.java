package app.presenter;

import app.mvp.PresenterView;
import app.team2.TeamRoomView;

/**
 * Presenter contract bound to TeamRoomView. It declares no methods of its own.
 */
public interface TeamRoomPresenter extends PresenterView<TeamRoomView> {
}
