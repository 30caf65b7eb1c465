/*
 * Serializes packets into byte arrays and splits received byte arrays into fields, using
 * big-endian 4-byte integers throughout. encodePacket writes the fixed fields through intToBytes
 * and then copies the header and body. decodePacket slices fixed offsets with copyRange and turns
 * each 4-byte slice back into an int with readInt. All methods are static and keep no state.
 */
package app.codec;

public class PacketCodec {

    /**
     * Combines the first four bytes as a big-endian int. Masking with 0xFF stops negative bytes
     * from sign-extending over the higher bits, so bytes 00 00 01 02 give 258.
     */
    public static int readInt(byte[] data) {
        return ((data[0] & 0xFF) << 24) |
                ((data[1] & 0xFF) << 16) |
                ((data[2] & 0xFF) << 8) |
                (data[3] & 0xFF);
    }


    /**
     * Returns a new array holding original[from..to] with both ends inclusive, so its size is to -
     * from + 1. When to is from - 1, the result is empty.
     */
    public static byte[] copyRange(byte[] original, int from, int to) {
        byte[] newRange = new byte[to - from + 1];
        for (int i = from; i <= to; i++) {
            newRange[i - from] = original[i];
        }
        return newRange;
    }

    /**
     * Inverse of readInt: each cast keeps the low 8 bits, so 258 becomes 00 00 01 02.
     */
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (value >> 24);
        bytes[1] = (byte) (value >> 16);
        bytes[2] = (byte) (value >> 8);
        bytes[3] = (byte) value;
        return bytes;
    }


    public static byte[] encode(Packet packet) {
        return encodePacket(packet.command, packet.flag, packet.header, packet.body);
    }

    // layout: 0x1a, total length, header length, 0x01, flag, command, header, body
    public static byte[] encodePacket(int command, byte flag, byte[] header, byte[] body) {
        int length;
        if (header != null) {
            length = header.length + 2 + 4;
        } else {
            length = 2 + 4;
        }

        int bodySize = body != null ? body.length : 0;
        int bodyTotalLength = length + 4 + bodySize;
        byte[] bodyLength = intToBytes(bodyTotalLength);
        // For a 10-byte header and a 20-byte body, length is 16, the first length field holds 16 +
        // 4 + 20 = 40, and the array is 45 bytes. Those are 15 fixed bytes, then the header at
        // 15..24 and the body at 25..44.
        byte[] bytes = new byte[length + 9 + bodySize];
        bytes[0] = 0x1a;
        bytes[1] = bodyLength[0];
        bytes[2] = bodyLength[1];
        bytes[3] = bodyLength[2];
        bytes[4] = bodyLength[3];
        byte[] bodyTotalLengthByte = intToBytes(length);
        bytes[5] = bodyTotalLengthByte[0];
        bytes[6] = bodyTotalLengthByte[1];
        bytes[7] = bodyTotalLengthByte[2];
        bytes[8] = bodyTotalLengthByte[3];
        bytes[9] = 0x01;
        bytes[10] = flag;
        byte[] commandByte = intToBytes(command);
        bytes[11] = commandByte[0];
        bytes[12] = commandByte[1];
        bytes[13] = commandByte[2];
        bytes[14] = commandByte[3];
        int index = 15;

        if (header != null && header.length > 0) {
            index = 15 + header.length;
            for (int i = 0; i < header.length; i++) {
                bytes[i + 15] = header[i];
            }
        }

        if (body != null && body.length > 0) {
            for (int i = 0; i < body.length; i++) {
                bytes[index + i] = body[i];
            }
        }

        return bytes;


    }


    /**
     * Reads fixed offsets: an int from bytes 1..4, single bytes at 5 and 6, ints from 7..10 and
     * 11..14, and everything from 15 onward as payload. Data shorter than 15 bytes throws an
     * exception.
     */
    public static ParsedPacket decodePacket(byte[] data) {
        ParsedPacket packet = new ParsedPacket();
        packet.code = readInt(copyRange(data, 1, 4));
        packet.kind = data[5];
        packet.flags = data[6];
        packet.length = readInt(copyRange(data, 7, 10));
        packet.size = readInt(copyRange(data, 11, 14));
        packet.payload = copyRange(data, 15, data.length - 1);
        return packet;
    }


}
