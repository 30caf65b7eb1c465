package app.normetor;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * Presenter for NormeTorView that loads store and lottery data.
 */
public interface NormeTorDataPresenter extends PresenterView<ContextProvider> {

    void loadNormeTorInfo();
    
    void loadLotteryInfo();

}
