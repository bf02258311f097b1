/*
 * Specializes the base module for cards, FreeCell piece moves and the FreeCell tile source.
 */
package app.freecell;

import cards.Card;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import ka.BaseModule;

public class FreecellModule
    extends BaseModule<Card, FreecellPieceMove, FreecellTileSource> {}
