package com.common.support.atd.detectors

import java.io.File

object DeviceDetector {
    private const val BOOT_ID_PATH = "/proc/sys/kernel/random/boot_id"

    /**
     * The kernel's boot id, or an empty string where it can't be read.
     */
    fun getBootId(): String {
        return try {
            File(BOOT_ID_PATH).readText().trim()
        } catch (e: Throwable) {
            ""
        }
    }
}
