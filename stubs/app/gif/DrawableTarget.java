// Stand-in for Glide's GifDrawable type (not served here): the key a request uses to ask for an
// animated GIF drawable. The drawable itself is the platform's AnimatedImageDrawable.
package app.gif;

public final class DrawableTarget {
    private DrawableTarget() {
    }
}
