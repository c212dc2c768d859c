// Stand-in for AppCompat's support ActionMode; here it already is a framework ActionMode.
package androidx.appcompat.view;

/**
 * A framework ActionMode here; AppCompat's ActionMode extends only Object.
 */
public abstract class ActionMode extends SupportActionModeWrapper {
}
