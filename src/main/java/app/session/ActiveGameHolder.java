package app.session;

/**
 * Holds the game being played; GameLoader replaces it when a game starts.
 */
public class ActiveGameHolder {

    public ActiveGame activeGame;

    public ActiveGame get() {
        return activeGame;
    }

    public void set(ActiveGame activeGame) {
        this.activeGame = activeGame;
    }
}
