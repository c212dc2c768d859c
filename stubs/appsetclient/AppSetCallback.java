// Stand-in for Play services' app set id callback binder; no app set service answers here.
package appsetclient;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetCallback extends Binder {
    public AppSetCallback(TaskCompletionSource source) {
    }
}
