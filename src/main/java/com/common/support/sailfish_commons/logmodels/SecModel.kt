/*
 * Holds one device-risk check as mutable fields that start false or empty, so a flag no detector
 * sets reads false.
 */
package com.common.support.sailfish_commons.logmodels

import androidx.annotation.Keep

/**
 * The device-risk detection result: the detectors fill it and the security log carries it.
 */
@Keep
class SecModel : BaseModel() {
    var debug = false
    var emulator = false
    var root = false
    var vpn = false
    var injection = false
    var xposed = false
    var frida = false
    var substrate = false
    var ptrace = false
    var appVirtual = false
    var usb = false
    var accessibilityS = false
    var acsPackages: String = ""
    var hasSim = false
    var magisk = false
    var inlineHook = false
    var zygisk = false
    var modifyS: String = ""
    var isFactory = false
    var adb = false
    var isMonkeyRun = false
    var aidMode: String = ""
    var appInstallS: String = ""
    var certMD5: String = ""

    /**
     * isAdbEnabled and hasAccessibility are read-only aliases of adb and accessibilityS and add no
     * check of their own.
     */
    val isAdbEnabled: Boolean
        get() = adb

    val hasAccessibility: Boolean
        get() = accessibilityS

    /**
     * Lists every field in declaration order and quotes the string fields, so a field added to the
     * class appears in this text only if it is added here too.
     */
    override fun toString(): String {
        return "SecModel(debug=$debug, emulator=$emulator, root=$root, vpn=$vpn, injection=$injection, xposed=$xposed, frida=$frida, substrate=$substrate, ptrace=$ptrace, appVirtual=$appVirtual, usb=$usb, accessibilityS=$accessibilityS, acsPackages='$acsPackages', hasSim=$hasSim, magisk=$magisk, inlineHook=$inlineHook, zygisk=$zygisk, modifyS='$modifyS', isFactory=$isFactory, adb=$adb, isMonkeyRun=$isMonkeyRun, aidMode='$aidMode', appInstallS='$appInstallS', certMD5='$certMD5')"
    }
}
