// Stand-in for Gson's TypeAdapterFactory of the sql adapters (not served under this name); nothing asks it for an adapter here.
package factory;

public final class TypeFactory {
    public TypeFactory(int kind) {
    }
}
