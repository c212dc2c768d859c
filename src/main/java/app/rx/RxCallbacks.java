/*
 * Acts as one of several small callbacks chosen by the integer kind fixed at construction: an
 * error consumer, a scheduler selector, a list item enter animation and a named placeholder in
 * toString. accept, getScheduler, toString and handleError each switch on kind, while the two
 * animation methods ignore it. Errors reach ErrorHandler through handleError, which passes them on
 * unchanged for kind 4 and wraps them for every other kind.
 */
package app.rx;

import android.view.View;
import android.view.ViewPropertyAnimator;

import common.ErrorHandler;

import functions.Consumer;

import exceptions.OnErrorNotImplementedException;

import reactive.Scheduler;

import schedulers.ComputationScheduler;
import schedulers.IoScheduler;
import schedulers.SingleScheduler;
import schedulers.TrampolineScheduler;

import scroll.ScrollAnimationCallback;

import util.Strings;

/** Callbacks selected by kind: error handling, schedulers and list item animation. */
public final class RxCallbacks implements Consumer, ScrollAnimationCallback {
  /**
   * Selects the behaviour in every switch below; values with no case fall to each switch's default
   * branch or to the inherited toString.
   */
  public final int kind;

  public RxCallbacks(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object errorObj) {
    // Kind 2 drops the value. Every kind other than 2 and 7 casts the value to Throwable, so a
    // non-Throwable argument fails with ClassCastException before any handling.
    switch (kind) {
      case 4:
        {
          handleError((Throwable) errorObj);
          break;
        }
      case 7:
        {
          // this kind never completes normally
          Strings.inspect(errorObj);
          // Throwing null raises a NullPointerException once the value has been passed to
          // Strings.inspect.
          throw null;
        }
      case 2:
        {
          break;
        }
      default:
        {
          handleError((Throwable) errorObj);
        }
    }
  }

  public final Scheduler getScheduler() {
    // Only kinds 12, 13 and 14 get a dedicated scheduler; every other kind, including the error
    // kinds, gets the trampoline scheduler.
    switch (kind) {
      case 12:
        {
          return SingleScheduler.INSTANCE;
        }
      case 13:
        {
          return IoScheduler.INSTANCE;
        }
      case 14:
        {
          return ComputationScheduler.INSTANCE;
        }

      default:
        {
          return TrampolineScheduler.INSTANCE;
        }
    }
  }

  // --- Scroll-list enter animation: alternate left/right -------------------
  @Override
  public final void onItemEnter(View view, int position, int total) {
    // Position 0 gives -1, so the item starts one full view width to the left; position 1 starts
    // one width to the right, and so on alternately.
    int direction = position % 2 == 0 ? -1 : 1;
    view.setTranslationX(direction * view.getWidth());
  }

  @Override
  public final void onItemAnimate(View view, int position, ViewPropertyAnimator animator) {
    // Animating translationX to 0 slides each item from its starting offset back to its laid-out
    // place.
    animator.translationX(0f);
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 2:
        return "EmptyConsumer";
      case 1:
        return "EmptyAction";
      case 6:
        return "IdentityFunction";
    }
    return super.toString();
  }

  public final void handleError(Throwable error) {
    switch (kind) {
      case 4:
        {
          ErrorHandler.onError(error);
          break;
        }
      default:
        {
          // The wrapper's message ends with the error's text, and a null error is replaced by a
          // new NullPointerException as the cause, so the wrapper never has a null cause.
          ErrorHandler.onError(
              new OnErrorNotImplementedException(
                  "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | "
                      + error,
                  error == null ? new NullPointerException() : error));
        }
    }
  }
}
