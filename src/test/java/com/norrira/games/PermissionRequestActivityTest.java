/*
 * Tests PermissionRequestActivity through static handoff fields. ask() fills the fields, starts
 * the activity, checks that the system was asked for exactly those permissions, feeds back the
 * given answers, and checks that the activity finishes and that both fields are cleared after
 * destroy.
 */
package com.norrira.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission activity asks the system for the permissions it was given, reports
 * the user's answer (denied or granted; an interrupted request, with no answer, as denied) to the
 * caller once, and closes; once closed it keeps no request for the next caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestActivityTest {

    private static final String[] MIC = {Manifest.permission.RECORD_AUDIO};
    /**
     * Defaults to the microphone alone; a test may replace it before calling ask.
     */
    private String[] asked = MIC;

    /**
     * Returns every value passed to the callback, so a list of one proves the answer was reported
     * exactly once.
     */
    private List<Boolean> ask(int... answers) {
        List<Boolean> results = new ArrayList<>();
        PermissionRequestActivity.permissions = asked;
        PermissionRequestActivity.permissionCallback = results::add;
        ActivityController<PermissionRequestActivity> controller =
                Robolectric.buildActivity(PermissionRequestActivity.class).setup();
        PermissionRequestActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(asked, request.requestedPermissions);

        // Passing no answers gives an empty grant array, as for an interrupted request.
        activity.onRequestPermissionsResult(request.requestCode, asked, answers);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(PermissionRequestActivity.permissionCallback);
        // Both fields must be null after destroy, so a later caller doesn't reuse this request.
        assertNull(PermissionRequestActivity.permissions);
        return results;
    }

    @Test
    public void aDenialIsReported() {
        assertEquals(List.of(false), ask(PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void aGrantIsReported() {
        assertEquals(List.of(true), ask(PackageManager.PERMISSION_GRANTED));
    }

    @Test
    public void aLaterDenialIsReported() {
        asked = new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        // One grant and one denial still give a single false.
        assertEquals(List.of(false), ask(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void anInterruptedRequestIsADenial() {
        assertEquals(List.of(false), ask());
    }
}
