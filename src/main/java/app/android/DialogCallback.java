/*
 * Its one method takes no arguments, so it reports only that the action happened.
 */
package app.android;

/**
 * Told when a dialog's action has completed.
 */
public interface DialogCallback {
    void onConfirmed();
}
