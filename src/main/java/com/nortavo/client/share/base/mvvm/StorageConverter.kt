/*
 * Two-way mapping between a value of T and its stored form.
 */
package com.nortavo.client.share.base.mvvm

import java.io.IOException

interface StorageConverter<T> {
    @Throws(IOException::class)
    fun fromStorage(value: String?): T
    fun toStorage(value: T): Any?
}
