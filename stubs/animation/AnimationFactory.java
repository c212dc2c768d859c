// Stand-in for the list item enter effects chosen by kind (16-29); kind 15 is handed to ui.FragmentCallbacks.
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

    // Sets the item's start state; direction is 1 for rows revealed below, -1 above.
    @Override
    public void onItemEnter(View view, int position, int direction) {
        int width = view.getWidth();
        int height = view.getHeight();
        view.setPivotX(width / 2f);
        view.setPivotY(height / 2f);
        switch (kind) {
            case 16: // cards
                view.setRotationX(90 * direction);
                view.setTranslationY(height * direction);
                break;
            case 17: // curl
                view.setPivotX(0);
                view.setRotationY(90);
                break;
            case 18: // fade
                view.setAlpha(0.01f);
                break;
            case 19: // fan
                view.setPivotX(0);
                view.setPivotY(0);
                view.setRotation(70 * direction);
                break;
            case 20: // flip
                view.setRotationX(-180 * direction);
                break;
            case 21: // fly
                view.setRotationX(-135 * direction);
                view.setTranslationY(2 * height * direction);
                break;
            case 22: // grow
                view.setScaleX(0.01f);
                view.setScaleY(0.01f);
                break;
            case 23: // helix
                view.setRotationY(180);
                break;
            case 24: // reverse fly
                view.setRotationX(135 * direction);
                view.setTranslationY(-2 * height * direction);
                break;
            case 25: // slide in
                view.setTranslationY(height / 2f * direction);
                break;
            case 27: // tilt
                view.setScaleX(0.7f);
                view.setScaleY(0.7f);
                view.setTranslationY(height / 2f * direction);
                break;
            case 28: // twirl
                view.setRotationX(80);
                view.setRotationY(70);
                view.setRotation(10);
                break;
            case 29: // wave
                view.setTranslationX(-width);
                break;
            default: // 26, standard: no effect
                break;
        }
    }

    // Animates the item back to its laid-out state; the helix turns on in the scroll direction.
    @Override
    public void onItemAnimate(View view, int direction, ViewPropertyAnimator animation) {
        if (kind == 23) {
            animation.rotationYBy(180 * direction);
            return;
        }
        animation.rotation(0).rotationX(0).rotationY(0).scaleX(1).scaleY(1).translationX(0).translationY(0).alpha(1);
    }
}
