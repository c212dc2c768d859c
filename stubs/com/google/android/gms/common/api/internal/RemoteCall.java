// Stand-in for Play services' RemoteCall: runs a request on a connected client.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public interface RemoteCall {
    void accept(Api.AnyClient client, Object result);
}
