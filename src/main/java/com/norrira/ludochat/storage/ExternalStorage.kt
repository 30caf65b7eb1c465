/*
 * Finds directories on external storage for app-private files and shared media. Private
 * directories come from the first mounted entry in the context's external files dirs. Shared
 * directories use the public directory below Android Q and otherwise fall back to the mounted
 * emulated volume found through storageImpl. The object keeps storageImpl for all later calls once
 * it is set, and missing directories are reported as null, mostly with an error logged.
 */
package com.norrira.ludochat.storage

import android.content.Context
import android.os.Build
import android.os.Environment
import app.util2.Logger2
import androidx.core.os.EnvironmentCompat
import androidx.core.content.ContextCompat
import java.io.File

object ExternalStorage {
    private const val TAG = "YDirectory"
    lateinit var storageImpl : StorageVolumeBase

    /**
     * Public path, like Environment.DIRECTORY_MUSIC
     */
    fun getPublicDirectory(type: String): File {
        return Environment.getExternalStoragePublicDirectory(type)
    }

    /**
     * Returns the first external private files dir whose storage is mounted
     */
    fun getAvailableExternalFilesDir(context: Context, type: String): File? {
        var checkPath: File? = null
        val paths = ContextCompat.getExternalFilesDirs(context, type)
        // The loop keeps the order returned by getExternalFilesDirs and stops at the first mounted
        // entry.
        for (item in paths) {
            if (EnvironmentCompat.getStorageState(item) == Environment.MEDIA_MOUNTED) {
                checkPath = item
                break
            }
        }
        if (checkPath == null) {
            Logger2.error(TAG, "Can not found available external private path")
        }
        // A missing directory is created. If mkdirs fails, nothing is logged and the path is still
        // returned.
        if (checkPath != null && !checkPath.exists()) {
            checkPath.mkdirs()
        }
        return checkPath
    }

    fun getExternalSdCardDir(context: Context): File?{
        // The reader is created only on the first call, and a storageImpl assigned beforehand is
        // kept.
        if(!ExternalStorage::storageImpl.isInitialized){
            storageImpl = StorageVolumeReader(context)
        }

        val volumes = storageImpl.getVolumes(true)
        if (volumes.isEmpty()) {
            return null
        }
        // Only a volume that is both emulated and mounted counts. With no such volume, or one
        // without a path, null is returned.
        val emulatedVolume = volumes.firstOrNull {
            it.isEmulated() && it.getState().name == Environment.MEDIA_MOUNTED
        }

        return emulatedVolume?.getPath()?.let { File(it) }
    }

    fun getShareDirectory(context: Context, type: String): File? {
        // Below Q, the mounted public directory or the emulated volume fallback returns a File. Every other path returns null.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            var checkPath: File = getPublicDirectory(type)
            if (EnvironmentCompat.getStorageState(checkPath) == Environment.MEDIA_MOUNTED) {
                if(!checkPath.exists()){
                    checkPath.mkdirs()
                }
                return checkPath
            }
            else{
                val external = getExternalSdCardDir(context)
                if(external != null){
                    checkPath = File(external, type)
                    // The fallback path is returned even when it could not be created, and the
                    // failure is only logged.
                    if(!checkPath.exists()&&!checkPath.mkdirs()){
                        Logger2.error(TAG, "External share path $type not found")
                    }
                    return checkPath
                }
            }
        }else{
            Logger2.error(TAG, "External share path is no longer accessible to apps above Android Q")
        }
        return null
    }
}
