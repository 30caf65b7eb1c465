package com.norrira.yallagames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.database.DatabaseManager;
import app.minelor.MineLorClientManager;
import app.util2.LocaleUtils;
import com.lanvorio.ws.SocketState;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.games.battle.view.BattleAdView;
import com.norrira.games.common.db.model.RoomCountryDBModel;
import com.norrira.proto.CountryDetailReply;
import com.norrira.proto.CountryInfoReply;
import com.norrira.proto.CountryReply;
import com.norrira.proto.InitConfigReply;
import com.norrira.proto.InitConfigReplyData;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localserver.LocalServer;
import tracking.SplashLogoHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * From the program's start: the room tab's gateway country list is written to the game database;
 * the hall asks the server for its splash pictures through the primary API client and keeps the
 * list encoded in the prefs, from which it reads back; the image loader fetches the battle page's
 * ad banner into its view and the splash picture that fits the screen, which the splash cache
 * writes to the files folder; with the room config's pre-connection on, the room tab opens the
 * room socket through the reconnecting WebSocket client; tracked events reach the event batch
 * endpoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class HallStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHallStoresItsDataAndLoadsItsPictures() throws Exception {
        File data = folder.newFolder();
        File countries = new File(data, "http/rpcroomlist.RoomList/GetCountryList.bin");
        countries.getParentFile().mkdirs();
        Files.write(countries.toPath(), CountryReply.newBuilder().setCode(200)
                .setData(CountryDetailReply.newBuilder().setVersion(7)
                        .addData(country(11, "Englishland", 1))
                        .addData(country(12, "Arabicland", 2)))
                .build().toByteArray());
        // The room config turns the room socket's pre-connection on (feature bit 0x008).
        File config = new File(data, "http/RpcResourceService.ResourceService/InitConfig.bin");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), InitConfigReply.newBuilder().setCode(200)
                .setData(InitConfigReplyData.newBuilder().setFeatureCode(0x008)).build().toByteArray());
        File picture = new File(data, "http/splash/logo.png");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(90, 195, BufferedImage.TYPE_INT_RGB), "png", picture);
        File banner = new File(data, "http/ads/banner.png");
        banner.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(160, 60, BufferedImage.TYPE_INT_RGB), "png", banner);
        String url = "https://pictures.example/splash/logo.png";

        FragmentActivity hall = HallStart.open(data, Map.of("http/api/LoadPageImgService/searchLoadPageImg.json",
                "{\"status\":0,\"imgList\":[{\"imgUrl\":\"" + url + "\",\"width\":90,\"height\":195,\"ratio\":2.1667}]}",
                "http/api/LudoAdRpcApiProxy/AdvertBasicInfoList.json",
                "{\"status\":0,\"data\":[{\"advertBasicInfoId\":1,\"advertPositionEnumId\":1,\"imgUrl\":"
                        + "\"https://pictures.example/ads/banner.png\",\"describe\":\"Win gold\",\"startTimeSpan\":1,"
                        + "\"endTimeSpan\":4102444800}]}"));
        BattleFragment battle = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(), BattleFragment.class);
        for (int i = 0; i < 60 && !adShown(battle); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(250);
        }
        // The battle page's ad banner shows the picture the image loader fetched.
        assertTrue(adShown(battle));
        // ... and the ad's text under it.
        BattleAdView ad = (BattleAdView) battle.adFlipperP1.getChildAt(0);
        assertEquals(View.VISIBLE, ad.textView.getVisibility());
        assertEquals("Win gold", ad.textView.getText().toString());

        StartProgram.started.findViewById(R.id.room_item).performClick();
        File logo = new File(SplashLogoHelper.getLogoFilePath(url));
        for (int i = 0; i < 30 && !(logo.exists()
                && MineLorClientManager.INSTANCE.getState().getValue() instanceof SocketState.Open); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(500);
        }

        // The rows of the current language, with the reply's version.
        List<?> rows = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                DatabaseManager.getInstance().getDatabase().getRoomCountryListDao()
                        .getRoomCountryList(LocaleUtils.getLanguageIndex(), done));
        assertEquals(1, rows.size());
        RoomCountryDBModel english = (RoomCountryDBModel) rows.get(0);
        assertEquals("Englishland", english.getCountryName());
        assertEquals(7L, english.getVersion());

        // The list is kept encoded and read back.
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences("flygame_data", Context.MODE_PRIVATE)
                .getString("default_splash_logo_url_list_encode_yallaludo", "");
        assertFalse(kept.isEmpty());
        assertFalse(kept, kept.contains("logo.png"));
        assertEquals(url, SplashLogoHelper.getSplashLogoUrl(90, 195));

        List<String> requests = LocalServer.requests();
        // The second client's request (the privacy version) reached the server too.
        assertTrue(requests.toString(), requests.contains("GET /YallaGame/V4/SundryInfo/GetPrivacyVersion"));

        // The pictures fetched from the server; the splash one written for the screen.
        assertTrue(requests.toString(), requests.contains("GET /splash/logo.png"));
        assertTrue(requests.toString(), requests.contains("GET /ads/banner.png"));
        assertTrue(logo.getPath(), logo.exists());
        Bitmap written = BitmapFactory.decodeFile(logo.getPath());
        assertNotNull(written);
        assertEquals(logo, SplashLogoHelper.getLastSuccessLogoFile());

        // The room tab pre-connects the room socket through the reconnecting client.
        assertTrue(requests.toString(), requests.contains("WS /cometv2"));
        assertTrue(String.valueOf(MineLorClientManager.INSTANCE.getState().getValue()),
                MineLorClientManager.INSTANCE.getState().getValue() instanceof SocketState.Open);

        // The events tracked since the start went out in batches.
        assertTrue(requests.toString(), requests.contains("POST /api/LudoClogRpcApiProxy/EventInfoAddBatch"));
    }

    private static boolean adShown(BattleFragment battle) {
        return battle.adFlipperP1.getChildCount() > 0
                && ((BattleAdView) battle.adFlipperP1.getChildAt(0)).imageView.getDrawable() instanceof BitmapDrawable;
    }

    private static CountryInfoReply country(int id, String name, int region) {
        return CountryInfoReply.newBuilder().setId(id).setCountryId(id).setCountryName(name)
                .setSort(id).setBelongRegion(region).build();
    }
}
