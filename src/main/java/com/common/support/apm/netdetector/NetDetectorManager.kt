/*
 * Wraps a DefaultNetDetector built on the given OkHttpClient and checks its working state first,
 * so repeated start or stop calls do nothing.
 */
package com.common.support.apm.netdetector

import okhttp3.OkHttpClient

class NetDetectorManager(private val okHttpClient: OkHttpClient) {

    private var netDetector:NetDetector = DefaultNetDetector(okHttpClient)



    fun startDetect(){
        if (!netDetector.isWorking()){
            netDetector.start()
        }
    }

    fun stopDetect(){
        if (netDetector.isWorking()){
            netDetector.stop()
        }
    }
}
