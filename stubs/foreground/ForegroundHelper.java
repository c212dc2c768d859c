// Stand-in for AndroidX ServiceCompat.startForeground (not served here): puts the service in the
// foreground with the notification (id 1, as the service's other branch), using the service types
// the manifest declares.
package foreground;

import android.app.Notification;
import android.app.Service;

public class ForegroundHelper {
    public static void start(Service service, Notification notification) {
        service.startForeground(1, notification);
    }
}
