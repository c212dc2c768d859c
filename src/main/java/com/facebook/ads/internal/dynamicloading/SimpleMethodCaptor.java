/*
 * Builds dynamic proxies for an interface, all of whose calls go to one ProxyHandler built around
 * this captor, which also carries a lastInvokedMethod field.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import handlers.ProxyHandler;

public final class SimpleMethodCaptor {

    public Method lastInvokedMethod;
    /**
     * One handler, built with this captor, serves every proxy that mock creates.
     */
    public final ProxyHandler invocationHandler = new ProxyHandler(this);

    // Creates a proxy of the given interface whose calls go to the handler.
    public final Object mock(Class cls) {
        // The interface must be visible from DynamicLoaderFallback's class loader, or
        // Proxy.newProxyInstance throws IllegalArgumentException.
        return cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{cls}, this.invocationHandler));
    }
}
