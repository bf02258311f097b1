/*
 * Immutable pair of a match player's id and display name, both set once in the constructor.
 */
package app.players;

/**
 * A player of a match: id and display name.
 */
public final class PlayerInfo {
    public final String id;
    public final String name;

    public PlayerInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
