package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.norrira.ludochat.R;
import com.norrira.ludochat.model.ImageViewInfo;
import com.norrira.ludochat.ui.frag.PreviewImageFragment;
import com.norrira.yallagames.main.TempActivity;
import com.previewlibrary.GPreviewBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.AppContextHolder;

/**
 * J-MEDIA-VIEW: an image opened in the preview shows its save button, and one opened with
 * noNeedSave (as the room notice opens it) shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageActivityTest {

    private static View saveButton(Bundle extras) {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(TempActivity.class).setup().get();
        ImageViewInfo info = new ImageViewInfo("file:///android_asset/notice.png");
        info.setBounds(new Rect(0, 0, 10, 10));
        GPreviewBuilder.from(host)
                .to(PreviewImageActivity.class, extras)
                .setUserFragment(PreviewImageFragment.class)
                .setSingleData(info)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.None)
                .start();
        Intent started = shadowOf(host).getNextStartedActivity();
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return preview.findViewById(R.id.iv_down_preview_image);
    }

    @Test
    public void aPreviewOffersToSaveTheImage() {
        Bundle extras = new Bundle();
        extras.putLong("userIdx", 6301);
        assertEquals(View.VISIBLE, saveButton(extras).getVisibility());
    }

    @Test
    public void theRoomNoticePreviewOffersNoSave() {
        Bundle extras = new Bundle();
        extras.putBoolean("noNeedSave", true);
        assertEquals(View.GONE, saveButton(extras).getVisibility());
    }
}
