/*
 * Unpacks a ZIP archive held in memory and returns the bytes of its first entry only; any later
 * entries are ignored. The input array feeds a ZipInputStream, and that entry's data is copied in
 * 256-byte chunks into a growable output buffer that becomes the result.
 */
package com.raldelor.bubblezip

import com.raldelor.logtools.LogTools
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream

object ZIP: Decompressor {

    override fun decompress(compressedByteArray: ByteArray): ByteArray {

        // Stays empty when the archive has no entry; that case returns early from inside the use
        // blocks and skips the size log.
        var destBody = ByteArray(0)

        ByteArrayInputStream(compressedByteArray).use { inputByteArrayStream ->

            ByteArrayOutputStream().use { outputByteArrayStream ->

                ZipInputStream(inputByteArrayStream).use { zipInputStream ->

                    zipInputStream.nextEntry ?: return destBody

                    val buf = ByteArray(256)

                    while (true) {

                        val bytesRead = zipInputStream.read(buf)

                        if (bytesRead == -1) {
                            break
                        }

                        outputByteArrayStream.write(buf, 0, bytesRead)

                    }

                }
                outputByteArrayStream.flush()
                destBody = outputByteArrayStream.toByteArray()


            }

        }
        LogTools.logError("zip_msg") { "ZIP 解压后, size：${destBody.size}" }
        return destBody
    }


}
