/*
 * Writes two GameInfo classes from different packages, neither with a type set, one after the
 * other into a single Parcel. It then reads them back in the same order and checks the url of the
 * first and that both types are still null.
 */
package com.norrira.games.common.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A game info whose type is not known yet still passes between components. */
@RunWith(RobolectricTestRunner.class)
public class GameInfoTest {

    @Test
    public void aGameInfoWithoutATypeCrossesAParcel() {
        GameInfo info = new GameInfo();
        info.setGameUrl("web");
        com.norrira.games.service.entity.GameInfo hallInfo = new com.norrira.games.service.entity.GameInfo();
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Both objects share one parcel, so the first read must use exactly the bytes its write
        // produced; otherwise the second read would start at the wrong offset.
        hallInfo.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        GameInfo read = GameInfo.CREATOR.createFromParcel(parcel);
        assertEquals("web", read.getGameUrl());
        assertNull(read.getType());
        assertNull(com.norrira.games.service.entity.GameInfo.CREATOR.createFromParcel(parcel).getType());
        // Returns the parcel to the platform's pool once the reads are done.
        parcel.recycle();
    }
}
