// Stand-in for Glide's RequestManager (not served here): the Glide and context its requests use,
// and the GIF decode option (DECODE_TYPE_GIF).
package app.common;

import android.content.Context;

import com.bumptech.glide.Glide;

import app.gif.DrawableTarget;
import app.requests.RequestOptions;

public class RequestManager {
    public static final RequestOptions DECODE_TYPE_GIF = new RequestOptions(DrawableTarget.class);

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
