/*
 * Stand-in for the app's native libraries libutil, libhash and libaes, which are not in the tree.
 * The build compiles this one file three times, as liblibutil.so, liblibhash.so and liblibaes.so,
 * the names System.loadLibrary("libutil"|"libhash"|"libaes") looks for on Linux.
 * It does no cryptography itself: it calls back into the JDK (java.security.MessageDigest for SHA-1,
 * javax.crypto.Cipher for AES/CBC/PKCS5Padding) through JNI.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

/* UTF-8 bytes of a Java string: s.getBytes("UTF-8") */
static jbyteArray utf8_bytes(JNIEnv *env, jstring s) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    return (jbyteArray) (*env)->CallObjectMethod(env, s, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
}

/* Lower-case hex of the SHA-1 digest of the UTF-8 bytes of input, computed by MessageDigest. */
static jstring sha1_hex(JNIEnv *env, jstring input) {
    jclass md = (*env)->FindClass(env, "java/security/MessageDigest");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, md, "getInstance",
            "(Ljava/lang/String;)Ljava/security/MessageDigest;");
    jmethodID digest = (*env)->GetMethodID(env, md, "digest", "([B)[B");
    jobject sha1 = (*env)->CallStaticObjectMethod(env, md, getInstance, (*env)->NewStringUTF(env, "SHA-1"));
    if ((*env)->ExceptionCheck(env)) return NULL;
    jbyteArray out = (jbyteArray) (*env)->CallObjectMethod(env, sha1, digest, utf8_bytes(env, input));
    if ((*env)->ExceptionCheck(env)) return NULL;
    jsize n = (*env)->GetArrayLength(env, out);
    jbyte *b = (*env)->GetByteArrayElements(env, out, NULL);
    char hex[2 * 64 + 1];
    for (jsize i = 0; i < n && i < 64; i++) sprintf(hex + 2 * i, "%02x", (unsigned char) b[i]);
    hex[2 * (n < 64 ? n : 64)] = 0;
    (*env)->ReleaseByteArrayElements(env, out, b, JNI_ABORT);
    return (*env)->NewStringUTF(env, hex);
}

/* libhash: HashGenerator.nativeGenerateSha1Hash(input) = SHA-1 of input, hex. */
JNIEXPORT jstring JNICALL
Java_com_app_core_data_security_hashing_HashGenerator_nativeGenerateSha1Hash(JNIEnv *env, jobject self, jstring input) {
    return sha1_hex(env, input);
}

/* libutil: NativeUtil.generateHashedHeader(input, time) = SHA-1 of "<input>:<time>", hex. */
JNIEXPORT jstring JNICALL
Java_com_app_core_data_security_NativeUtil_generateHashedHeader(JNIEnv *env, jobject self, jstring input, jlong time) {
    const char *in = (*env)->GetStringUTFChars(env, input, NULL);
    char buf[4096];
    snprintf(buf, sizeof buf, "%s:%lld", in, (long long) time);
    (*env)->ReleaseStringUTFChars(env, input, in);
    return sha1_hex(env, (*env)->NewStringUTF(env, buf));
}

/* libaes: AESDecryption.nativeDecrypt(data, key, iv) = AES/CBC/PKCS5Padding decryption of data with
 * the UTF-8 bytes of key and iv, done by javax.crypto.Cipher. */
JNIEXPORT jbyteArray JNICALL
Java_com_app_core_data_security_decryption_AESDecryption_nativeDecrypt(JNIEnv *env, jobject self,
        jbyteArray data, jstring key, jstring iv) {
    jclass cipherCls = (*env)->FindClass(env, "javax/crypto/Cipher");
    jclass keyCls = (*env)->FindClass(env, "javax/crypto/spec/SecretKeySpec");
    jclass ivCls = (*env)->FindClass(env, "javax/crypto/spec/IvParameterSpec");
    jobject keySpec = (*env)->NewObject(env, keyCls,
            (*env)->GetMethodID(env, keyCls, "<init>", "([BLjava/lang/String;)V"),
            utf8_bytes(env, key), (*env)->NewStringUTF(env, "AES"));
    jobject ivSpec = (*env)->NewObject(env, ivCls,
            (*env)->GetMethodID(env, ivCls, "<init>", "([B)V"), utf8_bytes(env, iv));
    jobject cipher = (*env)->CallStaticObjectMethod(env, cipherCls,
            (*env)->GetStaticMethodID(env, cipherCls, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;"),
            (*env)->NewStringUTF(env, "AES/CBC/PKCS5Padding"));
    if ((*env)->ExceptionCheck(env)) return NULL;
    (*env)->CallVoidMethod(env, cipher,
            (*env)->GetMethodID(env, cipherCls, "init",
                    "(ILjava/security/Key;Ljava/security/spec/AlgorithmParameterSpec;)V"),
            (jint) 2 /* Cipher.DECRYPT_MODE */, keySpec, ivSpec);
    if ((*env)->ExceptionCheck(env)) return NULL;
    return (jbyteArray) (*env)->CallObjectMethod(env, cipher,
            (*env)->GetMethodID(env, cipherCls, "doFinal", "([B)[B"), data);
}
