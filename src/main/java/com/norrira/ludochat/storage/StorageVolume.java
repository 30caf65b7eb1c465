/*
 * Holds one storage volume's properties and measures its capacity through StatFs when constructed.
 * Total and free bytes are computed once in the constructor and are not refreshed by the code
 * shown. equals and hashCode go by path when the path is non-empty, which lets StorageVolumeReader
 * collapse duplicate entries for one mount point. state is never assigned by either constructor,
 * so it stays null until set from outside.
 */
package com.norrira.ludochat.storage;

import android.os.StatFs;

import java.math.BigInteger;

public class StorageVolume {
    public final boolean allowMassStorage;
    public final String description;
    public final boolean emulated;
    public final String path;
    public StorageVolumeState state;
    /**
     * A snapshot taken at construction; later writes to the volume do not update it.
     */
    public BigInteger freeSize;
    public int storageId;
    public final boolean removable;
    public StatFs statFs;
    public int descriptionId;
    /**
     * BigInteger keeps the product exact where int multiplication could overflow; for example,
     * 30,000,000 blocks × 4096 bytes = 122,880,000,000, far above Integer.MAX_VALUE.
     */
    public final BigInteger totalSize;

    public enum StorageVolumeState {
        STATE_MOUNTED,
        STATE_NOT_MOUNTED,
        STATE_UNKNOWN;

        /**
         * Builds a fresh array on each call, so a caller that modifies it cannot affect other
         * callers.
         */
        public static StorageVolumeState[] allStates() {
            return new StorageVolumeState[]{STATE_MOUNTED, STATE_NOT_MOUNTED, STATE_UNKNOWN};
        }

        public final String toString() {
            if (this == STATE_MOUNTED) {
                return "STATE_MOUNTED";
            }
            if (this == STATE_NOT_MOUNTED) {
                return "STATE_NOT_MOUNTED";
            }
            return this == STATE_UNKNOWN ? "STATE_UNKNOWN" : super.toString();
        }
    }

    /**
     * The sixth argument is stored as descriptionId and the seventh as storageId, so callers must
     * pass them in that order.
     */
    public StorageVolume(String path, String description, boolean allowMassStorage, boolean emulated, boolean removable, int descriptionId, int storageId) {
        this(path, description, allowMassStorage, emulated, removable, storageId);
        this.descriptionId = descriptionId;
    }

    /**
     * Two volumes with the same non-empty path are equal even if their descriptions differ. When
     * this volume's path is null or empty, comparison falls back to identity.
     */
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof StorageVolume) || getPath() == null || getPath().equals("")) {
            return super.equals(obj);
        }
        return getPath().equals(((StorageVolume) obj).getPath());
    }

    /**
     * Mirrors equals: path-based hashing keeps equal volumes in the same hash bucket for
     * LinkedHashSet deduplication.
     */
    public int hashCode() {
        if (getPath() == null || getPath().equals("")) {
            return super.hashCode();
        }
        return getPath().hashCode();
    }

    public StorageVolumeState getState() {
        return this.state;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isEmulated() {
        return this.emulated;
    }

    public StorageVolume(String path, String description, boolean allowMassStorage, boolean emulated, boolean removable, int storageId) {
        this.path = path;
        this.description = description;
        this.allowMassStorage = allowMassStorage;
        this.emulated = emulated;
        this.removable = removable;
        this.storageId = storageId;
        // The StatFs query runs here, so creating a volume touches the filesystem, and any failure
        // propagates to the caller.
        this.statFs = new StatFs(path);
        this.totalSize = BigInteger.valueOf(this.statFs.getBlockCount()).multiply(BigInteger.valueOf(this.statFs.getBlockSize()));
        this.freeSize = BigInteger.valueOf(this.statFs.getFreeBlocks()).multiply(BigInteger.valueOf(this.statFs.getBlockSize()));
    }
}
