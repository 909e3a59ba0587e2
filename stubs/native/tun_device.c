/*
 * Stand-in for the device's TUN interface (Robolectric has none): joins two file descriptors that Java opened into
 * the two ends of a packet socket pair, so that each read returns one whole packet and each write sends one, as on
 * a TUN; the app's end is non-blocking unless the app asked for a blocking interface. Used by standin.TunDevice
 * (stubs/server), which hands one end to VpnService.Builder.establish().
 * Also the device's poll(2) for standin.DevicePoll (libcore.io.Linux.poll), with which the app waits on that end.
 */
#include <errno.h>
#include <fcntl.h>
#include <jni.h>
#include <poll.h>
#include <stdlib.h>
#include <sys/socket.h>
#include <unistd.h>

static int descriptor(JNIEnv *env, jobject fd)
{
    jclass type = (*env)->GetObjectClass(env, fd);
    return (*env)->GetIntField(env, fd, (*env)->GetFieldID(env, type, "fd", "I"));
}

JNIEXPORT jint JNICALL
Java_standin_TunDevice_socketPair(JNIEnv *env, jclass type, jobject app, jobject peer, jboolean blocking)
{
    int pair[2];
    if (socketpair(AF_UNIX, SOCK_SEQPACKET, 0, pair) != 0) {
        return -1;
    }
    if (!blocking && fcntl(pair[0], F_SETFL, fcntl(pair[0], F_GETFL) | O_NONBLOCK) != 0) {
        close(pair[0]);
        close(pair[1]);
        return -1;
    }
    int result = dup2(pair[0], descriptor(env, app)) < 0 || dup2(pair[1], descriptor(env, peer)) < 0 ? -1 : 0;
    close(pair[0]);
    close(pair[1]);
    return result;
}

/* The device end stops taking packets (shutdown of its reading side): the app's writes then fail with EPIPE. */
JNIEXPORT jint JNICALL
Java_standin_TunDevice_shutdownRead(JNIEnv *env, jclass type, jobject peer)
{
    return shutdown(descriptor(env, peer), SHUT_RD) == 0 ? 0 : -errno;
}

/* poll(2) on the descriptors (null: none), retried on EINTR; the count ready, or -errno. */
JNIEXPORT jint JNICALL
Java_standin_TunDevice_poll(JNIEnv *env, jclass type, jobjectArray fds, jshortArray events, jshortArray revents, jint timeout)
{
    jsize count = (*env)->GetArrayLength(env, fds);
    struct pollfd *polled = calloc(count > 0 ? count : 1, sizeof(struct pollfd));
    if (polled == NULL) {
        return -ENOMEM;
    }
    jshort *wanted = (*env)->GetShortArrayElements(env, events, NULL);
    for (jsize i = 0; i < count; i++) {
        jobject fd = (*env)->GetObjectArrayElement(env, fds, i);
        polled[i].fd = fd != NULL ? descriptor(env, fd) : -1;
        polled[i].events = wanted[i];
    }
    (*env)->ReleaseShortArrayElements(env, events, wanted, JNI_ABORT);
    int ready;
    do {
        ready = poll(polled, count, timeout);
    } while (ready < 0 && errno == EINTR);
    if (ready < 0) {
        ready = -errno;
    } else {
        jshort *got = (*env)->GetShortArrayElements(env, revents, NULL);
        for (jsize i = 0; i < count; i++) {
            got[i] = polled[i].revents;
        }
        (*env)->ReleaseShortArrayElements(env, revents, got, 0);
    }
    free(polled);
    return ready;
}
