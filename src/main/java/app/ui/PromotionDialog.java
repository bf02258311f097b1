/*
 * Shows a small promotional dialog built from a DialogConfig. DialogDependencies carries the
 * services, and DialogConfig carries the texts, the icon and the button mode. The constructor
 * copies the mode. onCreate, which runs when the dialog is first created, inflates the layout,
 * fills and colors the views and routes both buttons to onClick. There the positive button
 * dismisses the dialog, queues a follow-up task and opens an app catalog entry.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.actions.AdFollowUpAction;

import platform.AppCatalog;
import platform.PackageVerifier;

import com.rensalix.freecell.R;

import game.event.EventBus;
import game.event.GameEvent;

import java.util.concurrent.Executor;

/**
 * A promotional dialog with a title, an icon and a positive and a negative button.
 *
 * When {@code mode} is 1 (the default) only the positive button is shown.
 */

public class PromotionDialog extends Dialog implements View.OnClickListener {

    /**
     * Dependencies for the dialog, encapsulated as fields.
     */
    public static final class DialogDependencies {
        public final AppCatalog appCatalog;
        public final EventBus<GameEvent> eventBus;
        public final PackageVerifier packageChecker;
        public final Executor executor;

        public DialogDependencies(final AppCatalog appCatalog,
                                       final EventBus<GameEvent> eventBus,
                                       final PackageVerifier packageChecker,
                                       final Executor executor) {
            this.appCatalog = appCatalog;
            this.eventBus = eventBus;
            this.packageChecker = packageChecker;
            this.executor = executor;
        }
    }

    /**
     * Dialog configuration, encapsulated as fields.
     */
    public static class DialogConfig {
        public final PromotionDialog.DialogDependencies dependencies;
        public final Context context;
        /**
         * Passed as the first argument to AppCatalog.open when the positive button is clicked.
         */
        public final String body;
        
        /**
         * A value of 1 hides the negative button, and any other value keeps it. It is copied once
         * in the PromotionDialog constructor, so it must be set before the dialog is built.
         */
        public int mode = 1;

        public final String title;
        public final String positiveText;
        public final String negativeText;
        /**
         * Optional. When left null, onCreate falls back to the application's own icon.
         */
        public Drawable icon;

        public DialogConfig(final PromotionDialog.DialogDependencies dependencies,
                            final Context context,
                            final String title,
                            final String positiveText,
                            final String negativeText,
                            final String body) {

            this.dependencies = dependencies;
            this.context = context;
            this.body = body;

            this.title = title;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
        }
    }

    public final DialogConfig config;
    public final Context context;
    /**
     * Starts as config.mode. Only onCreate checks it against 1, so it can still be changed after
     * construction, up to the moment the dialog is created.
     */
    public int buttonMode;
    public ImageView iconView;
    public TextView titleView;
    public TextView negativeButton;
    public TextView positiveButton;
    public SharedPreferences preferences;

    public PromotionDialog(
            Context context,
            DialogConfig config
    ) {
        super(context, 0);
        this.context = context;
        this.config = config;
        this.buttonMode = config.mode;
    }

    /**
     * Dispatches on the clicked view's id. Views other than the two buttons are ignored.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.dialog_rating_button_negative) {
            dismiss();

        } else if (v.getId() == R.id.dialog_rating_button_positive) {
            // Dismissal comes first, then the follow-up task is handed to the injected executor,
            // and then the catalog is opened. For a package name a.b.c the second argument becomes
            // a_b_c.
            dismiss();

            config.dependencies.executor.execute(new AdFollowUpAction(this, 10));

            // The package name is passed with dots replaced by underscores
            config.dependencies.appCatalog.open(config.body, context.getPackageName().replace(".", "_"));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.promotion_dialog);

        // Initialize views
        titleView = findViewById(R.id.dialog_rating_title);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);
        iconView = findViewById(R.id.dialog_rating_icon);

        titleView.setText(config.title);
        positiveButton.setText(config.positiveText);
        negativeButton.setText(config.negativeText);

        // Theme-based colors
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's colorAccent attribute with references followed, so typedValue.data
        // holds the final color used for the positive button text.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);

        final int colorAccent = typedValue.data;
        titleView.setTextColor(context.getColor(R.color.black));
        positiveButton.setTextColor(colorAccent);
        negativeButton.setTextColor(context.getColor(R.color.grey_500));

        // Load app icon as default
        final PackageManager packageManager = context.getPackageManager();
        // The application icon is always loaded, but it is shown only when config.icon is null.
        final Drawable appIcon = packageManager.getApplicationIcon(context.getApplicationInfo());
        iconView.setImageDrawable(config.icon != null ? config.icon : appIcon);

        // Set button listeners
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        if (buttonMode == 1) {
            // GONE also takes the button out of the layout, so it leaves no empty space.
            negativeButton.setVisibility(View.GONE);
        }

    }

}
