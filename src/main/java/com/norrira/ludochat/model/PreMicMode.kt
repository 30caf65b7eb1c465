/*
 * Parcelable pair of mic type and sub-mic type, so it can travel in Bundles and Intents.
 */
package com.norrira.ludochat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PreMicMode(val micType: Int, val subMicType: Int):Parcelable {
}
