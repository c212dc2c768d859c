// Stand-in for AndroidX profile installer's DiagnosticsCallback.
package profile;

public interface ProfileDiagnostics {
    void onProfileCompressed();

    void onProfileResult(int resultCode, Object extra);
}
