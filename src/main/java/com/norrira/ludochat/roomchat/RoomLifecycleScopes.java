/*
 * Resolves room objects for a CaseHandler: the current session from RoomRepo's platform, or the
 * lifecycle coroutine scope of the room that the handler creates.
 */
package com.norrira.ludochat.roomchat;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

import app.room.RoomPlatform;
import app.room.RoomRepo;
import app.room.SpecialRoom;

public final class RoomLifecycleScopes {

    public static SpecialRoom getRoomOwner(CaseHandler caseHandler) {
        RoomPlatform mPlatform = RoomRepo.INSTANCE.getPlatform();
        return mPlatform != null ? mPlatform.getSession() : null;
    }

    /**
     * The returned scope follows the room's lifecycle; null when createScope yields no room.
     */
    public static CoroutineScope getRoomScope(CaseHandler caseHandler) {
        SpecialRoom mSession = caseHandler.createScope();
        return mSession != null
                ? LifecycleOwnerKt.getLifecycleScope(mSession)
                : null;
    }
}
