// Stand-in for Audience Network's dynamic-loading proxy handler (not served here): records the method called.
package handlers;

import com.facebook.ads.internal.dynamicloading.SimpleMethodCaptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    private final SimpleMethodCaptor owner;

    public ProxyHandler(SimpleMethodCaptor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (!"toString".equals(method.getName())) {
            owner.lastInvokedMethod = method;
        }
        return null;
    }
}
