package session;

/** The player's session, handed to the profile page; the page reads nothing from it yet. */
public final class UserSession {
}
