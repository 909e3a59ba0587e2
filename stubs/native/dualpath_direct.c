/*
 * Stand-in for the app's native library "dualpath_direct" (JNI), whose source is not in the repository.
 * It holds neither the QUIC stack nor the country routing data, so it answers as a device without them:
 * a QUIC group has no native capacity (nativeCreate returns 0, "QUIC native capacity busy"), and the
 * routing data version it reports is not the one NativeChinaBypass expects, so country routing reports
 * itself unavailable. The Java side takes its own fallbacks (WSS transport, no country bypass).
 */
#include <jni.h>

JNIEXPORT jlong JNICALL
Java_net_zenleria_safeconnector_NativeQuicGroup_nativeCreate(JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT jstring JNICALL
Java_net_zenleria_safeconnector_NativeChinaBypass_nativeVersion(JNIEnv *env, jobject self)
{
    return (*env)->NewStringUTF(env, "stand-in: no routing data");
}
