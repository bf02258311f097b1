/*
 * Stateless singleton menu action that reaches the running BoardGameApp through Gdx.app and asks
 * its current screen to show the settings.
 */
package deferred;

import com.badlogic.gdx.Gdx;

import app.game3.BoardGameApp;

/** Menu action "the language item (opens the settings, where the language is chosen)" on the current game screen. */
public final class LanguageAction implements Runnable {
    public static final LanguageAction INSTANCE = new LanguageAction();

    private LanguageAction() {}

    /**
     * Throws ClassCastException when the application listener is not a BoardGameApp.
     */
    @Override
    public void run() {
        ((BoardGameApp<?, ?, ?, ?>) Gdx.app.getApplicationListener()).screenProvider.getValue().showSettings();
    }
}
