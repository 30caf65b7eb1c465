package app.base;

import app.mvp.PresenterView;

/**
 * Binds PresenterView to Object, for presenters with no specific view type.
 */
public interface PresenterContract extends PresenterView<Object> {
}
