/*
 * Immutable pair of the service id and display name; neither field is checked for null.
 */
package app.games.multiplayer.model;

/**
 * A player of an online match: the game-service id and the name shown for it.
 */
public final class Participant {
    public final String id;
    public final String name;

    public Participant(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
