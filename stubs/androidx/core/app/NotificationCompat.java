// Stand-in for AndroidX NotificationCompat (not served here). Its Builder holds the fields the app
// writes (title, small icon in mNotification.icon, custom content view, content intent, style),
// creates the channel if it does not exist, and builds through android.app.Notification.Builder.
// DecoratedCustomViewStyle is the system frame around a custom content view.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Context mContext;
        public final String mChannelId;
        public CharSequence mContentTitle;
        public final Notification mNotification = new Notification();
        public RemoteViews mContentView;
        public PendingIntent mContentIntent;
        public Style mStyle;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            // Creates a missing channel at low importance and names it by its id; AndroidX's
            // Builder creates no channel and leaves that to the app.
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(
                        new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
            }
        }

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
                return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return cs;
        }

        public Builder setStyle(Style style) {
            this.mStyle = style;
            return this;
        }

        /**
         * Only the title, small icon, content intent, custom view and style reach the
         * notification; AndroidX's Builder also carries flags, priority, actions and more.
         */
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setContentTitle(mContentTitle)
                    .setSmallIcon(mNotification.icon)
                    .setContentIntent(mContentIntent);
            if (mContentView != null) {
                builder.setCustomContentView(mContentView);
            }
            if (mStyle != null) {
                builder.setStyle(mStyle.toPlatform());
            }
            return builder.build();
        }
    }

    public abstract static class Style {
        /** The platform style this stands for. */
        abstract Notification.Style toPlatform();
    }

    public static class DecoratedCustomViewStyle extends Style {
        public DecoratedCustomViewStyle() {
        }

        @Override
        Notification.Style toPlatform() {
            return new Notification.DecoratedCustomViewStyle();
        }
    }
}
