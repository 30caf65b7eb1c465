package app.normetor;

import app.mvp.PresenterView;

/**
 * Presenter for NormeTorView that loads store and lottery data.
 */
public interface NormeTorDataPresenter extends PresenterView<NormeTorView> {

    void loadNormeTorInfo();
    
    void loadLotteryInfo();

}
