// Stand-in for Play services' app set id client.
package appset;

import com.google.android.gms.tasks.Task;

public abstract class AppSetClient {
    public AppSetClient fallbackClient;

    public abstract Task getAppSetIdInfo();
}
