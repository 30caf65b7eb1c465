/*
 * Builds, encodes and decodes the binary frames sent over the proxy long link. A ProxyPackage
 * holds the frame fields. create or createHeartBeat fills a fresh one with common values and a new
 * sequence number. pack then computes the size fields and writes everything big-endian into a byte
 * array, and unpack reads such an array back. The body is decrypted with the same FireBreak.key
 * that create used to encrypt it. The layout is a 4-byte length, 16 fixed bytes, then address,
 * optional and body with no separators, so only the size fields let unpack split the variable
 * parts.
 */
package com.common.support.firebreak.socket.base

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.config.BizConfig
import com.common.support.firebreak.ext.IdGenerator
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.log.logE
import com.common.support.firebreak.utils.UrlUtil
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class ProxyPackage {

    //package value part
    var packageSize: Int = 0     // 整个包长度

    //common-params part
    var bizConfig: Byte = BizConfig.NorriraLite.value         // 业务ID
    /**
     * Platform and protocol version each get four bits of the common-params int, so they
     * round-trip only for values 0..15.
     */
    var platform: Byte = 1                                  // 平台
    var protocolVersion: Byte = 1                           // 协议版本号，默认为1
    /**
     * 占位字段
     */
    var placeholder: Int = 0

    /**
     * Filled from IdGenerator.incrementIntId in fillCommonPart; unpack copies the received value.
     */
    var sequence: Int = 0        // 消息序列号
    /**
     * Equals 4 + address length + optional length. unpack relies on it to find where optional ends
     * and body starts.
     */
    var headerSize: Int = 0      // 包头总长度（包含了address和optional）
    var type: Byte = ProxyPackageType.UNKNOWN.value             // 报文类型

    //priority and code part
    var priority: Byte = ProxyPackagePriority.HEARTBEAT.value   // 报文优先级：0：心跳；1：普通；2：高
    /**
     * Must fit in four bits, because it shares one byte with priority.
     */
    var code: Byte = ProxyPackageCode.STATUS_OK.value           // 状态码

    /**
     * Set by pack from address.size. It is a 2-byte signed field, so address must stay under 32768
     * bytes.
     */
    var addressSize: Short = 0         // 地址段长度
    var address: ByteArray = ByteArray(0)           // 不固定长度地址段
    /**
     * Null means absent; the frame then holds zero bytes for it.
     */
    var optional: ByteArray? = null   // 不固定长度可选段
    /**
     * Holds ciphertext after create and plaintext after unpack.
     */
    var body: ByteArray? = null       // 不固定长度包体

    /**
     * Shows only sizes for optional and body, and decodes address with the platform default
     * charset.
     */
    override fun toString(): String {
        return "ProxyPackage(packageSize=$packageSize" +
                ", bizConfig=$bizConfig" +
                ", platform=$platform" +
                ", sequence=$sequence" +
                ", headerSize=$headerSize" +
                ", type=$type" +
                ", priority=$priority" +
                ", code=$code" +
                ", addressSize=$addressSize" +
                ", address=${String(address)}" +
                ", optionalSize=${optional?.size ?: 0}" +
                ", bodySize=${body?.size ?: 0}" +
                ")"
    }

    @SuppressWarnings("MagicNumber")
    companion object {

        /**
         * 创建可选字段
         */
        private fun createOptional(headerMap: Map<String, String>): ByteArray {

            // The insertion-ordered map puts the fixed entry first. A header with the same key
            // replaces its value but keeps that first position.
            val params = linkedMapOf<String, String>()
            params["C88geb50d"] = FireBreak.uniqueId
            params.putAll(headerMap)

            // Serialized as JSON text by UrlUtil and sent as UTF-8 bytes.
            val optionalJson = UrlUtil.convertJsonParams(params)
            return optionalJson.toByteArray(Charsets.UTF_8)
        }

        /**
         * 包头长度
         * 地址字段长度+可选字段长度+4字节
         */
        private fun getHeaderSize(message: ProxyPackage): Int {
            val optionalSize = getOptionalSize(message)
            val addressSize = getAddressSize(message)
            // Example: a 10-byte address and a 20-byte optional give 4 + 10 + 20 = 34.
            return 4 + addressSize + optionalSize
        }

        /**
         * 获取包的总长度（不含包长度字段本身）
         * 固定16字节（commonParams(4b)+sequence(4b)+headerLen(4b)+type(1b)+priority&code(1b)+addressSize(2b)） + 地址字段长度 + 可选字段长度 + body字节长度
         */
        private fun getPackageSize(message: ProxyPackage): Int {
            // Example: a 10-byte address, 20-byte optional and 32-byte body give 16+10+20+32 = 78,
            // and pack then allocates 82 bytes.
            val headerSize = 16
            val addressSize = getAddressSize(message)
            val optionalSize = getOptionalSize(message)
            val bodySize = getBodySize(message)
            return headerSize + addressSize + optionalSize + bodySize
        }

        /**
         * 获取地址字段的长度
         */
        private fun getAddressSize(message: ProxyPackage): Int {
            return message.address.size
        }

        /**
         * 获取可选字段的长度
         */
        private fun getOptionalSize(message: ProxyPackage): Int {
            return message.optional?.size ?: 0
        }

        /**
         * 获取包体字段的长度
         */
        private fun getBodySize(message: ProxyPackage): Int {
            return message.body?.size ?: 0
        }

        /**
         * priority（高4Bit）+code(低4Bit)
         * priority表示优先级
         * code表示状态码
         */
        private fun getPriorityAndCode(message: ProxyPackage): Byte {
            // Example: priority NORMAL (1) and code STATUS_OK (0) give 0x10, which unpack splits
            // back with shr 4 and and 0xF.
            val priorityAndCode = message.priority.toInt() shl 4 or message.code.toInt()
            return priorityAndCode.toByte()
        }

        /**
         * 获取通用参数字节流，按照如下顺序组成：
         *  1、业务编号
         *  2、平台
         *  3、PV值
         *  4、占位字段
         *
         *  eg: 1000 0001 0001 0000 0000 0000 0000 0001
         *  0x81 0x10 0x00 0x01
         */
        private fun getCommonParams(message: ProxyPackage): Int {
            val bizConfigInt = (message.bizConfig.toInt() shl 24)
            val platform = (message.platform.toInt() shl 20)
            val protocolVersion = (message.protocolVersion.toInt() shl 16)
            val placeholder = message.placeholder
            // Bits 24-31 hold the business id, 20-23 platform, 16-19 version and 0-15 placeholder.
            // For example, business 2, platform 1, version 1 and placeholder 0 give 0x02110000.
            return bizConfigInt or platform or protocolVersion or placeholder
        }

        /**
         * Body加密，AES加密算法
         */
        private fun encryptBody(key: String, src: ByteArray?): ByteArray? {
            // On any failure this returns null, and the frame is then packed with no body at all.
            if (src == null) return null
            return try {
                // The key's UTF-8 bytes are the AES key itself, so they must be 16, 24 or 32 bytes
                // long; otherwise init throws and null is returned.
                val raw = key.toByteArray(Charsets.UTF_8)
                val skeySpec = SecretKeySpec(raw, "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
                return cipher.doFinal(src)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Body解密，AES解密算法
         */
        private fun decryptBody(key: String, encrypted: ByteArray?): ByteArray? {
            // Returns null on any failure, which unpack turns into a decode-failure code when the
            // frame's code was OK.
            if (encrypted == null) return null
            return try {
                val raw: ByteArray = key.toByteArray(StandardCharsets.UTF_8)
                val skeySpec = SecretKeySpec(raw, "AES")
                val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, skeySpec)
                cipher.doFinal(encrypted)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        /**
         * protocolVersion is not touched here and keeps its default of 1.
         */
        private fun fillCommonPart(proxyPackage: ProxyPackage) {
            proxyPackage.bizConfig = FireBreak.bizConfig.value            // 业务ID
            proxyPackage.platform = 1                                     // 平台
            proxyPackage.placeholder = 0                                  // 占位字段
            // Each call consumes a new id from IdGenerator.
            proxyPackage.sequence = IdGenerator.incrementIntId()            // 消息序列号
        }

        /**
         * 创建HeartBeat消息体
         */
        fun createHeartBeat(): ProxyPackage {
            val proxyPackage = ProxyPackage()

            fillCommonPart(proxyPackage)

            proxyPackage.type = ProxyPackageType.HEARTBEAT.value           // 报文类型
            proxyPackage.priority = ProxyPackagePriority.HEARTBEAT.value   // 报文优先级：0：心跳；1：普通；2：高
            proxyPackage.code = ProxyPackageCode.STATUS_OK.value           // 状态码
            // With no optional and no body, a packed heartbeat has packageSize 16 and is 20 bytes
            // long.
            proxyPackage.address = ByteArray(0)                            // 不固定长度地址段

            return proxyPackage
        }

        /**
         * 创建请求消息体
         */
        fun create(type: ProxyPackageType, baseUrl: String, headerMap: Map<String, String>, body: ByteArray?): ProxyPackage {
            val proxyPackage = ProxyPackage()

            fillCommonPart(proxyPackage)

            proxyPackage.type = type.value                                    // 报文类型
            proxyPackage.priority = ProxyPackagePriority.NORMAL.value         // 报文优先级：0：心跳；1：普通；2：高
            proxyPackage.code = ProxyPackageCode.STATUS_OK.value              // 状态码
            proxyPackage.address = baseUrl.toByteArray(Charsets.UTF_8)        // 不固定长度地址段
            // The optional part always carries the FireBreak.uniqueId entry plus the given
            // headers, even when headerMap is empty.
            proxyPackage.optional = createOptional(headerMap)                 // 不固定长度可选字段
            // The body is encrypted here, before pack; pass null for no body.
            proxyPackage.body = encryptBody(FireBreak.key, body)              // 加密后的body

            return proxyPackage
        }

        /**
         * 报文打包
         */
        fun pack(message: ProxyPackage, fireBreakChannel: FireBreakChannel): ByteArray {
            // 在打包的时候，对包长度、头部长度、addressSize请求动态计算
            message.packageSize = getPackageSize(message)
            // The size fields are recomputed from the current arrays, so pack must run after
            // address, optional and body are final.
            message.headerSize = getHeaderSize(message)
            message.addressSize = getAddressSize(message).toShort()

            // Capacity equals the exact frame length, so array() returns the whole frame with no
            // slack. ByteBuffer writes big-endian by default.
            val buffer = ByteBuffer.allocate(message.packageSize + 4)// 加上0到3，包含包长度
            // 报文封装
            buffer.putInt(message.packageSize)                              // 包长度
            buffer.putInt(getCommonParams(message))
            buffer.putInt(message.sequence)
            buffer.putInt(message.headerSize)
            buffer.put(message.type)
            buffer.put(getPriorityAndCode(message))
            buffer.putShort(message.addressSize)
            buffer.put(message.address)

            if (message.optional != null)
                buffer.put(message.optional!!)

            if (message.body != null)
                buffer.put(message.body!!)

            logD(fireBreakChannel.name) {
                "FireBreakLongLink pack msg: ${message}"
            }

            return buffer.array()
        }

        /**
         * 检验数据是否完整
         */
        private fun verifyBody(
            message: ProxyPackage,
            originBody: ByteArray?,
            fireBreakChannel: FireBreakChannel
        ) {
            val realBodySize = originBody?.size ?: 0
            // Expected body length is derived from the header sizes and compared with the
            // still-encrypted bytes. A mismatch is only logged, and the package is still returned.
            val bodySize = message.packageSize - 16 - message.addressSize - getOptionalSize(message)
            if (bodySize != realBodySize) {
                logE(fireBreakChannel.name) {
                    "Socket content is invalid, body data not completed!"
                }
            }
        }

        /**
         * Reverses getCommonParams. toByte keeps just the top 8 bits for bizConfig, and the masks
         * keep four bits each for platform and version.
         */
        private fun parseCommonParamsData(commonParams: Int): Quad<Byte, Byte, Byte, Int> {
            val bizConfig = (commonParams shr 24).toByte()
            val platform = ((commonParams shr 20 and 0xF).toByte())
            val protocolVersion = (commonParams shr 16 and 0xF).toByte()
            val placeholder = (commonParams and 0xFFFF)
            return Quad(bizConfig, platform, protocolVersion, placeholder)
        }

        private fun parsePriorityData(b: Byte): Byte {
            // Upper nibble of the shared byte, e.g. 0x10 gives 1.
            return ((b.toInt()) shr 4).toByte()
        }

        private fun parseCodeData(b: Byte): Byte {
            // Lower nibble of the shared byte, e.g. 0x15 gives 5.
            return (b.toInt() and 0xF).toByte()
        }

        private fun parseOptionalData(
            headerSize: Int,
            addressSize: Short,
            byteBuffer: ByteBuffer
        ): ByteArray? {
            // Example: headerSize 34 and addressSize 10 leave 20 optional bytes. Zero or less
            // means no optional part.
            val optionalSize = headerSize - 4 - addressSize
            return if (optionalSize > 0) {
                val optionalData = ByteArray(optionalSize)
                byteBuffer.get(optionalData)
                optionalData
            } else {
                null
            }
        }

        private fun parseBodyData(byteBuffer: ByteBuffer): ByteArray? {
            // Everything left after the optional part is taken as body, so the input must hold
            // exactly one frame.
            return if (byteBuffer.remaining() > 0) {
                val bodyData = ByteArray(byteBuffer.remaining())
                byteBuffer.get(bodyData)
                bodyData
            } else {
                null
            }
        }

        private fun parseAddressData(addressSize: Short, byteBuffer: ByteBuffer): ByteArray {
            val addressData = ByteArray(addressSize.toInt())
            byteBuffer.get(addressData)
            return addressData
        }

        /**
         * 报文解包
         */
        fun unpack(byteArray: ByteArray, fireBreakChannel: FireBreakChannel): ProxyPackage {
            val proxyPackage = ProxyPackage()

            // Empty input returns a blank package with type UNKNOWN, code STATUS_OK and no body.
            if (byteArray.isNotEmpty()) {
                val byteBuffer = ByteBuffer.wrap(byteArray)
                // Fields are read in the same order pack writes them. A truncated array makes
                // ByteBuffer throw BufferUnderflowException.
                proxyPackage.packageSize = byteBuffer.int

                val quad = parseCommonParamsData(byteBuffer.int)

                proxyPackage.bizConfig = quad.first
                proxyPackage.platform = quad.second
                proxyPackage.protocolVersion = quad.third
                proxyPackage.placeholder = quad.fourth

                proxyPackage.sequence = byteBuffer.int
                proxyPackage.headerSize = byteBuffer.int

                proxyPackage.type = byteBuffer.get()

                val b = byteBuffer.get()
                proxyPackage.priority = parsePriorityData(b)

                proxyPackage.code = parseCodeData(b)

                proxyPackage.addressSize = byteBuffer.short

                proxyPackage.address = parseAddressData(proxyPackage.addressSize, byteBuffer)

                proxyPackage.optional = parseOptionalData(proxyPackage.headerSize, proxyPackage.addressSize, byteBuffer)

                val bodyData = parseBodyData(byteBuffer)
                proxyPackage.body = decryptBody(FireBreak.key, bodyData)
                // Only an OK code is replaced, so a remote error code is kept even when its body
                // cannot be decrypted.
                if (bodyData != null && proxyPackage.body == null && proxyPackage.isSuccess()) {
                    proxyPackage.code = ProxyPackageCode.DECODE_DATA_FAILURE_FORM_REMOTE.value
                }

                // Checks the raw received bytes, not the decrypted body, against the declared
                // sizes.
                verifyBody(proxyPackage, bodyData, fireBreakChannel)
            }

            return proxyPackage
        }
    }
}
