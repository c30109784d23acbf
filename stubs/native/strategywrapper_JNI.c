/*
 * Stand-in for the player SDK's libstrategywrapper_JNI (see README): each native method of
 * galrario.StrategyWrapper is handed, with the wrapper itself first, to the static method of the
 * same name in the Java stand-in galrario.PlayerStandIn (stubs/java), which does the work.
 */
#include <jni.h>

#define W "Lgalrario/StrategyWrapper;"
#define MLB "Lgalrario/MutableLongBean;"
#define STR "Ljava/lang/String;"
#define SURFACE "Landroid/view/Surface;"
#define FORWARD(name, sig, ...)                                                              \
    jclass standin = (*env)->FindClass(env, "galrario/PlayerStandIn");                     \
    jmethodID method = standin == NULL ? NULL                                              \
            : (*env)->GetStaticMethodID(env, standin, name, "(" W sig ")I");               \
    return method == NULL ? -1 : (*env)->CallStaticIntMethod(env, standin, method, self, ##__VA_ARGS__);
#define NATIVE(name) JNIEXPORT jint JNICALL Java_galrario_StrategyWrapper_##name

NATIVE(SDKInit)(JNIEnv *env, jobject self, jstring path) { FORWARD("SDKInit", STR, path) }
NATIVE(SDKCleanUp)(JNIEnv *env, jobject self) { FORWARD("SDKCleanUp", "") }
NATIVE(startPlay)(JNIEnv *env, jobject self, jobject info, jobject port, jobject session, jint type) {
    FORWARD("startPlay", "Lgalrario/PlayInfoBean;" MLB MLB "I", info, port, session, type)
}
NATIVE(initializeRenderer)(JNIEnv *env, jobject self, jlong win, jobject surface) {
    FORWARD("initializeRenderer", "J" SURFACE, win, surface)
}
NATIVE(releaseRenderer)(JNIEnv *env, jobject self, jlong win) { FORWARD("releaseRenderer", "J", win) }
NATIVE(stopRealPlay)(JNIEnv *env, jobject self, jlong a, jlong b, jlong c) { FORWARD("stopRealPlay", "JJJ", a, b, c) }
NATIVE(voiceTalk)(JNIEnv *env, jobject self, jstring url, jint index, jobject port, jobject session, jint type) {
    FORWARD("voiceTalk", STR "I" MLB MLB "I", url, index, port, session, type)
}
NATIVE(stopVoiceTalk)(JNIEnv *env, jobject self, jlong a, jlong b) { FORWARD("stopVoiceTalk", "JJ", a, b) }
NATIVE(setPlaySpeed)(JNIEnv *env, jobject self, jlong a, jlong b, jint speed, jlong time) {
    FORWARD("setPlaySpeed", "JJIJ", a, b, speed, time)
}
NATIVE(setPlayTime)(JNIEnv *env, jobject self, jlong a, jlong b, jlong c) { FORWARD("setPlayTime", "JJJ", a, b, c) }
NATIVE(setNetAdjustParam)(JNIEnv *env, jobject self, jlong a, jlong b) { FORWARD("setNetAdjustParam", "JJ", a, b) }
NATIVE(getPlayTime)(JNIEnv *env, jobject self, jlong a, jlong b, jobject time) {
    FORWARD("getPlayTime", "JJ" MLB, a, b, time)
}
NATIVE(inputVoiceData)(JNIEnv *env, jobject self, jlong session, jbyteArray data, jint length) {
    FORWARD("inputVoiceData", "J[BI", session, data, length)
}
NATIVE(capturePicture)(JNIEnv *env, jobject self, jstring path, jint type, jlong win) {
    FORWARD("capturePicture", STR "IJ", path, type, win)
}
NATIVE(pauseStream)(JNIEnv *env, jobject self, jlong a, jlong b, jlong c) { FORWARD("pauseStream", "JJJ", a, b, c) }
NATIVE(resumeStream)(JNIEnv *env, jobject self, jlong a, jlong b, jlong c, jint speed, jlong time) {
    FORWARD("resumeStream", "JJJIJ", a, b, c, speed, time)
}
NATIVE(startRecord)(JNIEnv *env, jobject self, jstring path, jlong port) { FORWARD("startRecord", STR "J", path, port) }
NATIVE(stopRecord)(JNIEnv *env, jobject self, jlong port) { FORWARD("stopRecord", "J", port) }
NATIVE(startPlayAudio)(JNIEnv *env, jobject self, jlong win) { FORWARD("startPlayAudio", "J", win) }
NATIVE(stopPlayAudio)(JNIEnv *env, jobject self, jlong win) { FORWARD("stopPlayAudio", "J", win) }
NATIVE(setPictureFluency)(JNIEnv *env, jobject self, jlong port, jboolean on) {
    FORWARD("setPictureFluency", "JZ", port, on)
}
NATIVE(releaseANativeWindow)(JNIEnv *env, jobject self, jobject surface) {
    FORWARD("releaseANativeWindow", SURFACE, surface)
}
