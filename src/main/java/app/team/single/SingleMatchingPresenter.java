/*
 * Single-matching presenter contract: init subscribes to server pushes, and startTeamMatch sends a
 * match request.
 */
package app.team.single;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface SingleMatchingPresenter extends PresenterView<ContextProvider> {
    void init();

    void startTeamMatch(boolean isProp, String mode, int gamePay);
}
