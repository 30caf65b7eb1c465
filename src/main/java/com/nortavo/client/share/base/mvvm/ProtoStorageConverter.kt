/*
 * Stores Wire protobuf messages as Base64 strings and reads them back through the supplied
 * adapter.
 */
package com.nortavo.client.share.base.mvvm

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString.Companion.decodeBase64
import java.io.IOException

class ProtoStorageConverter<T : Message<*, *>>(
    private val adapter: ProtoAdapter<T>
) : StorageConverter<T?> {

    @Throws(IOException::class)
    override fun fromStorage(value: String?): T? {
        // Null or empty input returns null before any decoding, and malformed Base64 also returns
        // null because decodeBase64 yields null.
        val bytes = value?.takeIf { it.isNotEmpty() }?.decodeBase64() ?: return null
        return adapter.decode(bytes)
    }

    override fun toStorage(value: T?): Any? {
        return value?.encodeByteString()?.base64()
    }
}
