/*
 * Stand-in for the P2P tunnel library drameZo_JNI_plugin (see README), for UmsP2PNewFlowWrapper.
 * createConnection opens a TCP link to the relay named by its stunServer argument ("host:port"),
 * sends "CONNECT <serial> <p2pToken>\n" and reads "OK <deviceIp> <rtspPort> <httpPort> <httpsPort>\n"
 * (or "ERR ...\n" for an unknown serial: handle 0). The link stays open; when the relay drops it,
 * onP2PConnectLost is called on the wrapper. deleteConnection closes it. getConnectResult returns
 * what the calling thread's last successful createConnection got.
 * createConnection takes (p2pToken, deviceSerial, stunKey, stunServer, p2pVersion, connectMode,
 * tcpCount), as the Java declaration names them.
 */
#include <jni.h>
#include <netdb.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

typedef struct {
    int fd;
    volatile int closed;
    jobject wrapper;
    pthread_t watcher;
} connection_t;

static JavaVM *java_vm;

static __thread struct {
    int valid;
    char ip[64];
    int rtsp, http, https;
    char serial[128];
    long long handle;
} last_result;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    java_vm = vm;
    return JNI_VERSION_1_6;
}

JNIEXPORT jint JNICALL Java_dramezo_ums_UmsP2PNewFlowWrapper_clientInit(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT void JNICALL Java_dramezo_ums_UmsP2PNewFlowWrapper_clientDestroy(JNIEnv *env, jobject self) {
}

static int connect_to(const char *server) {
    char host[256];
    const char *colon = strrchr(server, ':');
    if (colon == NULL || (size_t) (colon - server) >= sizeof(host)) {
        return -1;
    }
    memcpy(host, server, colon - server);
    host[colon - server] = '\0';
    struct addrinfo hints = {0}, *addresses;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, colon + 1, &hints, &addresses) != 0) {
        return -1;
    }
    int fd = -1;
    for (struct addrinfo *a = addresses; a != NULL; a = a->ai_next) {
        fd = socket(a->ai_family, a->ai_socktype, a->ai_protocol);
        if (fd >= 0 && connect(fd, a->ai_addr, a->ai_addrlen) == 0) {
            break;
        }
        if (fd >= 0) {
            close(fd);
        }
        fd = -1;
    }
    freeaddrinfo(addresses);
    return fd;
}

static int read_line(int fd, char *line, size_t size) {
    size_t n = 0;
    while (n + 1 < size) {
        char c;
        if (recv(fd, &c, 1, 0) != 1) {
            return -1;
        }
        if (c == '\n') {
            break;
        }
        line[n++] = c;
    }
    line[n] = '\0';
    return (int) n;
}

static void *watch_link(void *arg) {
    connection_t *connection = arg;
    char buffer[256];
    while (recv(connection->fd, buffer, sizeof(buffer), 0) > 0) {
    }
    if (!connection->closed) {
        JNIEnv *env;
        if ((*java_vm)->AttachCurrentThread(java_vm, (void **) &env, NULL) == JNI_OK) {
            jclass wrapper_class = (*env)->GetObjectClass(env, connection->wrapper);
            jmethodID lost = (*env)->GetMethodID(env, wrapper_class, "onP2PConnectLost", "()V");
            (*env)->CallVoidMethod(env, connection->wrapper, lost);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionClear(env);
            }
            (*java_vm)->DetachCurrentThread(java_vm);
        }
    }
    return NULL;
}

JNIEXPORT jlong JNICALL Java_dramezo_ums_UmsP2PNewFlowWrapper_createConnection(
        JNIEnv *env, jobject self, jstring p2pToken, jstring deviceSerial, jstring stunKey, jstring stunServer, jstring p2pVersion,
        jint connectMode, jint tcpCount) {
    const char *token = (*env)->GetStringUTFChars(env, p2pToken, NULL);
    const char *serial = (*env)->GetStringUTFChars(env, deviceSerial, NULL);
    const char *server = (*env)->GetStringUTFChars(env, stunServer, NULL);
    connection_t *connection = NULL;
    int fd = connect_to(server);
    if (fd >= 0) {
        struct timeval timeout = {5, 0};
        setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &timeout, sizeof(timeout));
        char request[512], reply[256], ip[64];
        int rtsp, http, https;
        snprintf(request, sizeof(request), "CONNECT %s %s\n", serial, token[0] ? token : "-");
        if (send(fd, request, strlen(request), 0) == (ssize_t) strlen(request)
                && read_line(fd, reply, sizeof(reply)) > 0
                && sscanf(reply, "OK %63s %d %d %d", ip, &rtsp, &http, &https) == 4) {
            struct timeval forever = {0, 0};
            setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &forever, sizeof(forever));
            connection = calloc(1, sizeof(connection_t));
            connection->fd = fd;
            connection->wrapper = (*env)->NewGlobalRef(env, self);
            last_result.valid = 1;
            snprintf(last_result.ip, sizeof(last_result.ip), "%s", ip);
            snprintf(last_result.serial, sizeof(last_result.serial), "%s", serial);
            last_result.rtsp = rtsp;
            last_result.http = http;
            last_result.https = https;
            last_result.handle = (long long) (intptr_t) connection;
            pthread_create(&connection->watcher, NULL, watch_link, connection);
        } else {
            close(fd);
        }
    }
    (*env)->ReleaseStringUTFChars(env, p2pToken, token);
    (*env)->ReleaseStringUTFChars(env, deviceSerial, serial);
    (*env)->ReleaseStringUTFChars(env, stunServer, server);
    return (jlong) (intptr_t) connection;
}

JNIEXPORT jobject JNICALL Java_dramezo_ums_UmsP2PNewFlowWrapper_getConnectResult(JNIEnv *env, jobject self) {
    if (!last_result.valid) {
        return NULL;
    }
    jclass result_class = (*env)->FindClass(env, "dramezo/bean/DeviceConnectResult");
    if (result_class == NULL) {
        return NULL;
    }
    jobject result = (*env)->NewObject(env, result_class, (*env)->GetMethodID(env, result_class, "<init>", "()V"));
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, result_class, "setDeviceIp", "(Ljava/lang/String;)V"),
                           (*env)->NewStringUTF(env, last_result.ip));
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, result_class, "setDeviceSn", "(Ljava/lang/String;)V"),
                           (*env)->NewStringUTF(env, last_result.serial));
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, result_class, "setRtspPort", "(I)V"), last_result.rtsp);
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, result_class, "setHttpPort", "(I)V"), last_result.http);
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, result_class, "setHttpsPort", "(I)V"), last_result.https);
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, result_class, "setClientHandle", "(J)V"), (jlong) last_result.handle);
    return result;
}

JNIEXPORT void JNICALL Java_dramezo_ums_UmsP2PNewFlowWrapper_deleteConnection(JNIEnv *env, jobject self, jlong handle) {
    connection_t *connection = (connection_t *) (intptr_t) handle;
    if (connection == NULL) {
        return;
    }
    connection->closed = 1;
    shutdown(connection->fd, SHUT_RDWR);
    pthread_join(connection->watcher, NULL);
    close(connection->fd);
    (*env)->DeleteGlobalRef(env, connection->wrapper);
    if (last_result.handle == (long long) (intptr_t) connection) {
        last_result.valid = 0;
    }
    free(connection);
}
