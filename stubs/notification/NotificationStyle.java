// Stand-in for AndroidX NotificationCompat's styles (not served here): kind 1 is
// DecoratedCustomViewStyle (the system frame around a custom content view).
package notification;

import android.app.Notification;

public class NotificationStyle {
    public final int kind;

    public NotificationStyle(int kind) {
        this.kind = kind;
    }

    /** The platform style this stands for. */
    public Notification.Style toPlatform() {
        return kind == 1 ? new Notification.DecoratedCustomViewStyle() : null;
    }
}
