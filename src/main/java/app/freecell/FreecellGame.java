/*
 * Runs a FreeCell game on eight piles, four free cells and four foundations, where each foundation
 * cell holds only its top card. startNewDeal lays out a deal from the DealHolder. Every later move
 * goes through getPieceMoves, which saves a snapshot of the board state for undo and appends the
 * move to the history before it changes the board and the running count. isLegal and the query
 * methods read currentState, so reset or an initial-deck move has to run before anything else.
 * After startNewDeal the first history entry is the initial deck, and getMoveCount and isOver
 * allow for it.
 */
package app.freecell;

import static app.freecell.Cells.foundationCell;
import static app.freecell.Cells.freecellCell;
import static app.freecell.Cells.pileCell;
import static rules.Rules.canGoToFoundation;
import static rules.Rules.canStackOn;

import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.gamestate.GameProgress;
import app.placement.Placement;
import cards.Card;
import cards.DealSource;
import cards.SeededDeck;
import cards.Suit;
import deal.DealHolder;
import outcome.GameOutcome;
import pieces.AutoMove;
import store.Board;
import store.CardList;
import store.MutableBoard;
import util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FreecellGame implements GameTable, GameProgress<Cell> {

    /**
     * Supplies the deck for each new deal; the constructor passes the one DealSource as both of
     * the holder's sources.
     */
    public final DealHolder dealHolder;
    /**
     * Moves in play order, starting with the initial-deck entry; undo appends an undo entry rather
     * than removing one, so undone moves stay listed.
     */
    public final List<FreecellPieceMove> moveHistory;
    /**
     * Stack of board snapshots: getPieceMoves pushes one for each played move, but none for undo
     * or initial-deck moves, and undo pops the last one.
     */
    public final List<FreecellBoardState> undoStates;
    /**
     * Null until startNewDeal runs.
     */
    public FreecellBoardState currentState;

    public FreecellGame(DealSource dealSource) {
        this.dealHolder = new DealHolder(dealSource, dealSource);
        this.moveHistory = new ArrayList<>();
        this.undoStates = new ArrayList<>();
    }

    /**
     * Walks the column from row 20 down and returns the row of the from-th occupied cell, counting
     * the exposed card as 1: for a column filled in rows 1 to 7, from 1 gives 7 and from 3 gives
     * 5.
     */
    public final int findCardRow(int column, int from) {
        int cardCount = 0;
        for (int row = 20; row >= 1; row--) {
            Cell cell = pileCell(column, row);
            if (currentState.getCard(cell) != null) {
                cardCount += 1;
                if (cardCount == from) {
                    return row;
                }
            }
        }
        // Reached when the column has fewer than from cards, or when from is below 1.
        return 0;
    }

    /**
     * Gives the card from positions below the exposed one (the exposed card is 1), or null when
     * the column is too short.
     */
    @Nullable
    public final Card getCardAt(int column, int from) {
        int row = findCardRow(column, from);
        if (row == 0) {
            return null;
        }
        return currentState.getCard(pileCell(column, row));
    }

    /**
     * Checks a move against the current board without changing it; getPieceMoves applies moves
     * without these checks.
     */
    @Override
    public boolean isLegal(FreecellPieceMove move) {
        if (move.isUndo()) {
            return !undoStates.isEmpty();
        }

        if (move.isInitialDeck()) {
            return true;
        }

        // An auto move is legal when at least one exposed pile card or free-cell card fits its
        // suit's foundation.
        if (move.isAuto()) {
            @Nullable var canMove = findAutoMove(computeFoundationTargets());
            return canMove != null;
        }

        if (move.getFromPileIndex() == move.getToPileIndex()) {
            return false;
        }

        @Nullable Card from;
        if (move.isFromFoundation() || move.isFromFreecell()) {
            if (move.getNumCardsMoved() != 1) {
                return false;
            }

            Cell fromCell = move.isFromFoundation() ?
                    foundationCell(move.getFromFoundationPile()) :
                    freecellCell(move.getFromFreecellPile());
            from = currentState.getCard(fromCell);
            if (from == null) {
                return false;
            }
        } else {
            // A run of n cards needs n-1 empty free cells: three cards pass with 2 empty free
            // cells and fail with 1.
            if (move.getNumCardsMoved() - 1 > countEmptyFreecells()) {
                return false;
            }

            // The run must also lie inside the ordered run that ends at the exposed card.
            int stackDepth = countSequenceLength(move.getFromPileIndex());
            if (move.getNumCardsMoved() > stackDepth) {
                return false;
            }

            // from is the deepest card of the moving run, the one that has to fit the destination;
            // moving 3 cards from a column filled to row 7 picks the card at row 5.
            from = getCardAt(move.getFromPileIndex(), move.getNumCardsMoved());
        }

        // Only the pile branch gets here with null, when the column is shorter than the run.
        if (from == null) {
            return false;
        }

        if (move.isToFoundation()) {
            if (move.getNumCardsMoved() != 1) {
                return false;
            }
            var toFoundation = move.getToFoundationPile();
            // A card other than an ace is refused at any foundation except the one already holding
            // its suit.
            for (var p = 1; p <= 4; p++) {
                if (p != toFoundation) {
                    @Nullable var foundationTile = currentState.getCard(foundationCell(p));
                    if (foundationTile != null && foundationTile.getSuit() == from.getSuit() && from.rank != 1) {
                        return false;
                    }
                }
            }

            var formatPile = currentState.getCard(foundationCell(toFoundation));
            // Compares the card with that foundation's top, or with null when the foundation is
            // empty.
            return canGoToFoundation(from, formatPile);
        }

        if (move.isToFreecell()) {
            if (move.getNumCardsMoved() != 1) {
                return false;
            }
            var toFreecellIndex = move.getToFreecellPile();
            return !currentState.hasCard(freecellCell(toFreecellIndex));
        } else {
            // An empty destination pile takes any run; otherwise the deepest moving card must
            // stack on the destination's exposed card.
            @Nullable var to = getCardAt(move.getToPileIndex(), 1);
            if (to == null) {
                return true;
            }
            return canStackOn(from, to);
        }
    }

    /**
     * The game is won when all four foundation tops have rank 13.
     */
    public final boolean isWon() {
        for (var p = 1; p <= 4; p++) {
            @Nullable var formatPile = currentState.getCard(foundationCell(p));
            if (!(formatPile != null && formatPile.rank == 13)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires dealHolder.current to be a non-null SeededDeck; the board state is built from a new
     * SeededDeck made from it.
     */
    public final void startNewDeal() {
        undoStates.clear();
        moveHistory.clear();
        SeededDeck current = (SeededDeck) dealHolder.current;
        Objects.requireNonNull(current);
        currentState = new FreecellBoardState(new SeededDeck(current));
        // Cards are dealt row by row across the columns: columns 1 to 4 take 7 cards and columns 5
        // to 8 take 6, so 28 + 24 = 52, and row 7 fills only the first four columns.
        for (int row = 1; row <= 7; row++) {
            //for last 4 columns, don't add extra card
            for (int col = 1; col <= 8; col++) {
                if (row <= (col <= 4 ? 7 : 6)) {
                    var card = currentState.popCard();
                    Cell cell = pileCell(col, row);
                    currentState.placeCard(cell, card);
                }
            }
        }
        SeededDeck initialDeck = (SeededDeck) dealHolder.current;
        Objects.requireNonNull(initialDeck);
        // Putting the deal first in the history lets getPieceMoves redeal it from that entry;
        // getMoveCount subtracts this entry.
        moveHistory.add(FreecellPieceMove.initialDeck(new SeededDeck(initialDeck)));
    }

    @Override
    public GameSide getSide() {
        return GameSide.FIRST;
    }

    @Override
    public boolean undo() {
        if (undoStates.isEmpty()) {
            return false;
        }
        // The restored count is capped at the count before undo, then 3 is taken off. A free-cell
        // move from 50 leaves 49, and undo gives 46; a foundation move from 50 to 60 followed by
        // undo gives 47.
        var currentCount = currentState.count;
        currentState = undoStates.get(undoStates.size() - 1);
        undoStates.remove(undoStates.size() - 1);
        if (currentCount < currentState.count) {
            currentState.count = currentCount;
        }
        moveHistory.add(FreecellPieceMove.undo());
        currentState.adjustCount(-3);
        return true;
    }

    @Override
    public List<FreecellPieceMove> getMoves() {
        return moveHistory;
    }

    @Override
    public GameOutcome getResult() {
        if (isWon()) {
            return GameOutcome.win(GameSide.FIRST);
        }
        return GameOutcome.NONE;
    }

    /**
     * Counts the history entries after the initial deck, undo entries included.
     */
    @Override
    public int getMoveCount() {
        return moveHistory.size() - 1;
    }

    /**
     * Applies the move without any legality check and drops the PileMoves result.
     */
    @Override
    public void applyMove(PieceMove move) {
        var freecellMove = (FreecellPieceMove) move;
        getPieceMoves(freecellMove);
    }

    @Override
    public boolean isOver() {
        // True as soon as any entry follows the initial deck, even an undo entry.
        return moveHistory.size() > 1;
    }

    @Override
    public int getColumnCount() {
        // Once the game is won, takes the number of moves after the initial deck off the count,
        // floored at 0: a count of 300 with 120 history entries gives 181.
        return Math.max(0, currentState.count - (isWon() ? moveHistory.size() - 1 : 0));
    }

    @Override
    public Board getPieceStore() {
        return currentState.board;
    }

    @Override
    public void reset(boolean keepCurrentDeal) {
        DealHolder holder = dealHolder;
        // Keep the current deal when asked to and one exists; otherwise deal anew, seeded if a seed is pending
        if (!keepCurrentDeal || holder.current == null) {
            Integer pendingSeed = (Integer) holder.pendingSeed;
            if (pendingSeed != null) {
                ((DealSource) holder.seededSource).setSeed(pendingSeed.intValue());
                holder.current = ((DealSource) holder.seededSource).createDeck();
                // A pending seed serves one deal only.
                holder.pendingSeed = null;
            } else {
                holder.current = ((DealSource) holder.randomSource).createDeck();
            }
        }
        // Runs in every case, so the board and history restart even when the deal is kept.
        startNewDeal();
    }

    @Override
    public boolean isEmptyPile(int pile) {
        return findCardRow(pile, 1) == 0;
    }

    /**
     * Tries a candidate move to every destination and keeps the legal ones in this order:
     * foundations 1 to 4, piles 1 to 8, free cells 1 to 4.
     */
    @Override
    public List<FreecellPieceMove> getMoves(int playerId, int pile) {
        List<FreecellPieceMove> moves = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            var move = FreecellPieceMove.move(playerId, pile, FreecellPieceMove.foundationPile(i));
            if (isLegal(move)) {
                moves.add(move);
            }
        }
        for (int i = 1; i <= 8; i++) {
            var move = FreecellPieceMove.move(playerId, pile, i);
            if (isLegal(move)) {
                moves.add(move);
            }
        }
        for (var i = 1; i <= 4; i++) {
            var move = FreecellPieceMove.move(playerId, pile, FreecellPieceMove.freecellPile(i));
            if (isLegal(move)) {
                moves.add(move);
            }
        }
        return moves;
    }

    @Override
    public PileMoves getPieceMoves(FreecellPieceMove move) {
        // Undo and initial-deck moves push no snapshot. The initial deck replaces the current deal
        // and redeals, and startNewDeal clears the history and then adds the deck entry back.
        if (move.isUndo()) {
            undo();
            return new PileMoves(null);
        }

        if (move.isInitialDeck()) {
            dealHolder.current = move.getInitialDeck();
            startNewDeal();
            return new PileMoves(null);
        }

        // The snapshot is taken before any change, so undo returns the board to its state before
        // this move.
        undoStates.add(new FreecellBoardState(currentState));
        moveHistory.add(move);
        if (move.isAuto()) {
            List<Placement<Card, Cell>> autoMoves = new ArrayList<>();
            // Foundation slots are fixed once for the whole auto run. Each pass moves the first
            // card findAutoMove finds and adds 10, until no card fits.
            var targets = computeFoundationTargets();
            while (true) {
                var nextMove = findAutoMove(targets);
                if (nextMove == null) {
                    break;
                }
                var from = nextMove.first;
                var to = nextMove.second;
                var onTop = currentState.getCard(from);
                int column = ((MutableBoard) currentState.board).indexOf(from);
                autoMoves.add(new AutoMove(to, onTop, column));
                // A foundation cell holds only its top card, so the old top is removed before the
                // new card arrives.
                currentState.removeCard(to);
                currentState.moveCard(from, to);
                currentState.adjustCount(10);
            }
            return new PileMoves(new PileMoves.Moves(autoMoves));
        }

        // Scoring: onto a foundation +10, off a foundation -15, anything else -(2n-1) for n cards,
        // so one card costs 1 and three cost 5. A move from one foundation to another falls into
        // the last case.
        if (move.isToFoundation() && !move.isFromFoundation()) {
            currentState.adjustCount(10);
        } else if (move.isFromFoundation() && !move.isToFoundation()) {
            currentState.adjustCount(-15);
        } else {
            int actionPenalty = -1 * (move.getNumCardsMoved() * 2 - 1);
            currentState.adjustCount(actionPenalty);
        }

        // fromRow is the row of the deepest moving card and toRow is the destination's top row;
        // either is 0 when that end is not a pile, and toRow is also 0 for an empty pile.
        var fromRow = move.isFromFreecell() || move.isFromFoundation() ? 0
                : findCardRow(move.getFromPileIndex(), move.getNumCardsMoved());
        int toRow = move.isToFoundation() || move.isToFreecell() ? 0
                : findCardRow(move.getToPileIndex(), 1);

        // Cards move deepest first and keep their order: rows 5, 6 and 7 moved onto a pile of 4
        // land in rows 5, 6 and 7. From a foundation or free cell the same cell is read on every
        // pass, so n has to be 1.
        for (int i = 1; i <= move.getNumCardsMoved(); i++) {
            Cell fromCell;
            if (move.isFromFoundation()) {
                fromCell = Cells.foundationCell(move.getFromFoundationPile());
            } else if (move.isFromFreecell()) {
                fromCell = Cells.freecellCell(move.getFromFreecellPile());
            } else {
                fromCell = pileCell(move.getFromPileIndex(), fromRow + i - 1);
            }

            var moved = currentState.getCard(fromCell);

            if (move.isToFoundation()) {
                Cell toCell = foundationCell(move.getToFoundationPile());
                currentState.removeCard(toCell);
                currentState.moveCard(fromCell, toCell);
            } else if (move.isToFreecell()) {
                Cell toCell = freecellCell(move.getToFreecellPile());
                currentState.moveCard(fromCell, toCell);
            } else {
                Cell toCell = pileCell(move.getToPileIndex(), toRow + i);
                currentState.moveCard(fromCell, toCell);
            }
            // A card taken off a foundation leaves the next lower card of its suit there
            if (move.isFromFoundation() && moved.rank != 1) {
                int rank = moved.rank;
                var formatCard = Card.of(moved.getSuit(), rank - 1);
                currentState.placeCard(fromCell, formatCard);
            }
        }
        return new PileMoves(null);
    }

    /**
     * Returns the card under a foundation's top, of the same suit and one rank lower, or null when
     * the foundation is empty or shows an ace.
     */
    @Nullable
    @Override
    public Card getTileAt(int foundationIndex) {
        @Nullable Card indicatorCard = currentState.getCard(foundationCell(foundationIndex));
        if (indicatorCard == null || indicatorCard.rank == 1) {
            return null;
        }
        int rank = indicatorCard.rank;
        return Card.of(indicatorCard.getSuit(), rank - 1);
    }

    /**
     * Stored as pendingSeed; the next reset that deals anew uses it.
     */
    @Override
    public void setNextGameNumber(int gameNumber) {
        dealHolder.pendingSeed = gameNumber;
    }

    /**
     * Lists the cells that hold the next card some foundation needs: a card qualifies when its
     * rank is one above its suit's foundation top, and that top counts as 0 when no foundation
     * holds the suit, so aces qualify.
     */
    @Override
    public List<Cell> getCells() {
        int[] formatPilesRanks = new int[Suit.ALL.length];
        for (int i = 1; i <= 4; i++) {
            @Nullable var formatCard = currentState.getCard(foundationCell(i));
            if (formatCard != null) {
                formatPilesRanks[formatCard.getSuit().ordinal()] = formatCard.rank;
            }
        }
        List<Cell> cells = new ArrayList<>();
        for (int col = 1; col <= 8; col++) {
            // Scans from row 1 up to the first gap, so buried cards count too: with hearts at 3 on
            // a foundation, a 4 of hearts in row 2 is listed.
            for (int row = 1; row <= 20; row++) {
                Cell cell = pileCell(col, row);
                @Nullable var currentCard = currentState.getCard(cell);
                if (currentCard == null) {
                    break;
                }
                int suit = currentCard.getSuit().ordinal();
                if (currentCard.rank == formatPilesRanks[suit] + 1) {
                    cells.add(cell);
                }
            }
        }

        // An empty free cell is skipped rather than ending the scan, since any free-cell slot can
        // be empty.
        for (int col = 1; col <= 4; col++) {
            Cell cell = freecellCell(col);
            @Nullable var currentCard = currentState.getCard(cell);
            if (currentCard == null) {
                continue;
            }
            int suit = currentCard.getSuit().ordinal();
            if (currentCard.rank == formatPilesRanks[suit] + 1) {
                cells.add(cell);
            }
        }

        return cells;
    }

    /**
     * Uses playerId as the column and pile as the starting row, counting occupied rows upward from
     * there. The count comes back only if it fits within min(empty free cells + 1, ordered run
     * length), otherwise 0: with 2 empty free cells and a run of 5, a count of 4 gives 0.
     */
    @Override
    public int getCardCount(int playerId, int pile) {
        int maxSize = Math.min(countEmptyFreecells() + 1, countSequenceLength(playerId));
        int count = 0;
        for (int i = pile; i <= 20; i++) {
            if (currentState.getCard(pileCell(playerId, i)) != null) {
                count += 1;
            } else {
                break;
            }
        }
        return count > maxSize ? 0 : count;
    }

    @Override
    public int getPileSizeAt(int pile) {
        return findCardRow(pile, 1);
    }

    @Override
    public long getGameNumber() {
        return currentState.state.seed;
    }

    @Override
    public boolean isCellOccupied(@NotNull Cell cell) {
        return ((MutableBoard) currentState.board).isOccupied(cell);
    }

    @Override
    public CardList<Card> getHistory() {
        return currentState.board;
    }

    /**
     * Returns the source and target cells when the card in fromCell fits the foundation that
     * foundationTargets gives its suit, otherwise null; an empty fromCell also gives null.
     */
    @Nullable
    public final Pair<Cell, Cell> tryFoundationMove(int[] foundationTargets, Cell fromCell) {
        var moving = (Card) ((MutableBoard) currentState.board).getCard(fromCell);
        if (moving == null) {
            return null;
        }
        var toCell = foundationCell(foundationTargets[moving.getSuit().ordinal()]);
        var formatCard = currentState.getCard(toCell);
        if (canGoToFoundation(moving, formatCard)) {
            return new Pair<>(fromCell, toCell);
        }
        return null;
    }

    /**
     * Gives each suit, by ordinal, the foundation already holding it, else the first empty
     * foundation not yet claimed, else 0; used keeps two suits from claiming the same empty slot.
     * With hearts on foundation 1 and the rest empty, the other suits get 2, 3 and 4 in Suit.ALL
     * order.
     */
    public final int[] computeFoundationTargets() {
        Suit[] suits = Suit.ALL;
        int[] targets = new int[suits.length];
        boolean[] used = new boolean[4];
        for (var suit : suits) {
            int target = 0;

            //find index of existing pile (if any)
            for (var i = 1; i <= 4; i++) {
                var formatPile = foundationCell(i);
                @Nullable var topmost = currentState.getCard(formatPile);
                if (topmost != null && topmost.getSuit() == suit) {
                    target = i;
                    used[i - 1] = true;
                    break;
                }
            }

            //or an index of unused, empty slot (if any)
            if (target == 0) {
                for (var i = 1; i <= 4; i++) {
                    var formatPile = foundationCell(i);
                    if (currentState.getCard(formatPile) == null && !used[i - 1]) {
                        target = i;
                        used[i - 1] = true;
                        break;
                    }
                }
            }

            targets[suit.ordinal()] = target;
        }
        return targets;
    }

    /**
     * Tries the exposed card of piles 1 to 8, then free cells 1 to 4, and returns the first one
     * that fits its foundation, or null.
     */
    @Nullable
    public final Pair<Cell, Cell> findAutoMove(int[] foundationTargets) {
        for (int i = 1; i <= 8; i++) {
            //if pile is empty, don't bother with it
            int lastRow = getPileSizeAt(i);
            if (lastRow == 0) {
                continue;
            }
            @Nullable var move = tryFoundationMove(foundationTargets, Cells.pileCell(i, lastRow));
            if (move != null) {
                return move;
            }
        }
        for (int i = 1; i <= 4; i++) {
            @Nullable var move = tryFoundationMove(foundationTargets, Cells.freecellCell(i));
            if (move != null) {
                return move;
            }
        }
        return null;
    }

    /**
     * Returns 0 to 4.
     */
    public final int countEmptyFreecells() {
        int count = 0;
        for (int i = 1; i <= 4; i++) {
            if (!currentState.hasCard(Cells.freecellCell(i))) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Counts down from the exposed card while each card accepts the one above it under canStackOn,
     * and stops at the first break; an empty column gives 0.
     */
    public final int countSequenceLength(int column) {
        int count = 0;
        @Nullable Card topmost = null;
        for (var row = 20; row >= 1; row--) {
            var card = currentState.getCard(pileCell(column, row));
            if (card != null) {
                if (topmost != null && !canStackOn(topmost, card)) {
                    return count;
                }
                count += 1;
                topmost = card;
            }
        }
        return count;
    }
}
