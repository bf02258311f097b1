// Stand-in for AndroidX Core's NotificationCompat (not served here): its Builder hands on to the
// platform's Notification.Builder and gives the notification the app icon (Android's default icon
// when the app has none), since a notification without a small icon is refused.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
	private NotificationCompat() {
	}

	public static class Builder {
		public final Context context;
		public final String channelId;
		public CharSequence title;
		public CharSequence text;
		public boolean autoCancel;
		public PendingIntent contentIntent;

		public Builder(Context context, String channelId) {
			this.context = context;
			this.channelId = channelId;
		}

		/**
		 * Title and text are kept as given, where AndroidX's builder cuts each to 5120 characters.
		 */
		public Builder setContentTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		public Builder setContentText(CharSequence text) {
			this.text = text;
			return this;
		}

		public Builder setAutoCancel(boolean autoCancel) {
			this.autoCancel = autoCancel;
			return this;
		}

		public Builder setContentIntent(PendingIntent contentIntent) {
			this.contentIntent = contentIntent;
			return this;
		}

		public Notification build() {
			int icon = context.getApplicationInfo().icon;
			return new Notification.Builder(context, channelId)
					.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
					.setContentTitle(title)
					.setContentText(text)
					.setAutoCancel(autoCancel)
					.setContentIntent(contentIntent)
					.build();
		}
	}
}
