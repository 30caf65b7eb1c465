package game.jackaroo.view;

import app.mvp.PresenterView;

/**
 * Fixes the presenter view type parameter to Object for Jackaroo views.
 */
public interface BaseView extends PresenterView<Object> {
}
