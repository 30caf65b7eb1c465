/*
 * Sets the model's factory flag by running shell commands through exec and comparing the trimmed
 * output. detect delegates to isFactoryModeDetected. That method returns true at once when OEM
 * unlock reads "1". Otherwise it reads the verified boot state and compares it, ignoring case,
 * with decrypted values. Commands and expected values are decrypted by StringDecryptor at each
 * call.
 */
package com.common.support.atd.detectors

import com.common.support.atd.AbstractDetector
import com.common.support.atd.DetectResult
import com.common.support.atd.StringDecryptor
import com.common.support.atd.utils.exec
import com.common.support.sailfish_commons.logmodels.SecModel

class FactoryModeDetector : AbstractDetector() {

    companion object {
        private const val unusedStringA = ""
        private const val unusedStringB = ""
        private const val unusedStringC = ""
        private const val unusedStringD = ""
        private const val unusedStringE = ""
        private const val unusedStringF = ""
        private const val unusedStringG = ""
    }

    /**
     * Only the isFactory field of the model is written; resultForApi and isDynamicDetect are not
     * read.
     */
    override fun detect(sailfishSecModel: SecModel, resultForApi: DetectResult, isDynamicDetect: Boolean) {
        sailfishSecModel.isFactory = isFactoryModeDetected()
    }

    private fun isFactoryModeDetected(): Boolean {
        val isOemUnlockAllowed = isOemUnlockAllowed()
        if (isOemUnlockAllowed) {
            return true
        }

        // This shell call runs only when OEM unlock was not reported as allowed.
        val verifiedBootState = getVerifiedBootState()

        return StringDecryptor.decrypt("").equals(verifiedBootState, true)
                || StringDecryptor.decrypt("").equals(
                verifiedBootState,
                true
            )
    }

    private fun getVerifiedBootState(): String? {
        val command = StringDecryptor.decrypt("")
        // A null exec result is returned as null; trim only strips surrounding whitespace such as
        // a trailing newline.
        return exec(command)?.trim()
    }

    // Checks if OEM unlock is allowed
    private fun isOemUnlockAllowed(): Boolean {
        val command = StringDecryptor.decrypt("")
        // Only the exact trimmed text "1" counts as allowed; null output or any other value yields
        // false.
        return "1" == exec(command)?.trim()
    }

    // Checks if the system is in recovery mode
    private fun isInRecoveryMode(): Boolean {
        val command = StringDecryptor.decrypt("")
        val bootMode = exec(command)?.trim()
        return StringDecryptor.decrypt("") == bootMode
    }

    // Checks if the bootloader is unlocked
    private fun isBootloaderUnlocked(): Boolean {
        val command = StringDecryptor.decrypt("")
        val verifiedBootState = exec(command)?.trim()
        return "0" == verifiedBootState
    }
}
