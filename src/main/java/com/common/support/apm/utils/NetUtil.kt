package com.common.support.apm.utils

import android.content.Context
import com.common.support.networkstate.NetworkStateUtil

/**
 * True when the device has a connected network.
 */
fun isNetAvailable(context: Context): Boolean = NetworkStateUtil.isRealConnected(context)
