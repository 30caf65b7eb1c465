/*
 * Stand-in for the cocos2d-x engine's native library (the one that the application's meta-data
 * names). There is no GL device here: the GL attributes are plain RGBA8888 with a 24-bit depth and
 * 8-bit stencil buffer and no multisampling, and a gift animation "plays" at once: its end is
 * reported through YLGiftEventManager.onGiftPlayed, as the engine reports it.
 */
#include <jni.h>

static jboolean playing = JNI_FALSE;

JNIEXPORT jintArray JNICALL Java_com_app_base_base_activity_Cocos2dxBaseActivity_getGLContextAttrs(JNIEnv *env,
                                                                                                    jobject self) {
    jint attrs[] = {8, 8, 8, 8, 24, 8, 0};
    jintArray result = (*env)->NewIntArray(env, 7);
    (*env)->SetIntArrayRegion(env, result, 0, 7, attrs);
    return result;
}

JNIEXPORT jboolean JNICALL Java_org_cocos2dx_lib_out_gift_YLGiftController_getPlayStatus(JNIEnv *env, jobject self) {
    return playing;
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_out_gift_YLGiftController_clearGiftAnimation(JNIEnv *env, jobject self) {
    playing = JNI_FALSE;
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_out_gift_YLGiftController_play(JNIEnv *env, jclass cls, jstring folder,
                                                                           jstring file, jstring atlas,
                                                                           jstring animation, jfloat scale, jfloat x,
                                                                           jfloat y) {
    jclass events = (*env)->FindClass(env, "org/cocos2dx/lib/out/event/YLGiftEventManager");
    playing = JNI_FALSE;
    (*env)->CallStaticVoidMethod(env, events, (*env)->GetStaticMethodID(env, events, "onGiftPlayed", "()V"));
}
