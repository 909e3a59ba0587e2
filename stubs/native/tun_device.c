/*
 * Stand-in for the device's TUN interface (Robolectric has none): joins two file descriptors that Java opened into
 * the two ends of a packet socket pair, so that each read returns one whole packet and each write sends one, as on
 * a TUN. Used by standin.TunDevice (stubs/server), which hands one end to VpnService.Builder.establish().
 */
#include <jni.h>
#include <sys/socket.h>
#include <unistd.h>

static int descriptor(JNIEnv *env, jobject fd)
{
    jclass type = (*env)->GetObjectClass(env, fd);
    return (*env)->GetIntField(env, fd, (*env)->GetFieldID(env, type, "fd", "I"));
}

JNIEXPORT jint JNICALL
Java_standin_TunDevice_socketPair(JNIEnv *env, jclass type, jobject app, jobject peer)
{
    int pair[2];
    if (socketpair(AF_UNIX, SOCK_SEQPACKET, 0, pair) != 0) {
        return -1;
    }
    int result = dup2(pair[0], descriptor(env, app)) < 0 || dup2(pair[1], descriptor(env, peer)) < 0 ? -1 : 0;
    close(pair[0]);
    close(pair[1]);
    return result;
}
