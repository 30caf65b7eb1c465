/*
 * Presenter contract with Object as its view type, adding no members.
 */
package app.events.common;

import mvp.MvpPresenter;

public interface BasePresenter extends MvpPresenter<Object> {
}
