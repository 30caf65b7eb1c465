package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.proto.Message10000;
import com.norrira.proto.RoomHandleListDetailReply;
import com.norrira.proto.RoomHandleListReply;
import com.norrira.proto.RoomView;
import com.norrira.proto.UserModel;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;

import app.util2.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * For tests of the room's jobs: starts the program, lists one room in the hall's room tab and taps it, as
 * LiveRoomFragmentTest does, until the room screen has logged in to "Quiet Corner" (room 4242, user 100001).
 */
public final class RoomOpen {

    private RoomOpen() {
    }

    /** Opens the room; data is the data folder, which may already hold further room and http answers. */
    public static LiveRoomFragment enter(File data) throws Exception {
        return enter(data, new UserModel[0]);
    }

    /** Opens the room with the given users seated (each UserModel's hasmic is its seat, from 1). */
    public static LiveRoomFragment enter(File data, UserModel... seated) throws Exception {
        return enter(data, 0, seated);
    }

    /** Opens the room as the user of the given room position (1: the room's host) with the given users seated. */
    public static LiveRoomFragment enter(File data, int position, UserModel... seated) throws Exception {
        listRoom(data, position, seated);
        return enter(HallStart.open(data, Map.of()));
    }

    /** Puts the listed room's answers into the data folder, for a start that enters the room later. */
    public static void listRoom(File data, int position, UserModel... seated) throws IOException {
        new File(data, "room").mkdirs();
        new File(data, "http/rpcroomlist.RoomList").mkdirs();
        Files.write(new File(data, "http/rpcroomlist.RoomList/RpcRoomRecommendList.bin").toPath(),
                RoomHandleListReply.newBuilder().setCode(200).addData(RoomHandleListDetailReply.newBuilder()
                        .setBarId(4242).setBarName("Listed name").setRoomServerIp("ws://room.example")).build().toByteArray());
        Files.write(new File(data, "room/10000.bin").toPath(), Message10000.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(100001).setPosition(position))
                .setRoom(RoomView.newBuilder().setRoomid(4242).setName("Quiet Corner"))
                .addAllMiclist(List.of(seated)).build().toByteArray());
    }

    /** Taps the listed room in the started hall's room tab until the room screen shows (or 15 s have passed). */
    public static LiveRoomFragment enter(FragmentActivity hall) throws Exception {
        hall.findViewById(R.id.room_item).performClick();
        View[] room = new View[1];
        waitFor(() -> (room[0] = listed(hall.getWindow().getDecorView(), "Listed name")) != null);
        assertNotNull(HallStart.texts(hall.getWindow().getDecorView()), room[0]);
        ViewUtils.resetFastClick();
        room[0].performClick();
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            page[0] = fragments.get(fragments.size() - 1);
            return page[0] instanceof LiveRoomFragment && page[0].getView() != null
                    && HallStart.texts(page[0].getView()).contains("Quiet Corner");
        });
        ViewUtils.resetFastClick();
        return (LiveRoomFragment) page[0];
    }

    /** Idles the main looper until done holds, for at most 15 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The item view of a list under the view that shows the given text, or null; lists are laid out first. */
    public static View listed(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (HallStart.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listed(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
