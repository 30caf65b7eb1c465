package app.base2;

import app.mvp.PresenterView;

import app.team2.TeamRoomView;

/**
 * Presenter contract whose attached view type is fixed to TeamRoomView.
 */
public interface Presenter extends PresenterView<TeamRoomView> {
}
