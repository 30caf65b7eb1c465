/*
 * Packs a frame into bytes and unpacks a received one into a PacketFrame, with every integer as
 * 32-bit big-endian. encode takes sequence, type, header and payload from a PacketBuilder and
 * passes them to buildPacket, while decode reads fields back from fixed offsets.
 */
package app.net.request;

public class PacketCodec {

    public static byte[] encode(PacketBuilder b) {
        return buildPacket(b.sequence, b.type, b.header, b.payload);
    }

    // Writes the fixed 15-byte frame header, followed by the header and payload bytes.
    public static byte[] buildPacket(int sequence, byte msgType, byte[] header, byte[] payload) {
        int bodyLength;

        // bodyLength is the header length plus 6, or 6 with no header. Example: no header and a
        // 10-byte payload give bodyLength 6, packetSize 25 and partSize1 20.
        if (header != null && payload != null) {
            bodyLength = header.length;
            bodyLength += 6;
        } else if (payload == null && header != null) {
            bodyLength = header.length;
            bodyLength += 6;
        } else {
            bodyLength = 6;
        }

        int partSize1;
        int packetSize;
        if (payload != null) {
            // packetSize works out to 15 plus header plus payload; partSize1 counts every byte
            // after offset 4.
            packetSize = bodyLength + 9 + payload.length;
            partSize1 = bodyLength + 4 + payload.length;
        } else {
            packetSize = bodyLength + 9;
            partSize1 = bodyLength + 4;
        }

        byte[] pktBytes = new byte[packetSize];
        byte[] partSizeBytes = intToBytes(partSize1);
        // Offset 0 holds a fixed value, 1-4 partSize1, 5-8 bodyLength, 9 the constant 1, 10
        // msgType and 11-14 sequence.
        pktBytes[0] = 26;
        pktBytes[1] = partSizeBytes[0];
        pktBytes[2] = partSizeBytes[1];
        pktBytes[3] = partSizeBytes[2];
        pktBytes[4] = partSizeBytes[3];
        byte[] lenBytes = intToBytes(bodyLength);
        pktBytes[5] = lenBytes[0];
        pktBytes[6] = lenBytes[1];
        pktBytes[7] = lenBytes[2];
        pktBytes[8] = lenBytes[3];
        pktBytes[9] = (byte) 0x01;
        pktBytes[10] = msgType;
        byte[] seqBytes = intToBytes(sequence);
        pktBytes[11] = seqBytes[0];
        pktBytes[12] = seqBytes[1];
        pktBytes[13] = seqBytes[2];
        pktBytes[14] = seqBytes[3];
        int headerLen = 0;

        int i;
        if (header != null) {
            i = header.length;
            headerLen = i;
            if (i > 0) {
                for (i = 0; i < header.length; ++i) {
                    pktBytes[i + 15] = header[i];
                }

                headerLen = header.length;
            }
        }

        if (payload != null) {
            if (payload.length > 0) {
                for (i = 0; i < payload.length; ++i) {
                    // The payload starts right after the header, at offset 15 plus the header
                    // length.
                    pktBytes[i + headerLen + 15] = payload[i];
                }
            }
        }

        return pktBytes;
    }

    public static PacketFrame decode(byte[] packet) {
        PacketFrame frame = new PacketFrame();
        // decode reads length from 1-4, type from byte 5, flags from byte 6, payloadLength from
        // 7-10, checksum from 11-14 and payload from 15 to the end. A packet under 15 bytes throws
        // ArrayIndexOutOfBoundsException, and one of exactly 15 gives an empty payload.
        byte[] partLen = copyRange(packet, 1, 4);
        frame.length = bytesToInt(partLen);
        partLen = new byte[]{packet[5]};
        frame.type = partLen[0];
        partLen = new byte[]{packet[6]};
        frame.flags = partLen[0];
        partLen = copyRange(packet, 7, 10);
        frame.payloadLength = bytesToInt(partLen);
        partLen = copyRange(packet, 11, 14);
        frame.checksum = bytesToInt(partLen);
        partLen = copyRange(packet, 15, packet.length - 1);
        frame.payload = partLen;
        return frame;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * Masking with 255 stops sign extension: bytes {0,0,2,1} give 513, and intToBytes(513) returns
     * them.
     */
    public static int bytesToInt(byte[] bytes) {
        return (bytes[0] & 255) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8 | bytes[3] & 255;
    }

    /**
     * Both ends are inclusive, so copyRange(p, 1, 4) returns 4 bytes; an end one below the start
     * gives an empty array.
     */
    public static byte[] copyRange(byte[] data, int start, int end) {
        int length = end - start + 1;
        byte[] partLen = new byte[length];
        for (int i = start; i <= end; ++i) {
            partLen[i - start] = data[i];
        }
        return partLen;
    }
}
