/*
 * Holds the header fields and payload of one decoded packet. parse hands the raw bytes to
 * PacketCodec.decode, and the getters expose the payload, its length and the flag byte.
 */
package app.net.request;

public class PacketFrame {
    public byte type;
    public byte flags;
    public int length;
    public int checksum;
    public int payloadLength;
    public byte[] payload;

    public static PacketFrame parse(byte[] buf) {
        return PacketCodec.decode(buf);
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public byte getFlags() {
        return flags;
    }
}
