/*
 * Looks up the rating for either side; the boxed Integer lets the answer be null.
 */
package app.rating;

import com.rensalix.serializable.side.GameSide;

/**
 * The rating of the player on each side of a network game, or null when unknown.
 */
public interface NetworkRatings {

    Integer getRating(GameSide side);
}
