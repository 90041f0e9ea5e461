/* Stand-in for the game engine (libnative-lib.so, see README): implements JniProxy's natives,
 * draws nothing and prints every value handed to it on stdout as "[engine] ...". */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>

static jobject context;
static int lua_state; /* its address is the Lua-state handle */

static void say(const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    printf("[engine] ");
    vprintf(fmt, ap);
    printf("\n");
    fflush(stdout);
    va_end(ap);
}

/* Runs body with c bound to s as UTF-8 ("(null)" for a null String). */
#define WITH_UTF(env, s, c, body) do { \
    const char *c = (s) ? (*env)->GetStringUTFChars(env, s, NULL) : "(null)"; \
    body; \
    if (s) (*env)->ReleaseStringUTFChars(env, s, c); } while (0)

JNIEXPORT void JNICALL Java_com_obnetor_framework_JniProxy_nativeSetContext(JNIEnv *env, jclass cls, jobject ctx, jobject assets) {
    if (context) (*env)->DeleteGlobalRef(env, context);
    context = (*env)->NewGlobalRef(env, ctx);
    jmethodID toString = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Object"), "toString", "()Ljava/lang/String;");
    jstring name = (*env)->CallObjectMethod(env, context, toString);
    WITH_UTF(env, name, c, say("context %s, assets %s", c, assets ? "set" : "none"));
}

JNIEXPORT jlong JNICALL Java_com_obnetor_framework_JniProxy_nativeGetLuaState(JNIEnv *env, jclass cls) {
    say("lua state %p", (void *)&lua_state);
    return (jlong)(intptr_t)&lua_state;
}

JNIEXPORT void JNICALL Java_com_obnetor_framework_JniProxy_nativeInit(JNIEnv *env, jclass cls, jint width, jint height) {
    say("init %dx%d", width, height);
}

JNIEXPORT void JNICALL Java_com_obnetor_framework_JniProxy_nativeRender(JNIEnv *env, jclass cls) {
}

JNIEXPORT void JNICALL Java_com_obnetor_framework_JniProxy_nativeEditTextDialogResult(JNIEnv *env, jclass cls, jint sid, jstring text, jboolean isCancel) {
    WITH_UTF(env, text, c, say("edit box %d: \"%s\" isCancel=%d", sid, c, isCancel));
}

JNIEXPORT void JNICALL Java_com_obnetor_framework_JniProxy_nativeSoftInputShow(JNIEnv *env, jclass cls, jint sid, jint height) {
    say("soft input %d: height %d", sid, height);
}

JNIEXPORT void JNICALL Java_com_obnetor_framework_JniProxy_nativeSDKEvent(JNIEnv *env, jclass cls, jlong state, jstring vendor, jstring event, jstring json, jbyteArray data) {
    jsize n = data ? (*env)->GetArrayLength(env, data) : 0;
    WITH_UTF(env, vendor, v, WITH_UTF(env, event, e, WITH_UTF(env, json, j,
        say("sdk event state=%p vendor=%s event=%s json=%s data=%d bytes", (void *)(intptr_t)state, v, e, j, n))));
}
