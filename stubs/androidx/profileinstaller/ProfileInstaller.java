// Stand-in for AndroidX profile installer's ProfileInstaller (only its DiagnosticsCallback).
package androidx.profileinstaller;

public class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onProfileCompressed();

        void onResultReceived(int resultCode, Object extra);
    }
}
