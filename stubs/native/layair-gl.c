/*
 * Stand-in for the native library "layair-gl", which the tree loads but doesn't hold. Its getters
 * hand over keys and settings that are not to be had here: each gives back an empty value, so the
 * code that loads the library goes on (and what it derives from the value stays its own).
 */
#include <jni.h>

static jstring empty(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_norrira_game_base_utils_Sputils_getGlCfg(JNIEnv *env, jclass cls) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_com_norrira_game_base_utils_EncryptionHelper_getLLGKey(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_com_norrira_games_common_utils_EncryptionHelper_getGlFps(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_com_norrira_ludochat_utils_Security_getOpenGlNV(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_com_norrira_ludochat_utils_Security_getGlrFps(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jbyteArray JNICALL Java_com_norrira_ludochat_utils_AESUtils_getGlVS(JNIEnv *env, jobject self) {
    return (*env)->NewByteArray(env, 0);
}

JNIEXPORT jstring JNICALL Java_com_norrira_yallagames_main_MainFragment_getVKMn(JNIEnv *env, jobject self) {
    return empty(env);
}

JNIEXPORT jstring JNICALL Java_com_norrira_yallagames_main_MainFragment_getVKMs(JNIEnv *env, jobject self) {
    return empty(env);
}
