/*
 * Checks under Robolectric that the preview screen's static start opens it from a host activity,
 * and that the result it sets on back reaches the callback given to start. The test starts the
 * preview through start and takes the intent the host recorded. It then builds the preview from
 * that intent, presses back, and hands the preview's result code and intent back to the host with
 * receiveResult. Idling the main looper after each step runs any queued work before the asserts
 * read its effects.
 */
package com.app.selectPicture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.app.selectPicture.model.FileModel;
import com.app.selectPicture.model.ImageModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.AppContextHolder;

/**
 * The preview step: the picker opens the preview of a folder for a result, and what
 * the preview returns on back reaches the picker's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowImagesSelectActivityTest {

    @Test
    public void previewOpensForResultAndReturnsItOnBack() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One-element arrays let the lambda write its results, since a Java lambda can only
        // capture effectively final locals; MIN_VALUE marks that the callback has not run yet.
        int[] resultCode = {Integer.MIN_VALUE};
        Intent[] resultData = {null};

        ShowImagesSelectActivity.start(host, 0, new FileModel(), new ArrayList<ImageModel>(), new ImageModel(), 3, false,
                (code, data) -> {
                    resultCode[0] = code;
                    resultData[0] = data;
                });
        // Runs any work queued on the main looper, so the launch is recorded on the host before
        // getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShowImagesSelectActivity.class.getName(), started.getComponent().getClassName());

        ShowImagesSelectActivity preview = Robolectric.buildActivity(ShowImagesSelectActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Back is sent as a key event, and the preview must answer it by finishing with
        // RESULT_CANCELED.
        preview.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());

        // Robolectric does not pass results between activities by itself, so the preview's code
        // and intent are handed to the host here; the callback must then see RESULT_CANCELED with
        // a non-null intent.
        shadowOf(host).receiveResult(started, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, resultCode[0]);
        assertNotNull(resultData[0]);
    }
}
