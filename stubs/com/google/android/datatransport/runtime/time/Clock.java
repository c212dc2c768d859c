// Stand-in for the transport runtime's Clock (only named here).
package com.google.android.datatransport.runtime.time;

public interface Clock {
}
