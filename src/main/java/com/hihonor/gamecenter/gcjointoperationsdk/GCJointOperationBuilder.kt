/*
 * Holds the configuration a GCJointOperation is constructed with. Each chainable setter writes one
 * or two fields and returns the same builder. build() then publishes the result as the
 * process-wide default instance.
 */
package com.hihonor.gamecenter.gcjointoperationsdk

import com.hihonor.iap.sdk.LogUtil

class GCJointOperationBuilder {
    /**
     * The defaults stay in effect for any field whose setter is never called. retry(...) always
     * sets both retry fields together.
     */
    var retryNum: Int = 3
    var retryPeriod: Long = 2000L
    var channel: String = ""
    var dialogStyle: Int = 0
    var enableLog: Boolean = false
    var isCPUpdateSelf: Boolean = false
    var isShowLoading: Boolean = true
    var selfCPUpdate: Boolean = false

    fun retry(retryNum: Int, retryPeriod: Long): GCJointOperationBuilder {
        this.retryNum = retryNum
        this.retryPeriod = retryPeriod
        return this
    }

    fun channel(channel: String): GCJointOperationBuilder {
        this.channel = channel
        return this
    }

    fun dialogStyle(dialogStyle: Int): GCJointOperationBuilder {
        this.dialogStyle = dialogStyle
        return this
    }

    fun enableLog(enableLog: Boolean): GCJointOperationBuilder {
        this.enableLog = enableLog
        return this
    }

    /**
     * Writes isCPUpdateSelf, not selfCPUpdate. The two flags are set independently by this method
     * and by selfCPUpdate(...).
     */
    fun supportCPUpdate(isCPUpdateSelf: Boolean): GCJointOperationBuilder {
        this.isCPUpdateSelf = isCPUpdateSelf
        return this
    }

    fun selfCPUpdate(selfCPUpdate: Boolean): GCJointOperationBuilder {
        this.selfCPUpdate = selfCPUpdate
        return this
    }

    fun showLoading(isShowLoading: Boolean): GCJointOperationBuilder {
        this.isShowLoading = isShowLoading
        return this
    }

    /**
     * Takes the same class lock as GCJointOperation.get(), so at most one default instance is ever
     * created. If one already exists, this builder's settings are ignored: the message is logged
     * and the existing instance is returned. For example, builder().retry(5, 1000).build()
     * after get() yields an instance whose builder still has retryNum 3. The returned instance
     * keeps a reference to this builder object rather than a copy taken here.
     */
    fun build(): GCJointOperation = synchronized(GCJointOperation::class.java) {
        if (GCJointOperation.defaultInstance == null) {
            GCJointOperation.defaultInstance = GCJointOperation(this)
        } else {
            LogUtil.warn("GCJointOperationBuilder", "Default instance already exists. builder failure.")
        }
        GCJointOperation.defaultInstance!!
    }
}
