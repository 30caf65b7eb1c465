/*
 * Performs one AES-CBC pass in either direction, creating a fresh JCE Cipher on each call, so no
 * cipher state is shared between callers.
 */
package com.nortavo.client.share.base.sec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal fun aesCbcTransform(
    input: ByteArray,
    key: ByteArray,
    iv: ByteArray,
    encrypt: Boolean
): ByteArray {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(
        if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE,
        SecretKeySpec(key, "AES"),
        IvParameterSpec(iv)
    )
    return cipher.doFinal(input)
}
