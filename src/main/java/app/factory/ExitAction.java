/*
 * An `ExitCallback` that ends the libGDX application. `onExit` reaches `Gdx.app.exit()` on every
 * path, and the store and purchase-setting checks only add earlier calls before the final
 * unconditional one.
 */
package app.factory;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import app.purchase.PurchaseSettings;
import app.platform.Settings;

public class ExitAction implements ExitCallback {
    public final Settings store;
    public final PurchaseSettings settings;
    /**
     * Not set by the constructor, so it stays null unless assigned from outside.
     */
    public Activity activity;

    public ExitAction(Settings store, PurchaseSettings settings) {
        this.store = store;
        this.settings = settings;
    }

    @Override
    public void onExit() {
        if (activity == null || store != Settings.GOOGLE) {
            Gdx.app.exit();
        }
        if (settings.isEnabled()) {
            Gdx.app.exit();
        }
        Gdx.app.exit();
    }
}
