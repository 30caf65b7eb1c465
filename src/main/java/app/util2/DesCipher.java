/*
 * Turns a hex string into bytes and DES-decrypts them with a key built from a fixed string. The
 * plaintext comes back as a String in the platform default charset, and decryptHex chains
 * hexToBytes into desDecrypt.
 */
package app.util2;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    /**
     * Each pair of hex digits becomes one byte, high digit first, so "1f" gives 1*16+15 = 31. An
     * odd trailing digit is dropped, an empty string gives null, and a non-hex character throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String str) {
        if (str.length() < 1) {
            return null;
        }
        byte[] byteArray = new byte[str.length() / 2];
        int i = 0;
        while (i < str.length() / 2) {
            int offset = i * 2;
            int high = Integer.parseInt(str.substring(offset, offset + 1), 16);
            int low = Integer.parseInt(str.substring(offset + 1, offset + 2), 16);
            byteArray[i] = (byte) ((high * 16) + low);
            i++;
        }
        return byteArray;
    }

    public static String decryptHex(String hexSrc) throws Exception {
        byte[] src = hexToBytes(hexSrc);
        return new String(desDecrypt(src));
    }

    public static byte[] desDecrypt(byte[] src) throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] rawKeyData = "YOUR_DES_KEY".getBytes();
        DESKeySpec dks = new DESKeySpec(rawKeyData);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, key, random);
        return cipher.doFinal(src);
    }
}
