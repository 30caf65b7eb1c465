/*
 * Provides string encryption with a fresh random IV for each message, hex key generation, a JSON
 * payload of device info, nonce and user id sealed the same way, and a key fetched once from
 * native code. encrypt and decrypt share one format: Base64 without line wraps of a 16-byte IV
 * followed by the cipher output. The UTF-8 bytes of the key string are used directly as key
 * material. The singleton constructor loads a native library, which getLLGKey relies on.
 */
package com.norrira.game.base.utils;

import android.text.TextUtils;
import android.util.Base64;

import app.game.ServiceRegistry;
import com.norrira.yallagames.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class EncryptionHelper {
    private static EncryptionHelper instance;
    /**
     * Cache for getLLGKey's result, filled on the first getKey call that finds it empty.
     */
    private String llgKey;

    private EncryptionHelper() {
        System.loadLibrary(StringDecoder.decode(""));
    }

    public static EncryptionHelper getInstance() {
        if (instance == null) {
            synchronized (EncryptionHelper.class) {
                if (instance == null) {
                    instance = new EncryptionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The IV is new on each call, so encrypting the same data and key twice gives different
     * output.
     */
    public String encrypt(String data, String key) throws Exception {
        // 创建一个Cipher对象
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));

        // 将密钥字符串转换为SecretKey对象
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), StringDecoder.decode(""));

        // 生成一个随机的初始加密向量
        final byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        // 用密钥初始化加密对象
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);

        // 将加密数据转换为字节数组
        byte[] encryptedBytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));

        // 将初始加密向量和加密数据合并为一个字节数组
        byte[] combinedBytes = new byte[iv.length + encryptedBytes.length];
        // Layout example: with 32 cipher bytes, bytes 0 to 15 hold the IV and bytes 16 to 47 the
        // ciphertext, which is where decrypt reads them back.
        System.arraycopy(iv, 0, combinedBytes, 0, iv.length);
        System.arraycopy(encryptedBytes, 0, combinedBytes, iv.length, encryptedBytes.length);

        // 对合并后的字节数组进行Base64编码，并返回最终的加密字符串
        return Base64.encodeToString(combinedBytes, Base64.NO_WRAP);
    }

    /**
     * Two uppercase hex characters per byte: 0x0F becomes "0F", and byte -1 is masked to 255 and
     * becomes "FF".
     */
    public String toHexString(byte[] b) { // 一个字节的数，
        // 转成16进制字符串
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex; // 0F 大写
            }
            buf.append(hex.toUpperCase());
        }
        return buf.toString();
    }

    public String generateHexKey() throws Exception {
        // 创建一个生成密钥的KeyGenerator对象
        KeyGenerator keyGen = KeyGenerator.getInstance(StringDecoder.decode(""));
        // 128 bits make 16 key bytes, which toHexString turns into 32 characters; passed to
        // encrypt, those 32 characters become 32 UTF-8 key bytes.
        keyGen.init(128);

        // 生成一个密钥，并返回其十六进制字符串
        SecretKey secretKey = keyGen.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        String key = toHexString(keyBytes);
        return key;
    }

    public String encryptText(String data, String key) throws Exception {
        return encrypt(data, key);
    }

    public String decrypt(String encryptedText, String key) throws Exception {
        // Reads what encrypt writes: Base64 of the 16-byte IV followed by the encrypted bytes.
        byte[] combinedBytes = Base64.decode(encryptedText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), StringDecoder.decode(""));
        // The IV comes from the first 16 decoded bytes; decoded input shorter than 16 bytes throws
        // instead of returning text.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(combinedBytes, 0, 16));
        return new String(cipher.doFinal(combinedBytes, 16, combinedBytes.length - 16), StandardCharsets.UTF_8);
    }

    /**
     * The three values are put under keys from decoded strings, and the nonce makes each payload
     * unique even for the same device and user.
     */
    public String buildEncryptedPayload(String key) throws Exception {
        JSONObject object = new JSONObject();
        object.put(StringDecoder.decode(""), DeviceInfo.getInfo());
        object.put(StringDecoder.decode(""), generateNonce());
        object.put(StringDecoder.decode(""), ServiceRegistry.getInstance().getUserSession().getUserId());
        return encrypt(object.toString(), key);
    }

    public String generateNonce() {
        // Joins a random int and a random UUID with a decoded separator.
        return new SecureRandom().nextInt() + StringDecoder.decode("") + UUID.randomUUID();
    }


    public native String getLLGKey();

    /**
     * When the two decoded strings are equal, returns the cached native key and fetches it
     * whenever the cache is null or empty; otherwise it returns an empty string.
     */
    public String getKey() {
        if (StringDecoder.decode("").equals(StringDecoder.decode(""))) {
            if (TextUtils.isEmpty(llgKey)) {
                llgKey = getLLGKey();
            }
            return llgKey;
        } else {
            return "";
        }
    }

}
