/*
 * Stand-in for the native library "layakx", which the tree loads but doesn't hold. Its one getter
 * opens a downloaded host list, which is not to be had here (ServerOverride points every host at
 * the local server): it gives back an empty list.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_norrira_games_common_utils_PvBN_getGlp(JNIEnv *env, jobject self, jstring token) {
    return (*env)->NewStringUTF(env, "");
}
