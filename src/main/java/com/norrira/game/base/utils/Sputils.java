/*
 * Stores preferences in a private SharedPreferences file, with every value AES-encrypted under a
 * key string returned by a native library. Class initialization order matters: the static block
 * loads the library first and maps specific JNI failure messages to dedicated error subclasses.
 * Then glCfg calls into native code, and preferences is opened through the app context holder.
 * putEncoded and putEncodedApply write encrypted values under a suffixed key. getValue reads them
 * back, converts them to the default's type, and migrates older unencrypted entries on first read.
 */
package com.norrira.game.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util2.AesUtils;
import app.util2.AppContextHolder;

public class Sputils {

    static {
        try {
            System.loadLibrary("layair-gl");
        } catch (UnsatisfiedLinkError e) {
            if (e.getMessage() != null) {
                // Patterns are checked in this fixed order, and each test either throws its
                // subclass or falls through. The codes -3 to -6 are the standard JNI error values,
                // matched when the loader reports only "Bad JNI version".
                if (e.getMessage().startsWith("JNI_ERR"))
                    throw new PackageNotCorrectError();

                if (e.getMessage().startsWith("JNI_EINVAL") ||
                        (e.getMessage().contains("Bad JNI version") && e.getMessage().contains("-6")))
                    throw new JNI_EINVAL_Error();

                if (e.getMessage().startsWith("JNI_EVERSION") ||
                        (e.getMessage().contains("Bad JNI version") && e.getMessage().contains("-3")))
                    throw new JNI_EVERSION_Error();

                if (e.getMessage().startsWith("JNI_ENOMEM") ||
                        (e.getMessage().contains("Bad JNI version") && e.getMessage().contains("-4")))
                    throw new JNINoMemoryError();

                if (e.getMessage().startsWith("JNI_EEXIST") ||
                        (e.getMessage().contains("Bad JNI version") && e.getMessage().contains("-5")))
                    throw new JNI_REFLECTION_Error();
            }
            // A null message, or one matching none of the patterns, rethrows the original error
            // unchanged.
            throw e;
        }
    }

    public static class PackageNotCorrectError extends UnsatisfiedLinkError {
        private static final long serialVersionUID = -4598798744461094185L;

        public PackageNotCorrectError() {
            super();
        }

        public PackageNotCorrectError(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class JNI_EINVAL_Error extends UnsatisfiedLinkError {
        private static final long serialVersionUID = 3193474960156101658L;

        public JNI_EINVAL_Error() {
            super();
        }

        public JNI_EINVAL_Error(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class JNI_EVERSION_Error extends UnsatisfiedLinkError {
        private static final long serialVersionUID = 5316731281617868343L;

        public JNI_EVERSION_Error() {
            super();
        }

        public JNI_EVERSION_Error(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class JNINoMemoryError extends UnsatisfiedLinkError {
        private static final long serialVersionUID = -8249242770025493928L;

        public JNINoMemoryError() {
            super();
        }

        public JNINoMemoryError(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class JNI_REFLECTION_Error extends UnsatisfiedLinkError {
        private static final long serialVersionUID = 4998082544952815954L;

        public JNI_REFLECTION_Error() {
            super();
        }

        public JNI_REFLECTION_Error(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Implemented by the library loaded in the static block above; calling it without that library
     * fails with UnsatisfiedLinkError.
     */
    public static native String getGlCfg();

    /**
     * Evaluated once during class initialization, after the static block, and used as the password
     * for every encrypt and decrypt call. The + "" concatenation turns a null result into the text
     * "null".
     */
    public static final String glCfg = getGlCfg();

    public static final SharedPreferences preferences = AppContextHolder.getContext()
            .getSharedPreferences("flygame_data", Context.MODE_PRIVATE);

    public static void putEncoded(String key,Object value){
        SharedPreferences.Editor editor = preferences.edit();
        // Under the SharedPreferences contract, writing a null string removes the entry.
        if (value == null) {
            editor.putString(key + "_encode_yallaludo", null);
        }else {
            String s = glCfg + "";
            // The value is stringified before encryption, so getValue must parse it back according
            // to the default's type.
            String s2 = AesUtils.encryptDerivedBase64("" + value, s);
            editor.putString(key +"_encode_yallaludo", s2);
        }
        // commit() blocks until the file is written, unlike the apply path in putEncodedApply.
        editor.commit();
    }

    /**
     * Prefers the encrypted entry stored under key plus suffix. Example: a default of 0 and a
     * stored ciphertext of "12" decrypt to "12" and return Integer 12. If decryption yields null,
     * or parsing throws (such as "abc" for an Integer default), the error is printed and the
     * default is returned.
     */
    public static Object getValue(String key,Object defaultObject) {
        if (preferences.contains(key + "_encode_yallaludo")) {
            String string = preferences.getString(key + "_encode_yallaludo", null);
            // An empty stored string counts as absent and returns the default without decrypting.
            if (string != null && !TextUtils.isEmpty(string)) {
                try {
                    String s = glCfg + "";
                    String o = AesUtils.decryptBase64(string, s);
                    if (o != null) {
                        if (defaultObject instanceof String) {
                            return o;
                        } else if (defaultObject instanceof Integer) {
                            return Integer.valueOf(o);
                        } else if (defaultObject instanceof Boolean) {
                            return Boolean.valueOf(o);
                        } else if (defaultObject instanceof Float) {
                            return Float.valueOf(o);
                        } else if (defaultObject instanceof Long) {
                            return Long.valueOf(o);
                        }  else {
                            return o;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return defaultObject;
            }
        } else {
            // No encrypted entry yet, so the plain entry is read with the typed getter. That
            // getter throws ClassCastException if the stored type differs from the default's type.
            Object object = null;
            if (defaultObject instanceof String) {
                object = preferences.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                object = preferences.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                object = preferences.getBoolean(key, (Boolean)  defaultObject);
            } else if (defaultObject instanceof Float) {
                object = preferences.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                object = preferences.getLong(key, (Long)  defaultObject);
            }

            // Migrates the entry: the plain value, or the default when none was stored, is written
            // encrypted and the plain key is removed, so later calls take the encrypted branch.
            // With an unsupported default type, object stays null and the null write removes the
            // encrypted key instead.
            putEncodedApply(key, object);
            removeValue(key);
            if (object != null) {
                return object;
            }
            return defaultObject;
        }
        // Reached when decryption returned null or threw.
        return defaultObject;
    }

    public static void putEncodedApply(String key,Object value) {

        SharedPreferences.Editor editor = preferences.edit();
        String glCfg;
        if (value == null) {
            editor.putString(key + "_encode_yallaludo", null);
        } else {
            glCfg = Sputils.glCfg + "";
            String s = AesUtils.encryptDerivedBase64(value + "", glCfg);
            editor.putString(key + "_encode_yallaludo", s);
        }
        // Uses apply() where it exists, so the change is visible in memory at once but may not be
        // on disk yet.
        ApplyCompat.applyEditor(editor);

    }

    public static void removeValue(String key) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        ApplyCompat.applyEditor(editor);
    }

    public static class ApplyCompat {

        /**
         * Looked up once at class load; null means every write falls back to commit().
         */
        public static final Method applyMethod = findApplyMethod();

        // Uses apply() when available, otherwise falls back to commit()
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {
                // fall through
            } catch (IllegalAccessException unused) {
                // fall through
            } catch (InvocationTargetException unused) {
                // fall through
            }
            // Reached when apply is missing or its reflective call failed; commit() then saves
            // synchronously.
            editor.commit();
        }

        /**
         * Looks up Editor.apply() via reflection; returns null when it is missing.
         */
        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // fall through
            }
            return null;
        }

    }
}
