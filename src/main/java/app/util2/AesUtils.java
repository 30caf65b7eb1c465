/*
 * Wraps javax.crypto AES in CBC mode for byte arrays and Base64 strings. One pair of methods
 * passes the key string through deriveKey and uses an IV of cipher.getBlockSize() zero bytes. The
 * other pair uses the string's bytes directly as the key, with an IV the caller supplies. The
 * String wrappers return null or empty input unchanged. They catch any exception, print its stack
 * trace and return null, so callers must treat null as failure.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 描述: AES/CBC的加解密工具
 *
 */
public class AesUtils {

    /**
     * Both the encrypt and decrypt methods derive the key here, so one key string yields the same
     * key bytes in both directions.
     */
    public static byte[] deriveKey(byte[] rawKey) throws Exception{
        // To make strong AES key, use 256 bits.
        return KeyPadding.pad(rawKey, 32);
    }

    public static byte[] encryptWithDerivedKey(String key, byte[] data) throws Exception{
        // getBytes() uses the platform default charset, so both ends must encode the key the same
        // way.
        byte[] keyBytes = deriveKey(key.getBytes());
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Decryption builds the same block-sized IV of zero bytes, so output from
        // encryptWithDerivedKey only decrypts through decryptWithDerivedKey with the same key
        // string.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(data);
    }

    public static byte[] decryptWithDerivedKey(String key, byte[] data) throws Exception{
        byte[] keyBytes = deriveKey(key.getBytes());
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(data);
    }

    public static byte[] encryptPkcs7(String key, byte[] data, byte[] iv) throws Exception{
        // The key bytes are used unchanged. AES accepts only 16, 24 or 32 bytes, so any other
        // length makes init throw InvalidKeyException. The IV must be 16 bytes.
        byte[] keyBytes = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        // For AES's 16-byte blocks, PKCS7Padding pads exactly as PKCS5Padding does.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    public static byte[] decryptPkcs7(String key, byte[] data, byte[] iv) throws Exception{
        byte[] keyBytes = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    public static String encryptToBase64(String value, String key, String iv){
        // TextUtils.isEmpty is true for both null and "", and either one is returned as is.
        if(TextUtils.isEmpty(value))
            return value;

        try {
            byte[] bytes = AesUtils.encryptPkcs7(key, value.getBytes(), iv.getBytes());
            // A 5-byte value encrypts to one 16-byte block, which Base64 turns into 24 characters.
            // Base64.DEFAULT also appends a newline, and decoding with DEFAULT accepts it.
            byte[] result = Base64.encode(bytes, Base64.DEFAULT);
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String encryptDerivedBase64(String value, String key){
        if(TextUtils.isEmpty(value))
            return value;
        try {
            byte[] bytes = AesUtils.encryptWithDerivedKey(key, value.getBytes());
            byte[] result = Base64.encode(bytes, Base64.DEFAULT);
            return new String(result);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptBase64WithIv(String value, String key, String iv){
        if(TextUtils.isEmpty(value))
            return value;
        try {
            // The IV bytes must equal the ones used to encrypt, or decryption fails or returns
            // garbled data.
            byte[] bytes = AesUtils.decryptPkcs7(key, Base64.decode(value, Base64.DEFAULT), iv.getBytes());
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptBase64(String value, String key){
        if(TextUtils.isEmpty(value))
            return value;
        try {
            byte[] bytes = decryptWithDerivedKey(key, Base64.decode(value, Base64.DEFAULT));
            return new String(bytes);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] encryptWithTransformation(String key, byte[] data, byte[] iv, String transformation) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance(transformation);
        // init always passes an IvParameterSpec, so the transformation must be one that takes an
        // IV.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    public static byte[] encryptSafe(byte[] data, String key, byte[] iv, String transformation){
        // Null or empty data gives null here, unlike the String wrappers, which return empty input
        // unchanged.
        if(data == null || data.length <= 0){
            return null;
        }
        try {
            return encryptWithTransformation(key, data, iv, transformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
