package app.invite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.norrira.games.common.view.NoticeView;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.main.TempActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.util2.LocaleUtils;
import event.MessageBus;

/**
 * J-HALL-INVITES: a hall announcement (message 15) in the user's language goes through the
 * application's InviteNoticeHandler and notice queue to an open activity, which shows it as a
 * banner; one in another language is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteNoticeHandlerTest {

    @Test
    public void announcementShowsAsBannerOnTheOpenActivity() {
        ActivityController<TempActivity> screen = Robolectric.buildActivity(TempActivity.class).setup();
        ViewGroup decor = (ViewGroup) screen.get().getWindow().getDecorView();
        try {
            int language = LocaleUtils.getCurrentLanguageIndex();
            MessageBus.post(15, HallProtobuf.MessagePacket.newBuilder()
                    .setLid(language + 1).setMsg("other language").build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue("an announcement in another language shows nothing", banners(decor) == 0);

            MessageBus.post(15, HallProtobuf.MessagePacket.newBuilder()
                    .setLid(language).setMsg("hall announcement").build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue("the announcement banner is placed on the activity", banners(decor) > 0);
        } finally {
            screen.pause().stop().destroy();
        }
    }

    private static int banners(ViewGroup decor) {
        int count = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof NoticeView) {
                count++;
            }
        }
        return count;
    }
}
