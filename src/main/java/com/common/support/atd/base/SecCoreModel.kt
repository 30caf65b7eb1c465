package com.common.support.atd.base

import androidx.annotation.Keep

import com.common.support.sailfish_commons.logmodels.BaseModel
import com.common.support.sailfish_commons.logmodels.SecModel

@Keep
class SecCoreModel : BaseModel() {
    var root = false
    var ptrace = false
    var emulator = false

    var xposed = false
    var debug = false
    var accessibilityS = false
    var vpn = false
    var substrate = false
    var appVirtual = false
    var usb = false
    var frida = false

    var magisk = false

    var inlineHook = false

    var zygisk = false

    var modifyD = false

    var factory = false

    var hasSim = false

    var injection = false

    var adb = false

    var isModifyAid = false

    var isMonkeyRun = false

    override fun toString(): String {
        // Lists every flag by name; modifyD, adb and isModifyAid are wrapped in single quotes
        // while the rest are printed bare.
        return "SecCoreModel(debug=$debug, emulator=$emulator, root=$root, vpn=$vpn, injection=$injection, xposed=$xposed, frida=$frida, substrate=$substrate, ptrace=$ptrace, appVirtual=$appVirtual, usb=$usb, accessibilityS=$accessibilityS, hasSim=$hasSim, magisk=$magisk, inlineHook=$inlineHook, zygisk=$zygisk, modifyD='$modifyD', factory=$factory, adb='$adb', isMonkeyRun=$isMonkeyRun, isModifyAid='$isModifyAid')"
    }

}

/**
 * Counts case-insensitive matches of "true" as the number of split pieces minus one;
 * "true,false,TRUE" splits into three pieces, giving 2 and so true, while null, empty or a single
 * match gives false.
 */
private fun hasAtLeastTwoTrues(content: String?): Boolean {
   return content != null && content.isNotEmpty() && content.split("true", ignoreCase = true).size - 1 >= 2
}

fun SecModel.toSecCoreModel(): SecCoreModel {
    return SecCoreModel().also {
        it.debug = debug
        it.emulator = emulator
        it.root = root
        it.vpn = vpn
        it.injection = injection
        it.xposed = xposed
        it.frida = frida
        it.substrate = substrate
        it.ptrace = ptrace
        it.appVirtual = appVirtual
        it.usb = usb
        it.accessibilityS = accessibilityS
        it.hasSim = hasSim
        it.magisk = magisk
        it.inlineHook = inlineHook
        it.zygisk = zygisk
        it.modifyD = hasAtLeastTwoTrues(modifyS)
        it.factory = isFactory
        it.adb = adb
        it.isMonkeyRun = isMonkeyRun
        // aidMode holds the JSON written by AndroidIdDetector, where a mismatch serializes as
        // "m":true, so any case-insensitive "true" in that text sets this flag.
        it.isModifyAid = aidMode.contains("true", ignoreCase = true)
    }
}
