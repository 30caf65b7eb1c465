/*
 * Round-trips a protobuf reconnect request through PacketBuilder and PacketFrame.parse. It also
 * checks that parse throws ArrayIndexOutOfBoundsException on a 10-byte array, which is shorter
 * than a frame header.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;

import com.norrira.athenaviproomservice.proto.TyrReconnectRequest;

import org.junit.Test;

public class PacketCodecTest {

    @Test
    public void requestMessageSurvivesEncodeAndDecode() throws Exception {
        TyrReconnectRequest request = TyrReconnectRequest.newBuilder()
                .setOp(0).setIdx(40213).setPackageType(0).setVersion("3.8.1").build();
        PacketBuilder builder = new PacketBuilder();
        builder.setType((byte) 4);
        builder.setSequence(513);
        builder.setPayload(request.toByteArray());

        byte[] packet = builder.build();
        PacketFrame frame = PacketFrame.parse(packet);

        // The frame's length leaves out 5 bytes, so a packet of n bytes reports n - 5.
        assertEquals(packet.length - 5, frame.length);
        assertEquals(request, TyrReconnectRequest.parseFrom(frame.getPayload()));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void packetShorterThanFrameHeaderIsRejected() {
        PacketFrame.parse(new byte[10]);
    }
}
