// Stand-in for Play services' Api: only the API client type handed to a RemoteCall is named.
package com.google.android.gms.common.api;

public final class Api {
    public interface AnyClient {
    }
}
