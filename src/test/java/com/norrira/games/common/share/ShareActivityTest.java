package com.norrira.games.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.share.ShareBuilder;
import app.share.ShareCallback;
import app.state.ActivityStack;

/** J-SHARE-EXT: a share to Twitter (ShareBuilder) opens the share page, which hands the text and link to the composer and reports its result to the listener. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private final List<String> heard = new ArrayList<>();
    private Activity host;

    @After
    public void stop() {
        ShareActivity.setShareListener(null);
        ActivityStack.getInstance().remove(host);
    }

    private ShareActivity share() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the screen the user shares from is on top of the app's stack, as BaseActivity puts it there
        ActivityStack.getInstance().push(host);
        // as the game's share to Twitter asks for it, with its screenshot
        new ShareBuilder().setMode(2).setTitle("Play with me").setMessage("http://share.example/r/9")
                .setImageUrl("/data/shot.png").setRequestCode(9).setCallback(new ShareCallback() {
                    @Override public void onSuccess() { heard.add("shared"); }
                    @Override public void onError(String message) { heard.add("error:" + message); }
                    @Override public void onCancel() { heard.add("cancelled"); }
                }).share();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ShareActivity.class, opened).setup().get();
    }

    @Test
    public void aTweetGoesToTheComposerAndItsSuccessIsReported() {
        ShareActivity page = share();
        ShadowActivity.IntentForResult composer = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, composer.intent.getAction());
        assertEquals(9, composer.requestCode);
        assertEquals("Play with me http://share.example/r/9", composer.intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("/data/shot.png", String.valueOf(composer.intent.getParcelableExtra(Intent.EXTRA_STREAM)));

        shadowOf(page).receiveResult(composer.intent, Activity.RESULT_OK, null);
        assertEquals(List.of("shared"), heard);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTweetLeftUnsentIsReportedAsAnError() {
        ShareActivity page = share();
        ShadowActivity.IntentForResult composer = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(composer.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("error:"), heard);
        assertTrue(page.isFinishing());
    }
}
