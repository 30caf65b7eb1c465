/*
 * Writes a GamePlayDetailInfo with both flags set into a Parcel, rewinds it, and reads it back
 * through CREATOR to check that both flags survive.
 */
package com.norrira.games.service.entity;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The carrom guide's and an associate game's flags reach the game screen through a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayDetailInfoTest {

    @Test
    public void theCarromGuideAndAssociateFlagsCrossAParcel() {
        GamePlayDetailInfo info = new GamePlayDetailInfo();
        info.setCarromGuide(true);
        info.setAssociateGame(true);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Without rewinding, createFromParcel would start reading at the end of the written data.
        parcel.setDataPosition(0);

        GamePlayDetailInfo read = GamePlayDetailInfo.CREATOR.createFromParcel(parcel);
        assertTrue(read.isCarromGuide());
        assertTrue(read.isAssociateGame());
        // Returns the parcel to the pool once the reads are done.
        parcel.recycle();
    }
}
