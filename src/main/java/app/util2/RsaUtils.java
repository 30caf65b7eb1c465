/*
 * Encrypts bytes with an X.509-encoded RSA public key using PKCS#1 v1.5 padding. Input longer than
 * 245 bytes is cut into chunks of up to 245 bytes. encryptBlock encrypts each chunk on its own,
 * and the results are concatenated with PART_MARKER between chunks.
 */
package app.util2;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class RsaUtils {

    public static final byte[] PART_MARKER = "#PART#".getBytes();

    public static byte[] encryptBlock(byte[] data, byte[] publicKey) throws Exception {
        // The key and cipher are rebuilt on every call, so each chunk parses the public key again.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(keySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        return cipher.doFinal(data);
    }

    public static byte[] encryptSegmented(byte[] data, byte[] publicKey) throws Exception {
        int dataLen = data.length;
        // Input of at most 245 bytes becomes one ciphertext block with no marker.
        if (dataLen <= 245){
            return encryptBlock(data, publicKey);
        }

        List<Byte> array = new ArrayList<>(2048);
        int allowLen = 245;
        byte[] enc = new byte[allowLen];
        int index = 0;
        int len = 0;
        int count = 0;
        // Worked example for 600 bytes: chunks of 245, 245 and 110 bytes. After the second chunk,
        // nextDataLen is 110, so allowLen shrinks to 110 and the last buffer is filled exactly,
        // leaving no trailing zero bytes.
        for (int i = 0; i < dataLen; i++){
            byte c = data[i];
            enc[index++] = c;
            len++;
            if (len == allowLen || i == dataLen - 1){
                count ++;
                // 分段之间插入分隔标记
                if (count != 1){
                    for (byte e : PART_MARKER){
                        array.add(e);
                    }

                }
                byte[] b = encryptBlock(enc, publicKey);
                for (byte e : b){
                    array.add(e);
                }
                if (i == dataLen - 1){
                    enc = null;
                }
                else {
                    int nextDataLen = dataLen - i - 1;
                    allowLen = Math.min(allowLen, nextDataLen);
                    enc = new byte[allowLen];
                }
                index = 0;
                len = 0;
            }
        }

        // Unboxes the Byte list into a plain array of the same length.
        byte[] allData = new byte[array.size()];
        int i = 0;
        for (Byte e : array){
            allData[i++] = e;
        }

        return allData;
    }

}
