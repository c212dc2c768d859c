// Stand-in for AndroidX Fragment's animation info: the view being animated and its end callback.
package app.ui;

import android.view.View;

public class AnimationState {
    public View animatingView;
    public Object callback;
}
