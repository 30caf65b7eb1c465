/*
 * Stands for the Honor game center joint-operation SDK's builder (the SDK's own sources under
 * src/main/java need its internal libraries, which no registry serves). build() hands out the one
 * process-wide GCJointOperation.
 */
package com.hihonor.gamecenter.gcjointoperationsdk;

public class GCJointOperationBuilder {

    public GCJointOperation build() {
        synchronized (GCJointOperation.class) {
            if (GCJointOperation.defaultInstance == null) {
                GCJointOperation.defaultInstance = new GCJointOperation();
            }
            return GCJointOperation.defaultInstance;
        }
    }
}
