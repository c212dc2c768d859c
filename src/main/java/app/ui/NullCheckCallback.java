package app.ui;

public final class NullCheckCallback implements ViewCallback {
    public final ViewFragment fragment;

    public NullCheckCallback(ViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewReady(ViewFragment view) {
        // Throws NullPointerException when the stored fragment is null; the view argument is
        // ignored.
        this.fragment.getClass();
    }
}
