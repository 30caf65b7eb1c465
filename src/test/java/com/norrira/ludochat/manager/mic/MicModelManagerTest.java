/*
 * The first test walks every MicModel.Type with a non-negative mic type and resolves it from its
 * mic type and sub type. It then checks the layout's type fields, the slice it takes from the 15
 * wrapped seats, and its PK flag. The second test checks fallbacks by instance identity. It also
 * checks that setMicModel updates both getMicModel and the flow, then restores the (0, 0) layout.
 */
package com.norrira.ludochat.manager.mic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import com.norrira.ludochat.manager.mic.model.MicModel;
import com.norrira.ludochat.model.MicInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's mic type picks the seat layout, that layout reports the same type
 * back, shows its own number of seats out of the room's 15, and only the two PK layouts count as PK.
 */
@RunWith(RobolectricTestRunner.class)
public class MicModelManagerTest {

    private static final MicModelManager M = MicModelManager.INSTANCE;

    @Test
    public void everyServerMicTypePicksALayoutThatMapsBackAndFitsTheSeatList() {
        List<MutableLiveData<MicInfo>> seats = new ArrayList<>();
        // Each seat's MicInfo is wrapped in its own LiveData, the form getMicListData takes.
        for (MicInfo info : M.createMicInfoList()) {
            seats.add(new MutableLiveData<>(info));
        }
        assertEquals(15, seats.size());
        for (MicModel.Type t : MicModel.Type.values()) {
            if (t.getMicType() < 0) {
                continue; // game layouts are not chosen by a server mic type
            }
            MicModel model = M.resolveMicModel(t.getMicType(), t.getSubMicType());
            assertSame(t.name(), t, model.getType());
            assertEquals(t.name(), t.getMicType(), model.getMicType());
            assertEquals(t.name(), t.getSubMicType(), model.getSubMicType());
            List<MutableLiveData<MicInfo>> shown = model.getMicListData(seats);
            assertEquals(t.name(), model.getMicCount(), shown.size());
            // The layout passes on the seat's own LiveData, not a copy, starting from seat 0.
            assertSame(t.name(), seats.get(0), shown.get(0));
            // PK holds exactly for the types whose mic type is 4.
            assertEquals(t.name() + " isPk", t.getMicType() == 4, M.isPkMode(model));
        }
    }

    @Test
    public void unknownTypesFallBackAndTheCurrentLayoutFollowsSetMicModel() {
        MicModel five = M.resolveMicModel(0, 0);
        assertSame(five, M.resolveMicModel(99, 1));
        // resolveMicModel returns shared instances, so identity shows that sub type 7 falls back
        // to the (1, 0) layout.
        assertSame(M.resolveMicModel(1, 0), M.resolveMicModel(1, 7));
        assertSame(M.resolveMicModel(4, 0), M.resolveMicModel(4, 2));

        MicModel pk = M.resolveMicModel(4, 1);
        M.setMicModel(pk);
        try {
            assertSame(pk, M.getMicModel());
            assertSame(pk, M.getMicModelFlow().getValue());
            assertTrue(M.isPkMode(M.getMicModel()));
        } finally {
            // Restoring in finally keeps a PK layout from leaking into other tests of the shared
            // manager if an assert fails.
            M.setMicModel(five);
        }
        assertFalse(M.isPkMode(M.getMicModel()));
    }
}
