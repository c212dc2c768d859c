// Stand-in for Glide's RequestBuilder (not served here): loads an image resource (such as a raw
// GIF) into an ImageView. The resource is decoded with the platform's ImageDecoder (an animated
// drawable is started when the request asks for a GIF); if it cannot be decoded, the ImageView
// loads the resource itself (setImageResource).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder {
    public final Class<?> transcodeClass;
    public final Context context;
    public RequestOptions options;
    public Integer model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder apply(RequestOptions options) {
        // Replaces earlier options, unlike Glide, which merges them.
        this.options = options;
        return this;
    }

    public RequestBuilder load(Integer resourceId) {
        this.model = resourceId;
        return this;
    }

    public void into(ImageView view) {
        Drawable drawable;
        try {
            // Decodes on the calling thread, unlike Glide, which loads asynchronously and sets the
            // drawable later.
            drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.getResources(), model));
        } catch (Exception e) {
            view.setImageResource(model);
            return;
        }
        view.setImageDrawable(drawable);
        boolean gif = transcodeClass == GifDrawable.class
                || (options != null && options.resourceClass == GifDrawable.class);
        if (gif && drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
