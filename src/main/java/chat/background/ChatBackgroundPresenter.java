/*
 * Actions a chat background screen calls to choose or assign a background and to load the list.
 */
package chat.background;

import app.mvp.PresenterView;

/**
 * Declares the calls a chat background screen makes on its presenter.
 */
public interface ChatBackgroundPresenter extends PresenterView<ChatBackgroundView> {
    void setBackground(long id);
    void loadBackgrounds();
    void setFriendBackground(int friendIdx, long backgroundId);
    void init(int friendIdx, long selectedBackgroundId);
}
