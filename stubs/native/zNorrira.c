/*
 * Stand-in for the native library "zNorrira", which the tree loads but doesn't hold: zlib
 * decompression, done by the JDK's InflaterInputStream. A broken input throws its IOException.
 */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL Java_com_norrira_ludochat_utils_ZlibUtils_decompress(JNIEnv *env, jobject self,
                                                                                  jbyteArray data) {
    jclass bytesClass = (*env)->FindClass(env, "java/io/ByteArrayInputStream");
    jobject bytes = (*env)->NewObject(env, bytesClass,
                                      (*env)->GetMethodID(env, bytesClass, "<init>", "([B)V"), data);
    jclass inflaterClass = (*env)->FindClass(env, "java/util/zip/InflaterInputStream");
    jobject inflater = (*env)->NewObject(env, inflaterClass,
                                         (*env)->GetMethodID(env, inflaterClass, "<init>", "(Ljava/io/InputStream;)V"),
                                         bytes);
    return (jbyteArray) (*env)->CallObjectMethod(env, inflater,
                                                 (*env)->GetMethodID(env, inflaterClass, "readAllBytes", "()[B"));
}
