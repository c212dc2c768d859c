// Stand-in for Glide's RequestOptions (not served here): the type a resource is decoded as.
package com.bumptech.glide.request;

public class RequestOptions {
    public final Class<?> resourceClass;

    public RequestOptions(Class<?> resourceClass) {
        this.resourceClass = resourceClass;
    }
}
