package com.common.support.apm.uploader

/**
 * Uploads the finished files of one log stream.
 */
interface Uploader {
    fun start()

    fun stop()

    fun flush()
}
