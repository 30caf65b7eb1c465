/*
 * Declares the presenter contract for BaseView and adds no methods to MvpPresenter.
 */
package app.base;

import mvp.MvpPresenter;
import ui.BaseView;

public interface BasePresenter extends MvpPresenter<BaseView> {
}
