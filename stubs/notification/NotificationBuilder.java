// Stand-in for AndroidX NotificationCompat.Builder (not served here): holds the fields the app
// writes (title, small icon in notification.icon, custom content view, content intent, style),
// creates the channel if it does not exist, and builds through android.app.Notification.Builder.
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public CharSequence contentTitle;
    public final Notification notification = new Notification();
    public RemoteViews contentView;
    public PendingIntent contentIntent;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static CharSequence limitLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setSmallIcon(notification.icon)
                .setContentIntent(contentIntent);
        if (contentView != null) {
            builder.setCustomContentView(contentView);
        }
        if (style != null && style.toPlatform() != null) {
            builder.setStyle(style.toPlatform());
        }
        return builder.build();
    }
}
