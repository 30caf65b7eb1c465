/*
 * Presenter contract for the emoji list: a view binding plus a list request.
 */
package app.emoji;

import app.mvp.PresenterView;

public interface EmojiListPresenter extends PresenterView<EmojiView> {

    void getList();
}
