/*
 * Decompresses a gzip byte array fully in memory, and returns null or empty input unchanged.
 */
package app.util2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipUtils {
    public static byte[] gunzip(byte[] data) throws IOException {
        if (data != null && data.length != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            GZIPInputStream gunzipIn = new GZIPInputStream(in);
            byte[] buff = new byte[256];
            // Reads in 256-byte chunks until read returns -1, then closes both streams and returns
            // everything collected. If a read fails, it closes the gzip stream and rethrows.
            while (true) {
                int n;
                try {
                    n = gunzipIn.read(buff);
                } catch (IOException e) {
                    gunzipIn.close();
                    throw e;
                }
                if (n >= 0) {
                    out.write(buff, 0, n);
                } else {
                    gunzipIn.close();
                    in.close();
                    return out.toByteArray();
                }
            }
        } else {
            return data;
        }
    }
}
