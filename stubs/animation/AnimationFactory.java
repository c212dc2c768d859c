// Stand-in for the list item enter effects chosen by kind: the app's lists only pick grow (22) and
// helix (23), other kinds have no effect; kind 15 is handed to ui.FragmentCallbacks.
package animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import scroll.ScrollAnimationCallback;

public final class AnimationFactory implements ScrollAnimationCallback {
    public final int kind;

    public AnimationFactory(int kind) {
        this.kind = kind;
    }

    public AnimationFactory(int kind, int unused) {
        this.kind = kind;
    }

    // Sets the item's start state.
    @Override
    public void onItemEnter(View view, int position, int direction) {
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);
        if (kind == 22) { // grow
            view.setScaleX(0.01f);
            view.setScaleY(0.01f);
        } else if (kind == 23) { // helix
            view.setRotationY(180);
        }
    }

    // Animates the item back to its laid-out state; the helix turns on in the scroll direction.
    @Override
    public void onItemAnimate(View view, int direction, ViewPropertyAnimator animation) {
        if (kind == 23) {
            animation.rotationYBy(180 * direction);
            return;
        }
        animation.scaleX(1).scaleY(1);
    }
}
