package app.util.compat;

import java.lang.reflect.Method;

import s6.f_2;

/**
 * Looks up Throwable.addSuppressed by reflection, once, when the class loads.
 */
public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        f_2.c(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            method = null;
            // If no public addSuppressed(Throwable) exists, addSuppressedMethod stays null, so
            // callers must handle null.
            if (i >= length) {
                break;
            }
            Method candidate = methods[i];
            if (f_2.a(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                f_2.e(parameterTypes, "getParameterTypes(...)");
                // Only an overload with exactly one parameter of type Throwable matches.
                Class parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (f_2.a(parameterType, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        // the result of the getSuppressed lookup is not kept
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (f_2.a(methods[j].getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
