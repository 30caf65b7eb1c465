/*
 * Produces DER bytes by wrapping a StringUtils and an AttributeValue in a RankEntry and asking
 * that entry for its "DER" encoding. Both steps catch every exception and return null, so callers
 * must treat null as failure.
 */
package app.asn1.encoding;

import attributes.AttributeValue;

import entries.RankEntry;
import entries.StringUtils;

public class DerEncoder {

    public static byte[] encode(StringUtils stringUtils, AttributeValue encodable) {
        try {
            return encodeWrapped(
                    new RankEntry(
                            stringUtils, encodable
                    ));
        } catch (Exception ioException) {
            return null;
        }
    }

    public static byte[] encodeWrapped(RankEntry derEncoding) {
        try {
            return derEncoding.getEncoded("DER");
        } catch (Exception ioException) {
            return null;
        }
    }
}
