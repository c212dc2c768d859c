/*
 * Strategy for setting an entering list row's start state, then adding to its running animation.
 */
package scroll;

import android.view.View;
import android.view.ViewPropertyAnimator;

public interface ScrollAnimationCallback
{
	void onItemEnter(View view, int position, int direction);

	void onItemAnimate(View view, int direction, ViewPropertyAnimator animation);
}
