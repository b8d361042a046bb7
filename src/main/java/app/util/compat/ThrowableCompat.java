/*
 * Finds Throwable's public addSuppressed(Throwable) method once, through reflection, when the
 * class loads, so code can call it when the runtime has it.
 */
package app.util.compat;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            method = null;
            if (i >= length) {
                break;
            }
            Method candidate = methods[i];
            // A method counts only if it has this name and takes exactly one parameter of type
            // Throwable.
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
            i++;
        }
        // Stays null if the runtime has no such method, so callers must check it for null before
        // invoking it.
        addSuppressedMethod = method;
        // the result of the getSuppressed lookup is not kept
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Intrinsics.areEqual(methods[j].getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
