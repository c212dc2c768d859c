// Stand-in for Glide's RequestOptions (not served here): the type a resource is decoded as.
package app.requests;

public class RequestOptions {
    public final Class<?> decodeType;

    public RequestOptions(Class<?> decodeType) {
        this.decodeType = decodeType;
    }
}
