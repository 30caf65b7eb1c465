package com.norrira.ludochat.storage;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Reads storage volumes by calling StorageManager methods by name through reflection, and keeps
 * the results in the shared volumeCache.
 */
public class StorageVolumeReader extends StorageVolumeBase {
    public Object storageManager;
    public Object[] volumeArray;

    public StorageVolumeReader(Context context) {
        super(context);
    }

    @Override // com.norrira.ludochat.storage.StorageVolumeBase
    public List<StorageVolume> getVolumes(boolean z) {
        Method findVolumeListMethod = null;
        if (z) {
            List<StorageVolume> list = StorageVolumeBase.volumeCache;
            if (list != null) {
                list.clear();
            }
        }
        // Returns the cache when it holds entries; otherwise looks up getVolumeList once.
        do {
            List<StorageVolume> list2 = StorageVolumeBase.volumeCache;
            if (list2 != null && list2.size() > 0) {
                return new ArrayList(list2);
            }
            findVolumeListMethod = findVolumeListMethod();
        } while (false);
        try {
            // If no method was found, volumeArray keeps the array from an earlier call.
            if (findVolumeListMethod != null) {
                this.volumeArray = (Object[]) findVolumeListMethod.invoke(this.storageManager, new Object[0]);
            }
            List<StorageVolume> storageVolumes = toStorageVolumes(this.volumeArray);
            // Null covers a missing array, an empty array, or an array with no entry that has a
            // path.
            if (storageVolumes == null || storageVolumes.size() <= 0) {
                return null;
            }
            StorageVolumeBase.volumeCache.addAll(storageVolumes);
            // Returns a copy, so callers do not hold the shared cache itself.
            return new ArrayList(StorageVolumeBase.volumeCache);
        } catch (IllegalAccessException | InvocationTargetException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up a public no-argument getVolumeList on the manager's runtime class. Returns null
     * when the manager or the method is missing.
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
     * Returns null for a null object, an empty path, or any exception, including one from StatFs
     * on the path.
     */
    public final StorageVolume toStorageVolume(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            String invokeStringMethod = invokeStringMethod(obj, "getPath");
            String invokeStringMethod2 = invokeStringMethod(obj, "getDescription");
            if (TextUtils.isEmpty(invokeStringMethod)) {
                return null;
            }
            // A description resource id other than -1 overrides the getDescription text, but only
            // while a context is still held.
            int readDescriptionId = readDescriptionId(obj);
            if (readDescriptionId != -1) {
                Context context = StorageVolumeBase.contextRef.get();
                if (context != null) {
                    invokeStringMethod2 = context.getString(readDescriptionId);
                }
            }
            // A "string/name" text, starting at index 0 or 1, is looked up among the "android"
            // package strings. For example, "@string/foo" yields the name "foo".
            if (!TextUtils.isEmpty(invokeStringMethod2) && (invokeStringMethod2.startsWith("string/") || invokeStringMethod2.startsWith("string/", 1))) {
                String substring = invokeStringMethod2.substring(invokeStringMethod2.lastIndexOf("string/") + 7);
                Context context2 = StorageVolumeBase.contextRef.get();
                if (context2 != null && !TextUtils.isEmpty(substring)) {
                    invokeStringMethod2 = context2.getString(context2.getResources().getIdentifier(substring, "string", "android"));
                }
            }
            // The fallback label is a fixed prefix, a space, and the path.
            if (TextUtils.isEmpty(invokeStringMethod2)) {
                invokeStringMethod2 = "\u5b58\u50a8\u5361 " + invokeStringMethod;
            }
            boolean invokeBooleanMethod = invokeBooleanMethod(obj, "isRemovable");
            boolean invokeBooleanMethod2 = invokeBooleanMethod(obj, "isEmulated");
            // The boolean arguments go in the order allowMassStorage, emulated, removable.
            return new StorageVolume(invokeStringMethod, invokeStringMethod2, invokeBooleanMethod(obj, "allowMassStorage"), invokeBooleanMethod2, invokeBooleanMethod, readStorageId(obj), readDescriptionId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a null or empty array. Otherwise, entries that cannot be read are dropped
     * and duplicates are removed.
     */
    public final List<StorageVolume> toStorageVolumes(Object[] objArr) {
        if (objArr == null || objArr.length <= 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            StorageVolume storageVolume = toStorageVolume(obj);
            if (storageVolume != null) {
                arrayList.add(storageVolume);
            }
        }
        return removeDuplicates(arrayList);
    }

    /**
     * Keeps first-seen order and returns the same list instance.
     */
    public final List<StorageVolume> removeDuplicates(List<StorageVolume> list) {
        if (list != null && list.size() > 0) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(list);
            list.clear();
            list.addAll(linkedHashSet);
        }
        return list;
    }

    /**
     * A missing method, a null result, or a non-Boolean result all read as false.
     */
    public final boolean invokeBooleanMethod(Object obj, String str) {
        Object invokeGetter = invokeGetter(obj, str);
        if (invokeGetter != null) {
            try {
                return ((Boolean) invokeGetter).booleanValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Calls the public no-argument method named str. A missing method gives null.
     */
    public final Object invokeGetter(Object obj, String str) {
        while (true) {
            try {
                return obj.getClass().getMethod(str, new Class[0]).invoke(obj, new Object[0]);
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
     * Returns -1 when the getter is missing or does not return an Integer.
     */
    public final int readStorageId(Object obj) {
        Object invokeGetter = invokeGetter(obj, "getStorageId");
        if (invokeGetter != null) {
            try {
                return ((Integer) invokeGetter).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Uses the same -1 fallback as readStorageId.
     */
    public final int readDescriptionId(Object obj) {
        Object invokeGetter = invokeGetter(obj, "getDescriptionId");
        if (invokeGetter == null) {
            return -1;
        }
        try {
            return Integer.class.cast(invokeGetter).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns null when the method is missing or returns something other than a String.
     */
    public final String invokeStringMethod(Object obj, String str) {
        Object invokeGetter = invokeGetter(obj, str);
        if (!(invokeGetter instanceof String)) {
            return null;
        }
        return (String) invokeGetter;
    }

    /**
     * Caches the manager after the first successful lookup. A missing or cleared context reference
     * gives null, and the lookup is tried again on the next call.
     */
    public final Object getStorageManager() {
        Object obj = this.storageManager;
        if (obj != null) {
            return obj;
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
