// Stand-in for Glide's GifDrawable type (not served here): the key a request uses to ask for an
// animated GIF drawable. The drawable itself is the platform's AnimatedImageDrawable.
package com.bumptech.glide.load.resource.gif;

public final class GifDrawable {
    private GifDrawable() {
    }
}
