/*
 * Groups unrelated static helpers with an abstract base whose subclasses supply an extension
 * registry and also answer view-drag callbacks. dpToPx scales a dp value by the display density.
 * handleCoroutineException gives an exception to the context's own handler when it has one, and
 * otherwise to the global uncaught path. parseBlendMode maps an integer code to a PorterDuff mode.
 * loadExtensionRegistry first tries a loader class by name and, if that class is absent, falls
 * back to providers found through ServiceLoader.
 */
package billing;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;
import coroutines.ExecutionContext;
import errors.Throwables;
import exceptions.ExceptionHandler;
import exceptions.HandlerKey;
import exceptions.UncaughtExceptions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class GeneratedExtensionRegistryLoader {
	/**
	 * Converts a value in dp to pixels using the display metrics of the given context.
	 *
	 * @param context
	 *            context whose resources supply the display metrics
	 * @param dp
	 *            a value in dp (density independent pixels)
	 * @return the value in pixels
	 */
	public static float dpToPx(Context context, int dp) {
		// The result is a float and is not rounded; for example 16 dp at density 2.0 gives 32.0
		// pixels.
		return TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				dp,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * There are three outcomes: a handler that returns normally ends the call, no handler sends
	 * the exception to UncaughtExceptions.handle, and a handler that throws sends a wrapped
	 * exception there instead.
	 */
	public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
		try {
			// The lookup is inside the try too, so a failure in context.get takes the same
			// wrapping path as a failing handler.
			ExceptionHandler handler = (ExceptionHandler) context.get(HandlerKey.INSTANCE);
			if (handler != null) {
				handler.handleException(context, exception);
				return;
			}
		} catch (Throwable handlerException) {
			// If the handler rethrew the same exception it goes on unwrapped; otherwise the
			// handler's failure becomes the main exception and the original is attached as
			// suppressed, so both stack traces survive.
			if (exception != handlerException) {
				RuntimeException wrapped = new RuntimeException(
						"Exception while trying to handle coroutine exception",
						handlerException);
				Throwables.addSuppressed(wrapped, exception);
				exception = wrapped;
			}
			UncaughtExceptions.handle(context, exception);
			return;
		}
		UncaughtExceptions.handle(context, exception);
	}

	/**
	 * Codes not listed, such as 0 or 4, return the mode passed in, which acts as the default;
	 * value 14 yields MULTIPLY whatever mode is.
	 */
	public static PorterDuff.Mode parseBlendMode(int value, PorterDuff.Mode mode) {
		switch (value) {
			case 3:
				return PorterDuff.Mode.SRC_OVER;
			case 5:
				return PorterDuff.Mode.SRC_IN;
			case 9:
				return PorterDuff.Mode.SRC_ATOP;
			case 14:
				return PorterDuff.Mode.MULTIPLY;
			case 15:
				return PorterDuff.Mode.SCREEN;
			case 16:
				return PorterDuff.Mode.ADD;
			default:
				return mode;
		}
	}

	public static ExtensionRegistryLite loadExtensionRegistry() {
		final ClassLoader classLoader = GeneratedExtensionRegistryLoader.class.getClassLoader();
		String className;

		if (ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
			className = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
		} else if (ExtensionRegistryLite.class
				.getPackage()
				.equals(GeneratedExtensionRegistryLoader.class.getPackage())) {
			className =
					String.format(
					"%s.BlazeGenerated%sLoader",
					ExtensionRegistryLite.class.getPackage().getName(),
					ExtensionRegistryLite.class.getSimpleName());
		} else {
			throw new IllegalArgumentException(ExtensionRegistryLite.class.getName());
		}

		final Class<?> generatedLoader;
		try {
			// Initializing runs the loader's static initializers as it loads. Only
			// ClassNotFoundException switches to the ServiceLoader path below; other errors
			// propagate.
			generatedLoader = Class.forName(className, /*initialize=*/ true, classLoader);
		} catch (ClassNotFoundException ignored) {
			// Fall back to loaders registered through ServiceLoader.
			Iterator<GeneratedExtensionRegistryLoader> providers =
					ServiceLoader.load(GeneratedExtensionRegistryLoader.class, classLoader).iterator();
			ArrayList<Object> registries = new ArrayList<>();
			while (providers.hasNext()) {
				try {
					// next() instantiates the provider; a ServiceConfigurationError from a bad
					// registration is logged at SEVERE and the loop moves on to the next one.
					providers.next();
				} catch (ServiceConfigurationError e) {
					Logger.getLogger(GeneratedExtensionRegistryLoader.class.getName())
							.logp(
							Level.SEVERE,
							"com.google.protobuf.GeneratedExtensionRegistryLoader",
							"load",
							"Unable to load ".concat(ExtensionRegistryLite.class.getSimpleName()),
							e);
					continue;
				}
			}

			// Exactly one registry is returned as is, none gives null, and several are merged
			// below.
			if (registries.size() == 1) {
				return (ExtensionRegistryLite) registries.get(0);
			} else if (registries.size() == 0) {
				return null;
			}
			// combine is found by reflection and called as a static method with a null receiver;
			// every reflective failure is rethrown as IllegalStateException.
			try {
				return (ExtensionRegistryLite)
						ExtensionRegistryLite.class
						.getMethod("combine", Collection.class)
						.invoke(
						null, registries);
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException(e);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw new IllegalStateException(e);
			}
		}
		try {
			// The loader class needs a public no-argument constructor, and its
			// getExtensionRegistry supplies the result; any reflective failure becomes
			// IllegalStateException.
			return ((GeneratedExtensionRegistryLoader) generatedLoader.getConstructor().newInstance())
					.getExtensionRegistry();
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		} catch (InstantiationException e) {
			throw new IllegalStateException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
	}

	protected abstract ExtensionRegistryLite getExtensionRegistry();

	public abstract void onViewDragStateChanged(int state);

	public abstract void onViewPositionChanged(View changedView, int left, int top);

	public void onViewCaptured(int activePointerId, View capturedChild) {}

	public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

	/**
	 * The drag ranges default to 0 and onViewCaptured does nothing, so a subclass overrides them
	 * only when it needs other behaviour.
	 */
	public int getViewVerticalDragRange() {
		return 0;
	}

	public int getViewHorizontalDragRange(View child) {
		return 0;
	}

	public abstract int clampViewPositionHorizontal(View child, int left);

	public abstract int clampViewPositionVertical(View child, int top);

	public abstract boolean tryCaptureView(int pointerId, View child);
}
