// Stand-in for Glide's RequestManager (not served here): the Glide and context its requests use,
// and the GIF decode option (DECODE_TYPE_GIF).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    public static final RequestOptions DECODE_TYPE_GIF = new RequestOptions(GifDrawable.class);

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
