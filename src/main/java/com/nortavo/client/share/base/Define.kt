/*
 * Shared global values and helpers. The platform flags compare deviceType. The environment flags
 * map ludoPlatform.getEnv() codes: -1 is test, 1 is pre and 0 is release. All of these flags are
 * re-evaluated on every access.
 */
package com.nortavo.client.share.base

import com.nortavo.client.share.common.data.AudioType
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.platform.deviceType

val FILE_DOMAIN: String = "https://file.app-cdn.example"
val isIOS get() = deviceType == DeviceType.IOS
val isAndroid get() = deviceType == DeviceType.ANDROID
val isTest get() = ludoPlatform.getEnv() == -1
val isPre get() = ludoPlatform.getEnv() == 1
val isRelease get() = ludoPlatform.getEnv() == 0
val isAr get() = ludoPlatform.isArLanguage()
fun playClickAudio() {
    ludoPlatform.playAudio(AudioType.CLICK)
}
