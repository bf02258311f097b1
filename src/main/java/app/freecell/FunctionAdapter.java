/*
 * One Guava Function whose behaviour is chosen by kind. With kind 0, the owner must be a
 * FreecellDragController, and a FreecellPieceMove is mapped to the screen position of its
 * destination cell. With any other kind, the owner must be a MultiplayerSession, and a Play Games
 * Participant is mapped to a PlayerInfo holding its id and display name.
 */
package app.freecell;

import com.google.android.gms.games.multiplayer.Participant;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.tile.Cell;

import java.util.Objects;

import app.multiplayer.MultiplayerSession;
import app.players.PlayerInfo;

public final class FunctionAdapter implements com.google.common.base.Function {
    public final int kind;
    public final Object owner;

    public FunctionAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                // Finds the screen position of the destination of a move
                FreecellDragController controller = (FreecellDragController) this.owner;
                FreecellPieceMove piece = (FreecellPieceMove) o;
                FreecellBoard board = controller.gameView;
                Cell cell;
                // The checks run in order: automatic moves first, then foundation, then freecell;
                // anything else is treated as a move to a tableau pile.
                if (piece.isAuto()) {
                    cell = Cells.freecellCell(1);
                } else if (piece.isToFoundation()) {
                    cell = Cells.foundationCell(piece.getToFoundationPile());
                } else if (piece.isToFreecell()) {
                    cell = Cells.freecellCell(piece.getToFreecellPile());
                } else {
                    int count = controller.table.getPileSizeAt(piece.getToPileIndex());
                    // The pile size gives the row; an empty pile is clamped to 1, so it maps to
                    // the same cell as a pile holding one card, and a 5-card pile gives
                    // pileCell(index, 5).
                    if (count == 0) {
                        count = 1;
                    }
                    cell = Cells.pileCell(piece.getToPileIndex(), count);
                }
                return board.cardStage.getCellPosition(cell);
            }
            default: {
                MultiplayerSession session = (MultiplayerSession) this.owner;
                Participant participant = (Participant) o;
                // A null owner throws NullPointerException here.
                Objects.requireNonNull(session);
                return new PlayerInfo(participant.getParticipantId(), participant.getDisplayName());
            }
        }
    }
}
