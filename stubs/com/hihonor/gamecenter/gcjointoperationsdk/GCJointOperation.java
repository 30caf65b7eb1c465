/*
 * Stands for the Honor game center joint-operation SDK (service install and update checks, Honor
 * account sync, activity pop-ups). No Honor services exist on this host: init keeps the application
 * and starts nothing.
 */
package com.hihonor.gamecenter.gcjointoperationsdk;

import android.app.Application;

public class GCJointOperation {

    static GCJointOperation defaultInstance;

    private Application application;

    GCJointOperation() {
    }

    public void init(Application application) {
        this.application = application;
    }
}
