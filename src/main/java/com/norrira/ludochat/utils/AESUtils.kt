/*
 * Encrypts a UTF-8 string with AES in CBC mode with PKCS7 padding and returns the ciphertext as
 * Base64 text. The IV is read once from a native method when the object is initialised. The key
 * comes from deriveKey, which wraps the password's UTF-8 bytes as an AES key. Any of the crypto
 * exceptions caught in encrypt is printed and turns the result into an empty string.
 */
package com.norrira.ludochat.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Security
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.util.encoders.Base64
import org.bouncycastle.jce.provider.BouncyCastleProvider

object AESUtils {

    external fun getGlVS(): ByteArray

    // IV supplied by the native library
    private val iv = getGlVS()


    fun encrypt(stringToEncode: String, keyString: String): String {

        // require throws IllegalArgumentException, which the catch list below does not cover, so
        // an empty key or text fails instead of returning "".
        require(keyString.isNotEmpty())

        require(stringToEncode.isNotEmpty())
        try {
            val key = deriveKey(keyString)

            val dataToSend = stringToEncode.toByteArray(Charset.forName("UTF8"))

            val ivParameterSpec = IvParameterSpec(iv)

            // Runs on every call; Security.addProvider returns -1 and changes nothing once the
            // provider is installed.
            Security.addProvider(BouncyCastleProvider())

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec)

            val enc = cipher.doFinal(dataToSend)

            return String(Base64.encode(enc))

        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        }
        // Reached only after a caught exception, so "" marks failure to callers.
        return ""
    }
    @Throws(UnsupportedEncodingException::class)
    fun deriveKey(password: String): SecretKeySpec {

        val salt = ByteArray(32)
        Arrays.fill(salt, 0.toByte())
        val byteData = password.toByteArray(Charset.forName("UTF-8"))
        // Copies at most 32 bytes: a 40-byte password fills the buffer, and a 5-byte one leaves 27
        // zero bytes.
        System.arraycopy(byteData, 0, salt, 0, minOf(byteData.size, salt.size))
        // the key is built from the raw password bytes, not from the padded buffer
        val keyBytes = password.toByteArray(Charset.forName("UTF-8"))
        // AES needs 16, 24 or 32 key bytes, so other password lengths make cipher.init throw
        // InvalidKeyException, which encrypt catches.
        return SecretKeySpec(keyBytes, "AES")
    }


    init {
        System.loadLibrary("layair-gl")
    }
}
