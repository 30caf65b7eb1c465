/*
 * Holds one decoded packet in public fields; parse hands the raw bytes to PacketCodec.decodePacket
 * and returns whatever it produces.
 */
package app.codec;

public class ParsedPacket {

    public int code;
    public byte kind;
    public byte flags;
    public int length;
    public byte[] payload;
    public int size;

    public static ParsedPacket parse(byte[] packetBytes) {
        return PacketCodec.decodePacket(packetBytes);
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getLength() {
        return length;
    }

    public byte getFlags() {
        return flags;
    }
}
