/*
 * Coroutine exception handler that acts only on API levels 26 and 27, passing the throwable to the
 * thread pre-handler that Thread's getUncaughtExceptionPreHandler returns, found by reflection.
 * The reflective lookup runs once per instance and its outcome, a Method or null, is cached in
 * _preHandler for later calls. On any other API level the exception is not handled here.
 */
package app.mainthread;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.Nullable;


public final class AndroidCoroutineExceptionHandler extends AbstractCoroutineContextElement implements
        CoroutineExceptionHandler {
    // Holds this instance until the pre-handler lookup has run, then the looked-up method or null.
    @Nullable
    private volatile Object _preHandler;

    public AndroidCoroutineExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext,
                                Throwable throwable) {
        if(Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object cached = this._preHandler;
            Method preHandlerMethod;
            if(cached != this) {
                preHandlerMethod = (Method) cached;
            } else {
                try {
                    preHandlerMethod =
                            Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver.
                    if(!Modifier.isPublic(preHandlerMethod.getModifiers())
                            || !Modifier.isStatic(preHandlerMethod.getModifiers())) {
                        preHandlerMethod =
                                null;
                    }
                }
                catch(Throwable unused_ex) {
                    // Any lookup failure, such as the method not existing, is cached as null so
                    // the lookup is not retried.
                    preHandlerMethod =
                            null;
                }
                this._preHandler = preHandlerMethod;
            }
            Object preHandler;
            try {
                preHandler = preHandlerMethod ==
                        null ? null : preHandlerMethod.invoke(null);
            }
            catch(IllegalAccessException | InvocationTargetException e) {
                // Failures while invoking the getter are rethrown unchecked rather than swallowed.
                throw new RuntimeException(e);
            }
            // A null result, or one that is not an UncaughtExceptionHandler, is skipped silently.
            Thread.UncaughtExceptionHandler handler =
                    preHandler instanceof Thread.UncaughtExceptionHandler ?
                            ((Thread.UncaughtExceptionHandler)preHandler) : null;
            if(handler != null) {
                handler.uncaughtException(Thread.currentThread(),
                        throwable);
            }
        }
    }
}
