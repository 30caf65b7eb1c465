/*
 * The catalog test builds prop trees with prop, feeds them to initProps in groups, and checks
 * which node each getter returns. The chat test passes messages built by dice to addRoomChat. The
 * Pair it returns tells whether the message was cached and which older message it replaced.
 * PropsManager is a shared singleton, so clear runs after each test to keep one test's catalog and
 * chat records out of the next.
 */
package com.norrira.ludochat.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norrira.ludochat.model.RoomChatModel;
import com.norrira.ludochat.model.props.GarraRexGroupModel;
import com.norrira.ludochat.model.props.GarraRexModel;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Pair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The prop catalog files each game prop by its type and finds its variants by
 * sub class; a newer throw of the same prop kind replaces the older one as the message that shows
 * "+1", other kinds keep their own record, and plain chat is never cached.
 */
@RunWith(RobolectricTestRunner.class)
public class PropsManagerTest {

    private static final PropsManager P = PropsManager.INSTANCE;

    @After
    public void clear() {
        P.clear();
    }

    private static GarraRexModel prop(int type, int subClass, GarraRexModel... children) {
        GarraRexModel m = new GarraRexModel();
        m.setShopType(type);
        m.setShopSubClass(subClass);
        // Passing no children gives null rather than an empty list.
        m.setChildren(children.length == 0 ? null : Arrays.asList(children));
        return m;
    }

    private static RoomChatModel dice(String id, int diceType) {
        RoomChatModel m = new RoomChatModel();
        m.setType(RoomChatModel.TYPE_ROOM_DICE);
        m.setMsgId(id);
        // The fourth argument, diceType, is the prop kind that decides which older throw a message
        // replaces.
        m.setDiceMessage(new RoomChatModel.DiceMessage(Collections.singletonList(3), null, 0L, diceType, "", true));
        return m;
    }

    @Test
    public void catalogIsFiledByTypeAndSubClass() {
        GarraRexModel bomb = prop(0, 3);
        GarraRexModel bowling = prop(0, 2);
        GarraRexModel dice = prop(4, 0, prop(0, 1), bomb);
        // Type 29 is passed over, so its sub class 2 child never becomes the bowling prop.
        GarraRexModel ball = prop(29 /* not a catalog type */, 0, prop(0, 2));
        GarraRexModel balls = prop(22, 0, bowling);
        P.initProps(Arrays.asList(new GarraRexGroupModel(1, "", "", Arrays.asList(dice, ball)),
                new GarraRexGroupModel(2, "", "", null), new GarraRexGroupModel(3, "", "", Collections.singletonList(balls))));
        assertSame(dice, P.getDiceProps());
        assertSame(bomb, P.getBombDiceProps());
        // The dice prop's sub class 1 child does not fill the three-dice slot.
        assertNull(P.getThreeDiceProps());
        assertSame(balls, P.getBallProps());
        assertSame(bowling, P.getBowlingProps());
        assertNull(P.getFootballProps());
        assertNull(P.getLuckyNumProps());
    }

    @Test
    public void onlyTheNewestThrowOfAKindShowsPlusOne() {
        RoomChatModel first = dice("a", 1), second = dice("b", 1), other = dice("c", 2);
        assertTrue(P.addRoomChat(first).getFirst());
        Pair<Boolean, RoomChatModel> r = P.addRoomChat(second);
        // second replaces first, so the pair carries first as the message that loses its "+1".
        assertSame(first, r.getSecond());
        // Kind 2 has no earlier throw, so nothing is replaced.
        assertNull(P.addRoomChat(other).getSecond());
        assertFalse(RoomPropsKt.getNeedShowPlusOne(first));
        assertTrue(RoomPropsKt.getNeedShowPlusOne(second));
        assertTrue(RoomPropsKt.getNeedShowPlusOne(other));

        RoomChatModel text = new RoomChatModel();
        text.setType(1);
        assertFalse(P.addRoomChat(text).getFirst());
        assertFalse(RoomPropsKt.getNeedShowPlusOne(text));
    }
}
