/*
 * Pins the hall packet wire format in both directions. A Packet with command, flag, header and
 * body set must serialise to one fixed frame, compared byte for byte. ParsedPacket.parse on a
 * fixed server frame must give back its code, kind, payload length and payload.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A hall packet is framed as the server expects, and a server frame is read back. */
@RunWith(RobolectricTestRunner.class)
public class PacketCodecTest {

    @Test
    public void encodesTheFrameHeadHeaderAndBody() {
        Packet packet = new Packet();
        packet.setCommand(513);
        packet.setFlag((byte) 2);
        packet.setHeader(new byte[]{7, 8});
        packet.setBody(new byte[]{9});
        byte[] bytes = packet.toBytes();
        // Any change to field order, widths or byte order in toBytes breaks this exact comparison.
        assertArrayEquals(new byte[]{0x1a, 0, 0, 0, 13, 0, 0, 0, 8, 1, 2, 0, 0, 2, 1, 7, 8, 9}, bytes);
    }

    @Test
    public void decodesAServerFrame() {
        byte[] frame = {0x1a, 0, 0, 0, 42, 3, 4, 0, 0, 0, 2, 0, 0, 0, 5, 'o', 'k'};
        // getLength is expected to equal the count of the two payload bytes 'o' and 'k' that end
        // the frame.
        ParsedPacket parsed = ParsedPacket.parse(frame);
        assertEquals(42, parsed.code);
        assertEquals(3, parsed.kind);
        assertEquals(2, parsed.getLength());
        assertArrayEquals(new byte[]{'o', 'k'}, parsed.getPayload());
    }
}
