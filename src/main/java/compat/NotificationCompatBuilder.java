package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * A Notification.Builder that adds one action button, from its label and intent, when built.
 */
public class NotificationCompatBuilder extends Notification.Builder {
    private CharSequence actionLabel;
    private PendingIntent actionIntent;

    public NotificationCompatBuilder(Context context) {
        super(context);
    }

    public NotificationCompatBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationCompatBuilder setActionLabel(CharSequence actionLabel) {
        this.actionLabel = actionLabel;
        return this;
    }

    public NotificationCompatBuilder setActionIntent(PendingIntent actionIntent) {
        this.actionIntent = actionIntent;
        return this;
    }

    @Override
    public NotificationCompatBuilder setSmallIcon(int icon) {
        super.setSmallIcon(icon);
        return this;
    }

    @Override
    public NotificationCompatBuilder setContentTitle(CharSequence title) {
        super.setContentTitle(title);
        return this;
    }

    @Override
    public NotificationCompatBuilder setContentText(CharSequence text) {
        super.setContentText(text);
        return this;
    }

    @Override
    public Notification build() {
        if (actionLabel != null && actionIntent != null) {
            addAction(new Notification.Action.Builder(null, actionLabel, actionIntent).build());
        }
        return super.build();
    }
}
