// Stand-in for Play services' Feature (not served here): a named client feature.
package com.google.android.gms.common;

public final class Feature {
    public Feature(String name) {
    }
}
