/*
 * Loads a properties file from the classpath once and serves values from it. getInstance lazily
 * creates one shared loader, and getProperties caches the first non-null Properties it loads.
 * getSdcardProperty reads keys from the fixed resource /assets/sdcard.properties and re-decodes
 * each value as UTF-8. Callers should go through getInstance so the cache is shared, because a
 * separate instance would load the file again.
 */
package app.util6;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class SdcardPropertiesLoader {
    /**
     * Holds the result of the first load that returned non-null; it stays null after a failed
     * load, so the next call retries.
     */
    public Properties properties = null;

    public static SdcardPropertiesLoader instance;

    public static SdcardPropertiesLoader getInstance() {
        if (instance == null) {
            instance = new SdcardPropertiesLoader();
        }

        return instance;
    }

    public final Properties getProperties(String path) {
        if (properties == null) {
            // Once a set is cached, later calls ignore their path argument, so a different path
            // still returns the first file's values.
            properties = loadProperties(path);
        }
        return properties;
    }

    public String getSdcardProperty(String key) {
        Properties props = getProperties("/assets/sdcard.properties");
        if (props == null)
            return null;
        String value = props.getProperty(key);
        // A missing key and an empty value both end in null.
        if (value != null && !value.equals("")) {
            try {
                // Properties.load reads bytes as ISO 8859-1, so UTF-8 text arrives as one char per
                // byte; re-encoding and decoding as UTF-8 restores it. For example, é stored as C3
                // A9 loads as two chars, gives back bytes C3 A9 and decodes to é.
                value = new String(value.getBytes("ISO8859-1"), "UTF-8");
                return value;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final Properties loadProperties(String path) {
        if (path == null || path.equals("")) {
            return null;
        }
        Properties props = new Properties();
        // A leading slash makes the resource name absolute from the classpath root; a missing
        // resource yields null and so a null result.
        InputStream in = SdcardPropertiesLoader.this.getClass()
                .getResourceAsStream(path);
        if (in != null) {
            try {
                props.load(in);
            } catch (IOException e) {
                // After a read error the partly filled Properties is still returned below, not
                // null.
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return props;
        }
        return null;
    }

}
