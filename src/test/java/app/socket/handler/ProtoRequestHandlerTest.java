package app.socket.handler;

import static org.junit.Assert.assertEquals;

import com.norrira.protobuf.HallProtobuf;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The hall request builder fills a watch request from its params as the VIP room and
 * friends screens put them: an int given for the int64 target (ToId) is widened, not dropped.
 */
public class ProtoRequestHandlerTest {

    @Test
    public void anIntForAnInt64FieldIsWidened() throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("Command", HallProtobuf.Command.MATCH_WATCH);
        params.put("Idx", 3);
        params.put("RoomId", 9_000_000_001L);
        params.put("ToId", 61_002);
        HallProtobuf.WatchGameRequest.Builder builder = HallProtobuf.WatchGameRequest.newBuilder();
        new ProtoRequestHandler().injectParams(params, builder, false);
        HallProtobuf.WatchGameRequest request = builder.build();
        assertEquals(HallProtobuf.Command.MATCH_WATCH, request.getCommand());
        assertEquals(3, request.getIdx());
        assertEquals(9_000_000_001L, request.getRoomId());
        assertEquals(61_002L, request.getToId());
    }
}
