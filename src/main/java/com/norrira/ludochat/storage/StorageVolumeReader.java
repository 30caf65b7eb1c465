/*
 * Lists device storage volumes by calling the hidden getVolumeList of the system storage service
 * through reflection. getVolumes first serves the shared StorageVolumeBase.volumeCache. When the
 * cache is empty, it fetches the storage manager lazily from contextRef, finds getVolumeList, and
 * invokes it. Each platform volume object is turned into a StorageVolume by calling its getters
 * reflectively. The results are deduplicated by path, appended to the shared cache, and returned
 * as a copy.
 */
package com.norrira.ludochat.storage;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class StorageVolumeReader extends StorageVolumeBase {
    /**
     * Filled lazily by getStorageManager and reused for the life of this reader.
     */
    public Object storageManager;
    /**
     * Keeps the last raw array between calls: if the method lookup fails, the previous array is
     * converted again.
     */
    public Object[] volumeArray;

    public StorageVolumeReader(Context context) {
        super(context);
    }

    @Override // com.norrira.ludochat.storage.StorageVolumeBase
    public List<StorageVolume> getVolumes(boolean refresh) {
        Method findVolumeListMethod = null;
        // Clears the shared list in place, so the emptiness check below forces a fresh platform
        // query for every holder of the cache.
        if (refresh) {
            List<StorageVolume> list = StorageVolumeBase.volumeCache;
            if (list != null) {
                list.clear();
            }
        }
        // Returns the cache when it holds entries; otherwise looks up getVolumeList once.
        do {
            List<StorageVolume> cached = StorageVolumeBase.volumeCache;
            if (cached != null && cached.size() > 0) {
                // Returns a copy so callers cannot modify the shared cache.
                return new ArrayList(cached);
            }
            findVolumeListMethod = findVolumeListMethod();
        } while (false);
        try {
            if (findVolumeListMethod != null) {
                this.volumeArray = (Object[]) findVolumeListMethod.invoke(this.storageManager, new Object[0]);
            }
            List<StorageVolume> storageVolumes = toStorageVolumes(this.volumeArray);
            // No usable volumes gives null rather than an empty list, and the cache is left
            // unchanged.
            if (storageVolumes == null || storageVolumes.size() <= 0) {
                return null;
            }
            // If volumeCache is null, the resulting NullPointerException is caught below and null
            // is returned.
            StorageVolumeBase.volumeCache.addAll(storageVolumes);
            return new ArrayList(StorageVolumeBase.volumeCache);
        } catch (IllegalAccessException | InvocationTargetException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Finds a public no-argument getVolumeList on the manager's runtime class, or returns null
     * when there is no manager or no such method.
     */
    public final Method findVolumeListMethod() {
        Object storageManager = getStorageManager();
        if (storageManager != null) {
            try {
                return storageManager.getClass().getMethod("getVolumeList", new Class[0]);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Converts one platform volume object. Any failure, including one from StatFs in the
     * StorageVolume constructor, returns null, which drops the entry.
     */
    public final StorageVolume toStorageVolume(Object volume) {
        if (volume == null) {
            return null;
        }
        try {
            String path = invokeStringMethod(volume, "getPath");
            String description = invokeStringMethod(volume, "getDescription");
            // A volume without a path is skipped, since path is both the StatFs target and the
            // equality key.
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            int descriptionId = readDescriptionId(volume);
            // A valid description resource id overrides the text from getDescription.
            if (descriptionId != -1) {
                Context context = StorageVolumeBase.contextRef.get();
                if (context != null) {
                    description = context.getString(descriptionId);
                }
            }
            // Handles descriptions that are resource references, such as "@string/storage_usb":
            // the text after the last "string/" (7 characters), here "storage_usb", is looked up
            // as an android-package string.
            if (!TextUtils.isEmpty(description) && (description.startsWith("string/") || description.startsWith("string/", 1))) {
                String resourceName = description.substring(description.lastIndexOf("string/") + 7);
                Context context = StorageVolumeBase.contextRef.get();
                if (context != null && !TextUtils.isEmpty(resourceName)) {
                    description = context.getString(context.getResources().getIdentifier(resourceName, "string", "android"));
                }
            }
            // Fallback label made of a fixed prefix followed by the path, so every volume has a
            // non-empty description.
            if (TextUtils.isEmpty(description)) {
                description = "\u5b58\u50a8\u5361 " + path;
            }
            boolean removable = invokeBooleanMethod(volume, "isRemovable");
            boolean emulated = invokeBooleanMethod(volume, "isEmulated");
            return new StorageVolume(path, description, invokeBooleanMethod(volume, "allowMassStorage"), emulated, removable, readStorageId(volume), descriptionId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null or empty input gives null; entries that fail conversion are left out before
     * deduplication.
     */
    public final List<StorageVolume> toStorageVolumes(Object[] volumes) {
        if (volumes == null || volumes.length <= 0) {
            return null;
        }
        ArrayList storageVolumes = new ArrayList();
        for (Object volume : volumes) {
            StorageVolume storageVolume = toStorageVolume(volume);
            if (storageVolume != null) {
                storageVolumes.add(storageVolume);
            }
        }
        return removeDuplicates(storageVolumes);
    }

    /**
     * Deduplicates in place using StorageVolume.equals, keeping the first occurrence in its
     * original order. For example, [A:/storage/emulated/0, B:/storage/sdcard,
     * C:/storage/emulated/0] becomes [A, B].
     */
    public final List<StorageVolume> removeDuplicates(List<StorageVolume> list) {
        if (list != null && list.size() > 0) {
            LinkedHashSet unique = new LinkedHashSet(list);
            list.clear();
            list.addAll(unique);
        }
        return list;
    }

    /**
     * Gives false when the method is missing, fails, or returns something other than a Boolean.
     */
    public final boolean invokeBooleanMethod(Object target, String methodName) {
        Object result = invokeGetter(target, methodName);
        if (result != null) {
            try {
                return ((Boolean) result).booleanValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Calls the public no-argument method named methodName. A missing method gives null.
     */
    public final Object invokeGetter(Object target, String methodName) {
        // The loop body runs once, because every path through it returns.
        while (true) {
            try {
                // getMethod finds only public methods, including inherited ones, and invoke runs
                // the method on the given target.
                return target.getClass().getMethod(methodName, new Class[0]).invoke(target, new Object[0]);
            } catch (Exception e) {
                if (e instanceof NoSuchMethodException) {
                    return null;
                }
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Returns -1 when getStorageId is missing or does not return an Integer.
     */
    public final int readStorageId(Object target) {
        Object result = invokeGetter(target, "getStorageId");
        if (result != null) {
            try {
                return ((Integer) result).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * The -1 result is the sentinel that toStorageVolume checks before resolving a description
     * resource.
     */
    public final int readDescriptionId(Object target) {
        Object result = invokeGetter(target, "getDescriptionId");
        if (result == null) {
            return -1;
        }
        try {
            return Integer.class.cast(result).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A missing method, a null result, or a non-String result all give null.
     */
    public final String invokeStringMethod(Object target, String methodName) {
        Object result = invokeGetter(target, methodName);
        if (!(result instanceof String)) {
            return null;
        }
        return (String) result;
    }

    /**
     * Returns the cached manager if there is one. If no context is available it returns null
     * without caching a result, so a later call can try again.
     */
    public final Object getStorageManager() {
        Object cached = this.storageManager;
        if (cached != null) {
            return cached;
        }
        Reference<Context> reference = StorageVolumeBase.contextRef;
        if (reference == null || reference.get() == null) {
            this.storageManager = null;
            return null;
        }
        Object systemService = StorageVolumeBase.contextRef.get().getSystemService(Context.STORAGE_SERVICE);
        this.storageManager = systemService;
        return systemService;
    }
}
