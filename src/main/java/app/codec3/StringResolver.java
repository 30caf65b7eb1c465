package app.codec3;

/**
 * Resolves packed string IDs back to readable strings.
 */
public class StringResolver {

    /**
     * String table passed to the decoder.
     */
    public static final String[] stringTable = new String[1];

    static {
        stringTable[0] = "";
    }

    /**
     * Lookup a string by its encoded ID.
     */
    public static String lookup(long id) {
        return StringDecoder.decodeString(id, stringTable);
    }
}
