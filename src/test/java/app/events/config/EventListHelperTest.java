package app.events.config;

import static org.junit.Assert.assertEquals;

import com.norrira.games.events.entity.ActivityDetailInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.event.banner.EventBannerFragment;
import app.signin2.SignInCard;
import app.util2.AppContextHolder;
import app.util2.JsonUtils;
import ui.activity.ActivityView;

/**
 * The server's event list is cut to the items in their show window (local ones only of
 * the kinds the app has), sorted, cached raw and given the images of the app's language; the tab's
 * entries are built from it, one sign-in card for the two sign-in kinds.
 */
@RunWith(RobolectricTestRunner.class)
public class EventListHelperTest {

    private static final String IMAGES = "[{\\\"LanguageId\\\":2,\\\"ImageUrl\\\":\\\"ar.png\\\"},"
            + "{\\\"LanguageId\\\":1,\\\"ImageUrl\\\":\\\"en.png\\\"}]";

    private static String item(int id, int type, int sort, long start, long end, String extra) {
        return "{\"id\":" + id + ",\"type\":" + type + ",\"sort\":" + sort + ",\"showStartTimeSpan\":" + start
                + ",\"showEndTimeSpan\":" + end + extra + "}";
    }

    private static List<Long> ids(List<ActivityDetailInfo> list) {
        List<Long> ids = new ArrayList<>();
        for (ActivityDetailInfo info : list) {
            ids.add(info.getId());
        }
        return ids;
    }

    @Test
    public void theServerListIsFilteredSortedCachedAndTurnedIntoEntries() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis() / 1000;
        long from = now - 60;
        long to = now + 3600;
        String reply = "[" + item(1, 2001, 5, from, to, ",\"enterImageUrl\":\"" + IMAGES + "\",\"bannerAddress\":\""
                        + IMAGES + "\",\"isHasBanner\":true")
                + "," + item(2, 2003, 2, from, to, ",\"isLocal\":true")
                + "," + item(3, 2002, 3, from, to, ",\"isLocal\":true")
                + "," + item(4, 2001, 1, from, to, ",\"isLocal\":true,\"enterImageUrl\":\"" + IMAGES + "\"")
                + "," + item(5, 2006, 0, from, now - 10, "")
                + "," + item(6, 7777, 4, from, to, ",\"bannerAddress\":\"" + IMAGES + "\",\"isHasBanner\":false"
                        + ",\"enterImageUrl\":\"[{\\\"LanguageId\\\":2,\\\"ImageUrl\\\":\\\"ar.png\\\"}]\"")
                + "]";
        List<ActivityDetailInfo> list = JsonUtils.parseList(reply, ActivityDetailInfo.class);

        EventListHelper.refreshEventList(list);

        // 4 is a local kind the app does not show, 5 has ended; the rest go by sort.
        assertEquals(List.of(2L, 3L, 6L, 1L), ids(list));
        assertEquals("en.png", list.get(3).getEnterImageUrl());
        assertEquals("en.png", list.get(3).getBannerAddress());
        assertEquals("", list.get(2).getBannerAddress());
        assertEquals("", list.get(2).getEnterImageUrl());

        // The cache, read when the tab opens before the server answers, keeps every language.
        List<ActivityDetailInfo> cached = EventListHelper.loadConfigList();
        assertEquals(List.of(2L, 3L, 6L, 1L), ids(cached));
        assertEquals(IMAGES.replace("\\", ""), cached.get(3).getEnterImageUrl());

        List<ActivityView> entries = EventListHelper.buildEntryItems(list);
        assertEquals(2, entries.size());
        assertEquals(SignInCard.class, entries.get(0).getClass());
        assertEquals(EventBannerFragment.class, entries.get(1).getClass());
    }
}
