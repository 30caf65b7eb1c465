package com.common.support.apm.netdiag

import android.content.Context
import com.common.support.apm.SailfishEngineConfig
import okhttp3.OkHttpClient

/**
 * Network diagnosis against the instance's target domain, on the SDK's client.
 */
class NetSpeedServiceImpl(
    val context: Context,
    val engineConfig: SailfishEngineConfig,
    val okHttpClient: OkHttpClient,
    val targetDomain: String,
) : NetService
