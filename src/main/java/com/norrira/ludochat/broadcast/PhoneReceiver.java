/*
 * Starts RoomService on every broadcast it receives, whatever the intent's action or extras; the
 * intent argument is never read.
 */
package com.norrira.ludochat.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.norrira.ludochat.service.RoomService;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PhoneReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // A null context ends the call without starting anything.
        if (context != null) {
            context.startService(new Intent(context, RoomService.class));
        }
    }
}
