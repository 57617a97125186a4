/* Stand-in for the native game library "tests": each ad id factor returns its letter's code. */
#include <jni.h>
#include <stdio.h>

#define FACTOR(x) JNIEXPORT jlong JNICALL Java_com_dalnedor_sr_SnowBall_##x(JNIEnv *env, jclass cls) { return #x[0]; }
FACTOR(T) FACTOR(E) FACTOR(L) FACTOR(D) FACTOR(A) FACTOR(t) FACTOR(C) FACTOR(S)
FACTOR(N) FACTOR(H) FACTOR(R) FACTOR(W) FACTOR(M) FACTOR(O) FACTOR(U) FACTOR(I)

JNIEXPORT void JNICALL Java_com_dalnedor_sr_SnowBall_adClicked(JNIEnv *env, jobject self) {
    fputs("native adClicked: the ad click reached the game\n", stderr);
}
