// Stand-in for Glide (com.bumptech.glide; not served here in a form that matches these calls):
// one Glide per application, and getRetriever(context) giving the request-manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide glide;
    public final Context context;
    public final RequestManagerRetriever retriever;

    private Glide(Context context) {
        this.context = context;
        this.retriever = new RequestManagerRetriever(this);
    }

    public static Glide get(Context context) {
        synchronized (Glide.class) {
            // Rebuilds the instance whenever the application context changes, unlike Glide, which
            // builds one on first use and keeps it.
            if (glide == null || glide.context != context.getApplicationContext()) {
                glide = new Glide(context.getApplicationContext());
            }
            return glide;
        }
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return get(context).retriever;
    }
}
