// Stand-in for the rate-this-app dialog library the launcher uses (a smart-rate style RatingDialog),
// which no registry here serves. It shows the message, five stars and the header as its dismiss
// button once every `session` launches until the user rates; a rating at or above `threshold` opens
// the store page.
package rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RateDialog extends Dialog {
	static final String PREFS = "RateDialog";

	/** Told of every rating and whether it reached the threshold. */
	public interface Listener {
		void onRated(float rating, boolean thresholdCleared);
	}

	public static class Builder {
		public final Context context;
		public float threshold = 4.0f;
		public int session = 1;
		public String header;
		public String message;
		public Listener listener;

		public Builder(Context context) {
			this.context = context;
		}
	}

	public final Builder builder;

	public RateDialog(Context context, Builder builder) {
		super(context);
		this.builder = builder;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView message = new TextView(getContext());
		message.setText(builder.message);
		layout.addView(message);
		RatingBar stars = new RatingBar(getContext());
		stars.setNumStars(5);
		stars.setStepSize(1.0f);
		stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
			if (fromUser) {
				rate(rating);
			}
		});
		layout.addView(stars, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		Button later = new Button(getContext());
		later.setText(builder.header);
		later.setOnClickListener(v -> dismiss());
		layout.addView(later);
		setContentView(layout);
	}

	/** Records the rating; the dialog is not shown again. */
	public void rate(float rating) {
		boolean cleared = rating >= builder.threshold;
		prefs().edit().putBoolean("rated", true).apply();
		if (builder.listener != null) {
			builder.listener.onRated(rating, cleared);
		}
		if (cleared) {
			Context context = getContext();
			Intent store = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + context.getPackageName()));
			store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(store);
			} catch (ActivityNotFoundException ex) {
				ex.getMessage();
			}
		}
		dismiss();
	}

	/** Counts this launch and shows the dialog when the count reaches `session`. */
	@Override
	public void show() {
		SharedPreferences prefs = prefs();
		if (prefs.getBoolean("rated", false)) {
			return;
		}
		int count = prefs.getInt("session_count", 1);
		if (count >= builder.session) {
			prefs.edit().putInt("session_count", 1).apply();
			super.show();
		} else {
			prefs.edit().putInt("session_count", count + 1).apply();
		}
	}

	private SharedPreferences prefs() {
		return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
