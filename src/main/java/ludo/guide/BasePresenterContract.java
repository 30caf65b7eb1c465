package ludo.guide;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * presenter 接口
 */
public interface BasePresenterContract extends PresenterView<ContextProvider> {
}
