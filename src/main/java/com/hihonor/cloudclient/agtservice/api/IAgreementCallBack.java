/*
 * Callbacks the agreement check uses to report its outcome to the host, covering page display,
 * updates, site switching, unavailability or an error.
 */
package com.hihonor.cloudclient.agtservice.api;

public interface IAgreementCallBack {
    void accountServNoAvail();

    void agreementUpdate(String agreementInfo);

    void autoCheckFinishAndNotUpdate();

    void autoSwitchAccountSitAndRestart();

    void error(String message);

    void showAgreementPage();

    void switchTargetSit();
}
