/*
 * Reads a text asset into a String, decoded as UTF-8, with CRLF line endings turned into LF.
 */
package render;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AssetReader {

    public static String  readAsset(String filename,Resources res){
        String shaderCodeString=null;
        try {
            InputStream is = res.getAssets().open(filename);
            int ch = 0;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while ((ch = is.read()) != -1) {
                baos.write(ch);
            }
            byte[] buff = baos.toByteArray();
            baos.close();
            is.close();
            shaderCodeString = new String(buff, "UTF-8");
            // The pattern is a regex for a carriage return followed by a newline, so a lone
            // carriage return is kept.
            shaderCodeString = shaderCodeString.replaceAll("\\r\\n", "\n");
        }catch(Exception e){
            e.printStackTrace();
        }

        // Returns null if opening or reading fails, after printing the stack trace.
        return shaderCodeString;
    }
}
