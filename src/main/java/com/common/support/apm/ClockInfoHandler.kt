package com.common.support.apm

import com.common.support.apm.ntp.NtpTime
import com.common.support.apm.sync.SyncModel

// Hands synced clock info over to NtpTime.
internal object ClockInfoHandler: (SyncModel.ClockInfo) -> Unit {

    /**
     * Implements the function type, so this object can be passed directly as the clock-info
     * callback.
     */
    override fun invoke(clockInfo: SyncModel.ClockInfo) {
        NtpTime.handleNtpTimeInfo(clockInfo)
    }

}
