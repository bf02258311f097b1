/*
 * Immutable bundle of what a game screen starts from; savedGame is typed Object, so readers must
 * cast it to the save type they expect.
 */
package state;

/**
 * Start-up state of a game screen: an optional saved game, its name and title, and whether it resumes.
 */
public final class StateProperties {
    public final Object savedGame;
    public final String name;
    public final String title;
    public final boolean resume;

    public StateProperties(Object savedGame, String name, String title, boolean resume) {
        this.savedGame = savedGame;
        this.name = name;
        this.title = title;
        this.resume = resume;
    }
}
