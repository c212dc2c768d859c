/*
 * Scroll listener for an AbsListView that animates rows as they enter view during touch scrolling.
 * onScroll passes the visible window to updateScroll, which compares it with the window from the
 * previous call: rows above the old first position enter with direction -1, rows below the old
 * last with 1. Each goes through animateItemIfNeeded and animateItem, which hands a 600 ms
 * animator to the ScrollAnimationCallback chosen by setAnimationMode. onScrollStateChanged sets
 * the scrolling flag that gates all of this, and updateScroll also tracks a rough scroll speed.
 */
package scroll;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import animation.AnimationFactory;
import app.rx.RxCallbacks;

import java.util.HashSet;

public final class ScrollDirectionListener implements OnScrollListener
{
	public ScrollAnimationCallback callback;
	/**
	 * True only from a touch-scroll start until the next fling or idle state; no row animates
	 * while false.
	 */
	public boolean scrolling;
	/**
	 * Window from the previous updateScroll call; -1 means no window seen yet.
	 */
	public int firstVisible, lastVisible;
	/**
	 * Top position and time in ms at the last speed update.
	 */
	public int lastFirst;
	public long lastTime;
	/**
	 * Top-row changes per second, computed as 1000 divided by the ms between them.
	 */
	public double scrollSpeed;
	/**
	 * Both the speed update and the skip test in animateItemIfNeeded act only when this is above
	 * 0.
	 */
	public int scrollSamples;
	/**
	 * Positions already animated, plus every row of the first window seen.
	 */
	public final HashSet animatedPositions;

	public ScrollDirectionListener()
	{
		callback = null;
		scrolling = false;
		firstVisible = -1;
		lastVisible = -1;
		lastFirst = 0;
		lastTime = 0;
		scrollSpeed = 0;
		scrollSamples = 0;
		animatedPositions = new HashSet();
		// Mode 8 supplies the default callback, so callback is set before any scroll arrives.
		this.setAnimationMode(8);
		scrollSamples = 0;
	}

	/**
	 * Modes 0 to 14 each install a new callback, mode 11 being the only one not built by
	 * AnimationFactory; any other value leaves the current callback in place.
	 */
	public final void setAnimationMode(int mode)
	{
		switch (mode) {
		case 0:
			this.callback = new AnimationFactory(26, 0);
			break;
		case 1:
			this.callback = new AnimationFactory(22, 0);
			break;
		case 2:
			this.callback = new AnimationFactory(16, 0);
			break;
		case 3:
			this.callback = new AnimationFactory(17, 0);
			break;
		case 4:
			this.callback = new AnimationFactory(29, 0);
			break;
		case 5:
			this.callback = new AnimationFactory(20, 0);
			break;
		case 6:
			this.callback = new AnimationFactory(21, 0);
			break;
		case 7:
			this.callback = new AnimationFactory(24, 0);
			break;
		case 8:
			this.callback = new AnimationFactory(23, 0);
			break;
		case 9:
			this.callback = new AnimationFactory(19, 0);
			break;
		case 10:
			this.callback = new AnimationFactory(27, 0);
			break;
		case 11:
			this.callback = new RxCallbacks(0);
			break;
		case 12:
			this.callback = new AnimationFactory(18, 0);
			break;
		case 13:
			this.callback = new AnimationFactory(28, 0);
			break;
		case 14:
			this.callback = new AnimationFactory(25, 0);
			break;
		default:
			break;
		}

	}

	@Override
	public final void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount)
	{
		updateScroll(view, firstVisible, visibleCount);
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState)
	{
		switch (scrollState)
		{
		// Only touch scrolling enables animation; a fling after the drag turns it off, as idle does.
		case OnScrollListener.SCROLL_STATE_FLING:
		case OnScrollListener.SCROLL_STATE_IDLE:
			this.scrolling = false;
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			this.scrolling = true;
			break;
		default:
			break;
		}
	}

	public final void animateItemIfNeeded(View view, int position, int direction)
	{
		if (this.scrolling)
		{
			// With samples recorded, a row is skipped while scrollSamples is below the measured
			// speed, so a faster scroll skips more readily.
			if (this.scrollSamples > 0 && this.scrollSamples < this.scrollSpeed)
				return;

			this.animateItem(view, position, direction);
			// The position is recorded only once an animation has been started.
			this.animatedPositions.add(position);
		}
	}

	public final void animateItem(View view, int position, int direction)
	{
		// 600 ms with ease-in and ease-out; the callbacks add the animated properties before
		// start.
		ViewPropertyAnimator animation = view.animate().setDuration(600).setInterpolator(new AccelerateDecelerateInterpolator());

		// Any positive direction becomes 1; zero and negatives become -1.
		this.callback.onItemEnter(view, position, direction > 0 ? 1 : -1);
		this.callback.onItemAnimate(view, direction > 0 ? 1 : -1, animation);
		animation.start();
	}

	public final void updateScroll(ViewGroup view, int first, int visibleCount)
	{
		// Inclusive last position, e.g. first 5 with 4 visible gives 8.
		final int last = first + visibleCount - 1;
		// Both bounds are -1 until the first call stores a window.
		final boolean knownView = this.firstVisible != -1 && this.lastVisible != -1;

		if (scrolling && knownView)
		{
			// Speed is updated only when the top row has moved since the last update.
			if (this.scrollSamples > 0 && this.lastFirst != first)
			{
				final long curTime = System.currentTimeMillis();
				final long delta = curTime - this.lastTime;

				// For deltas of 1 ms or more the speed is set directly, e.g. 50 ms between top-row
				// changes gives 1000 / 50 = 20; the limited branch runs only for smaller deltas.
				if (delta < 1)
				{
					final double instantSpeed = (1 / (double) delta) * 1000;

					// Limit the change of the speed to 10% per sample
					if (instantSpeed < this.scrollSpeed * 0.9f)
						this.scrollSpeed = this.scrollSpeed * 0.9f;

					else if (instantSpeed > this.scrollSpeed * 1.1f)
						this.scrollSpeed = this.scrollSpeed * 1.1f;

					else
						this.scrollSpeed = instantSpeed;
				}

				else
					this.scrollSpeed = (1 / (double) delta) * 1000;

				// Stored only when a speed update happened, so the next delta spans top-row
				// changes.
				this.lastFirst = first;
				this.lastTime = curTime;
			}

			// Rows above the old top entered from above; child index is i - first. Example: old
			// first 10, new first 8 animates positions 8 and 9 as children 0 and 1.
			for (int i = first; i < this.firstVisible; ++i)
				animateItemIfNeeded(view.getChildAt(i - first), i, -1);

			// Rows below the old bottom, walked upward; the child index simplifies to i - first.
			// Example: old last 20, new last 22 animates positions 22 and 21.
			for (int i = last; i > this.lastVisible; --i)
				animateItemIfNeeded(view.getChildAt(last - first - (last - i)), i, 1);
		}

		else if (!knownView)
		{
			// On the first window the rows are only recorded, so nothing animates on first
			// display.
			for (int i = first; i <= last; ++i)
				this.animatedPositions.add(i);
		}

		// Stored on every call, even while not scrolling, so later passes compare against the
		// latest window and rows that arrived during a fling are not animated.
		this.firstVisible = first;
		this.lastVisible = last;
	}
}
