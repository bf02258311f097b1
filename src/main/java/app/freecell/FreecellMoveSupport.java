/*
 * Fixes BaseMoveSupport to FreecellPieceMove and adds no members of its own.
 */
package app.freecell;

import com.rensalix.serializable.freecell.FreecellPieceMove;

import support.BaseMoveSupport;

public class FreecellMoveSupport extends BaseMoveSupport<FreecellPieceMove> {

}
