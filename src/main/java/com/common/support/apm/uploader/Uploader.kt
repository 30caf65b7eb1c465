package com.common.support.apm.uploader

/**
 * Uploads the finished files of one log stream.
 */
interface Uploader {
    fun start()

    fun stop()

    fun flush()

    /**
     * Uploads the stream's files once; an uploader without files does nothing.
     */
    fun upload() {
    }
}
