// Stand-in for Audience Network's dynamic-loading proxy handler (not served here): records the method called.
package handlers;

import com.facebook.ads.internal.dynamicloading.b_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    private final b_2 owner;

    public ProxyHandler(b_2 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (!"toString".equals(method.getName())) {
            owner.a = method;
        }
        return null;
    }
}
