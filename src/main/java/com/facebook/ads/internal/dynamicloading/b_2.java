package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import handlers.ProxyHandler;

public final class b_2 {

    public Method a;
    public final ProxyHandler b = new ProxyHandler(this);

    // Creates a proxy of the given interface whose calls go to the handler.
    public final Object a(Class cls) {
        // The interface must be visible from DynamicLoaderFallback's class loader, or
        // Proxy.newProxyInstance throws IllegalArgumentException.
        return cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{cls}, this.b));
    }
}
