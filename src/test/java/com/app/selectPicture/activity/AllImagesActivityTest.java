/*
 * Checks the picker's round trip. startSelect on a host activity launches AllImagesActivity, the
 * picker is built from that launched intent, and pressing back finishes it with RESULT_OK. The
 * result is then handed back to the host, whose callback must get RESULT_OK and an intent whose
 * extras hold a SelectImageData under some key. A second test checks that FileModel.copyFrom takes
 * the cover picture's date and folder name.
 */
package com.app.selectPicture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.app.selectPicture.model.FileModel;
import com.app.selectPicture.model.ImageModel;
import com.app.selectPicture.model.SelectImageData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.AppContextHolder;

/**
 * The picture picker opens for a result, and leaving it hands the chosen pictures
 * (a SelectImageData) back to the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AllImagesActivityTest {

    @Test
    public void pickerReturnsTheSelectionToTheCaller() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One-element arrays let the lambda store results the test reads later; MIN_VALUE marks a
        // code that was never set.
        int[] resultCode = {Integer.MIN_VALUE};
        Intent[] resultData = {null};

        AllImagesActivity.startSelect(host, false, false, false, (code, data) -> {
            resultCode[0] = code;
            resultData[0] = data;
        });
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AllImagesActivity.class.getName(), started.getComponent().getClassName());

        // The picker is built from the very intent the host started, so it sees the same extras
        // startSelect put there.
        AllImagesActivity picker = Robolectric.buildActivity(AllImagesActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Hands the picker's result code and intent to the host by hand, because the two
        // activities are built separately here.
        shadowOf(host).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, resultCode[0]);
        // Sets the extras class loader so SelectImageData can be unparcelled when the extras are
        // read.
        resultData[0].setExtrasClassLoader(SelectImageData.class.getClassLoader());
        boolean hasSelection = false;
        // The extra's key is not fixed by the test; any extra holding a SelectImageData counts.
        for (String key : resultData[0].getExtras().keySet()) {
            hasSelection |= resultData[0].getExtras().get(key) instanceof SelectImageData;
        }
        assertTrue(hasSelection);
    }

    @Test
    public void folderEntryTakesItsCoverPictureDateAndFolder() {
        ImageModel cover = new ImageModel();
        cover.setDateModified(5000L);
        cover.setWidth(640);
        cover.setMimeType("image/jpeg");
        cover.setFolderName("Camera");
        // Width and mime type are set too, but only the date and folder name are checked on the
        // copy.
        assertEquals(5000L, new FileModel().copyFrom(cover).getDateModified());
        assertEquals("Camera", new FileModel().copyFrom(cover).getFolderName());
    }
}
