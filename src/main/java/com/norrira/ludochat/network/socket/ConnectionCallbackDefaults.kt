/*
 * Static no-op hooks, one per ConnectionListener event, each taking the listener plus that event's
 * arguments. @JvmStatic lets Java code call them as plain static methods.
 */
package com.norrira.ludochat.network.socket

import okhttp3.Response

object ConnectionCallbackDefaults {

    @JvmStatic
    fun onClosedDefault(listener: ConnectionListener?) {
    }

    @JvmStatic
    fun onConnectedDefault(listener: ConnectionListener?) {
    }

    @JvmStatic
    fun onDisconnectedDefault(listener: ConnectionListener?, code: Int?, msg: String?) {
    }

    @JvmStatic
    fun onConnectionFailedDefault(listener: ConnectionListener?, throwable: Throwable, response: Response?) {
    }

    @JvmStatic
    fun onConnectingDefault(listener: ConnectionListener?) {
    }
}
