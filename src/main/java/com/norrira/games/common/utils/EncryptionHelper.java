/*
 * Builds signed and optionally encrypted request metadata for network calls, and supplies the
 * crypto helpers those builders use. buildRequestParams and buildHeaderJson collect the same
 * device, locale, version and channel values into JSON. The first can pass its result through
 * encryptAes. The second signs the token with the server-adjusted time. Each instance also loads a
 * native library, and the result of its getGlFps is cached in cachedFps while
 * FeatureFlags.featureC is on. getInstance lazily creates one shared instance and returns it.
 */
package com.norrira.games.common.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ui.FeatureFlags;

import app.util2.RsaUtils;
import app.util2.DeviceInfo2;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class EncryptionHelper {

    public native String getGlFps();

    /**
     * Loads the native library behind getGlFps. Because loading happens in the constructor, the
     * library is present before any instance can call that native method.
     */
    public EncryptionHelper() {
        System.loadLibrary("layair-gl");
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

    public static EncryptionHelper instance;

    /**
     * Holds the first non-empty result of getGlFps. It stays null until getCachedGlFps runs with
     * featureC enabled.
     */
    public String cachedFps;

    /**
     * AES/CBC encryption; the random IV is prepended to the ciphertext and the result is Base64 encoded.
     */
    public String encryptAes(@NotNull String data, @NotNull String sKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // The UTF-8 bytes of the key text are the raw AES key, so they must be 16, 24 or 32 bytes
        // long or cipher.init throws. A key from generateAesKey is 32 hex characters, which gives
        // a 32-byte key.
        SecretKeySpec keySpec = new SecretKeySpec(sKey.getBytes(StandardCharsets.UTF_8), "AES");
        // A fresh random IV on each call means encrypting the same text twice gives different
        // output.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
        byte[] commonData = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // The output is the IV followed by the ciphertext. PKCS7 pads to the next multiple of 16,
        // so a 20-byte plaintext gives 32 bytes of ciphertext, a 48-byte buffer and 64 Base64
        // characters.
        byte[] obtain = new byte[commonData.length + 16];
        System.arraycopy(iv, 0, obtain, 0, 16);
        System.arraycopy(commonData, 0, obtain, 16, commonData.length);
        return Base64.encodeToString(obtain, Base64.NO_WRAP);
    }


    /**
     * Decoding the native value is not part of these sources: data comes back unchanged.
     */
    public String decryptAes(String key, String data) {
        // Takes its arguments in (key, data) order, the reverse of encryptAes.
        return data;
    }

    public String encryptRsa(String data, String key) throws Exception {
        // getBytes() with no charset uses the platform default. The key argument is Base64 text
        // and is decoded to raw bytes before RsaUtils.encryptSegmented receives it.
        byte[] bytes = RsaUtils.encryptSegmented(data.getBytes(), Base64.decode(key, Base64.NO_WRAP));
        return new String(Base64.encode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * Produces a random 128-bit key, returned by toHex as 32 upper-case hex characters.
     */
    public String generateAesKey() throws Exception {
        KeyGenerator kg = KeyGenerator.getInstance("AES");
        kg.init(128);
        SecretKey sKey = kg.generateKey();
        return toHex(sKey.getEncoded());
    }

    public String generateNonce() {
        SecureRandom random = new SecureRandom();
        // Joins a signed random int, which may be negative, and a random UUID with an underscore.
        // For example, "-42_" is followed by the 36-character UUID text.
        return random.nextInt() + "_" + UUID.randomUUID();
    }

    public String encrypt(String originalUid, String uuid) throws Exception {
        // The second argument becomes the AES key text, so the 16, 24 or 32 byte rule of
        // encryptAes applies to it.
        return encryptAes(originalUid, uuid);
    }


    public String getCachedGlFps() {
        // With featureC off this returns an empty string and never calls the native method.
        if (FeatureFlags.featureC) {
            // An empty native result is not kept, so the next call asks the native side again.
            if (TextUtils.isEmpty(cachedFps)) {
                cachedFps = getGlFps();
            }
            return cachedFps;
        } else {
            return "";
        }

    }

    /**
     * timeSpan is read from ServerTimeUtils and nonce is regenerated on every call, so each call
     * produces a different payload.
     */
    public String buildRequestParams(String uid, String token, boolean encrypt) throws Exception {
        JSONObject customParam = new JSONObject();
        customParam.put("timeSpan", ServerTimeUtils.currentServerTimeMillis());
        customParam.put("nonce", generateNonce());
        customParam.put("token", token);
        customParam.put("userId", ServiceRegistry.getInstance().getUserSession().getUserId());
        customParam.put("PlateType", 0);
        customParam.put("Version", ServiceRegistry.getInstance().getPreferences().getVersionName());
        customParam.put("AndroidVersion", Build.VERSION.SDK_INT);
        customParam.put("DeviceType", 2);
        customParam.put("deviceId", DeviceInfo2.loadDeviceId());
        customParam.put("LanguageId", LocaleUtils.getCurrentLanguageIndex());
        customParam.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
        customParam.put("shuMengId", Sputils.getValue("ludo_shumeng_id", ""));
        customParam.put("X-Phone-Country", DeviceInfo2.getLocaleCountry(AppContextHolder.getContext()));
        customParam.put("X-Sim-Country", DeviceInfo2.getSimCountryCode(AppContextHolder.getContext()));
        customParam.put("AndroidId", DeviceInfo2.getRandomDeviceId());
        customParam.put("appType", 0);
        // When encrypt is true, uid is the AES key text and the result is Base64 of the IV plus
        // ciphertext. Otherwise the plain JSON text is returned. JSON and AES exceptions propagate
        // to the caller.
        return encrypt ? encryptAes(customParam.toString(), uid) : customParam.toString();
    }

    public String buildHeaderJson(String authorization) {
        try {
            // The token falls back in order: the argument, then the session's user token, then
            // UserManager's access token.
            if (TextUtils.isEmpty(authorization)) {
                authorization = ServiceRegistry.getInstance().getUserSession().getUserToken();
                if (TextUtils.isEmpty(authorization)) {
                    authorization = UserManager.getInstance().getAccessToken();
                }
            }
            JSONObject headersJson = new JSONObject();
            // The same timeSpan string is both signed and sent, so the header's timestamp and
            // signature always refer to one value.
            String timeSpan = String.valueOf(ServerTimeUtils.currentServerTimeMillis());
            // If no token is found, token and sign are left out and the remaining headers are
            // still built.
            if (!TextUtils.isEmpty(authorization)) {
                String sign = CodeUtil.sign(authorization, timeSpan);
                headersJson.put("token", authorization);
                headersJson.put("sign", sign);
            }
            headersJson.put("timeSpan", timeSpan);
            headersJson.put("version", ServiceRegistry.getInstance().getPreferences().getVersionName());
            headersJson.put("deviceId", DeviceInfo2.loadDeviceId());
            headersJson.put("deviceName", DeviceInfo2.getDeviceModelName());
            headersJson.put("deviceType", 2);
            headersJson.put("downloadChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
            headersJson.put("shuMengId", Sputils.getValue("ludo_shumeng_id", ""));
            headersJson.put("nonce", EncryptionHelper.getInstance().generateNonce());
            headersJson.put("plateType", 0);
            headersJson.put("LanguageId", LocaleUtils.getCurrentLanguageIndex());
            headersJson.put("phoneModel", DeviceInfo2.getModel());
            headersJson.put("X-Phone-Country", DeviceInfo2.getLocaleCountry(AppContextHolder.getContext()));
            headersJson.put("X-Sim-Country", DeviceInfo2.getSimCountryCode(AppContextHolder.getContext()));
            headersJson.put("AndroidId", DeviceInfo2.getRandomDeviceId());
            headersJson.put("appType", 0);
            return headersJson.toString();
        } catch (Exception ee) {
            ee.printStackTrace();
            return "";
        }
    }

    public String toHex(byte[] buf) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xFF removes sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff". Single digits are padded, so 10 becomes "0A". The output is twice as
            // long as the input.
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            result.append(hex.toUpperCase());
        }
        return result.toString();
    }

}
