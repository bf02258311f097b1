// Stand-in for the support library's notification builder (NotificationCompat.Builder-like, R8 name
// s.k_2): e = title, d = text, c = auto-cancel, field g = content intent, a() = build. It hands on to
// the platform's Notification.Builder and gives the notification the app icon (Android's default
// icon when the app has none), since a notification without a small icon is refused.
package s;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class k_2 {
	public final Context context;
	public final String channelId;
	public CharSequence title;
	public CharSequence text;
	public boolean autoCancel;
	public PendingIntent g;

	public k_2(Context context, String channelId) {
		this.context = context;
		this.channelId = channelId;
	}

	public k_2 e(CharSequence title) {
		this.title = title;
		return this;
	}

	public k_2 d(CharSequence text) {
		this.text = text;
		return this;
	}

	public k_2 c(boolean autoCancel) {
		this.autoCancel = autoCancel;
		return this;
	}

	public Notification a() {
		int icon = context.getApplicationInfo().icon;
		return new Notification.Builder(context, channelId)
				.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
				.setContentTitle(title)
				.setContentText(text)
				.setAutoCancel(autoCancel)
				.setContentIntent(g)
				.build();
	}
}
