package localserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.codec.Packet;
import app.codec.ParsedPacket;
import com.norrira.game.socket.core.Address;
import com.norrira.game.socket.core.entity.HallServerInfo;
import com.norrira.games.common.manager.ServerOverride;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The named addresses reach the stand-in, which answers from the data folder in the client's forms. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build();

    @Before
    public void start() throws Exception {
        File data = folder.getRoot();
        write(new File(data, "http/YallaGame/V2/AccountRelation/GetServiceModel.json"),
                "{\"resultCode\":200,\"data\":{\"hallHost\":\"hall\",\"port\":9003}}".getBytes(StandardCharsets.UTF_8));
        write(new File(data, "tyr/513.bin"), new byte[]{'o', 'k'});
        LocalServer.start(data);
    }

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void answersAnApiFromItsFile() throws Exception {
        Address api = new Retrofit.Builder().baseUrl("https://account.corehost.example").client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Address.class);
        HallServerInfo info = api.getHallAddress().execute().body();
        assertEquals(200, info.getReasultCode());
        assertEquals("hall", info.getData().getHallHost());
    }

    @Test
    public void hallGatewayLogsInAndAnswersARequest() throws Exception {
        BlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
        WebSocket socket = client.newWebSocket(new Request.Builder().url("wss://tyr.corehost.example")
                .header("Sign", "s").header("AppId", "ludo").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                frames.add(bytes.toByteArray());
            }
        });
        ParsedPacket login = ParsedPacket.parse(frames.poll(10, TimeUnit.SECONDS));
        assertEquals(2, login.getFlags());
        assertEquals(0, login.size);

        Packet request = new Packet();
        request.setFlag((byte) 4);
        request.setCommand(513);
        request.setBody(new byte[]{1});
        socket.send(ByteString.of(request.toBytes()));
        ParsedPacket reply = ParsedPacket.parse(frames.poll(10, TimeUnit.SECONDS));
        assertEquals(4, reply.getFlags());
        assertEquals(513, reply.getLength());
        assertArrayEquals(new byte[]{'o', 'k'}, reply.getPayload());
        socket.close(1000, null);
    }

    private static void write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }
}
