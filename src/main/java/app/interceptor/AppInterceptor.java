/*
 * A concrete subclass with no added behavior, so ActionInterceptor can be instantiated.
 */
package app.interceptor;

public final class AppInterceptor extends ActionInterceptor {}
