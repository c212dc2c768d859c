// Stand-in for Glide's RequestManagerRetriever (not served here): the request manager of a
// fragment, bound to the fragment's context.
package com.bumptech.glide.manager;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Fragment fragment) {
        // A new manager each call; Glide reuses one per fragment.
        return new RequestManager(glide, fragment.requireContext());
    }
}
