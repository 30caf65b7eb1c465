package com.norrira.ludochat.storage;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A reader of the device's storage volumes. The volumes found are kept in volumeCache, which every
 * reader shares, and the context they reach the storage service through is held weakly.
 */
public abstract class StorageVolumeBase {
    public static List<StorageVolume> volumeCache = new ArrayList<>();

    public static Reference<Context> contextRef;

    public StorageVolumeBase(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * The volumes, read again when refresh is true and otherwise taken from volumeCache.
     */
    public abstract List<StorageVolume> getVolumes(boolean refresh);
}
