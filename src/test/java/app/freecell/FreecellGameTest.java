/*
 * Exercises FreecellGame through its public moves and scoring. Deals are checked for
 * repeatability, then hand-built positions test pile, freecell and foundation rules, automatic
 * moves, undo and winning, the rules engine's move diff, and the game-number prompt and link
 * store. Most tests call emptyTable first to swap in an empty board with a starting score, place
 * cards with pile and placeCard, then ask isLegal or apply moves with getPieceMoves. Scores are
 * read back through getColumnCount. The tests expect -1 for a pile or freecell move, +10 for each
 * card sent to a foundation and -15 for one taken back.
 */
package app.freecell;

import static app.freecell.Cells.foundationCell;
import static app.freecell.Cells.freecellCell;
import static app.freecell.Cells.pileCell;
import static com.rensalix.serializable.freecell.FreecellPieceMove.foundationPile;
import static com.rensalix.serializable.freecell.FreecellPieceMove.freecellPile;
import static com.rensalix.serializable.freecell.FreecellPieceMove.move;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.side.GameSide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.game.GameController;
import app.logging.LoggerFactory;
import app.moves.PileMovesScore;
import app.observable.ObservableValue;
import app.placement.Placement;
import cards.Card;
import cards.DealSource;
import cards.SeededDeck;
import cards.Suit;
import outcome.GameOutcome;

public class FreecellGameTest {

    private static final Suit C = Suit.CLUBS, D = Suit.DIAMONDS, H = Suit.HEARTS, S = Suit.SPADES;

    /**
     * Recreated before every test, so positions and scores never carry over between tests.
     */
    private FreecellGame game;

    @Before
    public void setUp() {
        game = new FreecellGame(new DealSource());
    }

    @After
    public void tearDown() {
        // Clears the proxy Input installed by answerPrompt so it cannot leak into later tests.
        Gdx.input = null;
    }

    /** Deals game #n, then clears the table and gives it a score, for positions built by hand. */
    private void emptyTable(int score) {
        // Dealing first runs the game's normal reset for a numbered deal; only afterwards is
        // currentState replaced, so the moves act on the hand-built board.
        game.setNextGameNumber(1);
        game.reset(false);
        game.currentState = new FreecellBoardState(new SeededDeck(1, new ArrayList<>()));
        // count is the running score that getColumnCount reports, e.g. a start of 100 becomes 99
        // after one pile move.
        game.currentState.count = score;
    }

    /**
     * Cards are placed from row 1 upward, so the last argument is the top card, the one that
     * single moves and runs take.
     */
    private void pile(int pile, Card... cards) {
        for (int i = 0; i < cards.length; i++) {
            game.currentState.placeCard(pileCell(pile, i + 1), cards[i]);
        }
    }

    private static Card c(Suit suit, int rank) {
        return Card.of(suit, rank);
    }

    /**
     * Reads every pile row by row in pile order, so two lists are equal only when every card sits
     * in the same place.
     */
    private List<Card> deal(int number) {
        game.setNextGameNumber(number);
        game.reset(false);
        List<Card> cards = new ArrayList<>();
        for (int p = 1; p <= 8; p++) {
            for (int row = 1; row <= game.getPileSizeAt(p); row++) {
                cards.add(game.currentState.getCard(pileCell(p, row)));
            }
        }
        return cards;
    }

    @Test
    public void numberedDealIsRepeatableAndComplete() {
        List<Card> first = deal(11982);
        assertEquals(11982, game.getGameNumber());
        for (int p = 1; p <= 8; p++) {
            // Four piles of 7 and four of 6 make 4*7 + 4*6 = 52 cards; the set check below then
            // rules out duplicates and empty slots.
            assertEquals(p <= 4 ? 7 : 6, game.getPileSizeAt(p));
        }
        Set<Card> distinct = new HashSet<>(first);
        assertEquals(52, distinct.size());
        assertFalse(distinct.contains(null));

        // A random deal in between does not disturb the numbered one.
        game.reset(false);
        // Re-dealing 11982 gives the same list, so the number alone fixes the layout; 11983 must
        // give a different one.
        assertEquals(first, deal(11982));
        assertFalse(first.equals(deal(11983)));
        // The classic numbering: game #1's first pile.
        assertEquals(List.of(c(D, 11), c(D, 13), c(S, 2), c(C, 4), c(S, 3), c(D, 6), c(S, 6)), deal(1).subList(0, 7));
        // A fresh deal starts the move counter at zero.
        assertEquals(0, game.getMoveCount());
    }

    @Test
    public void pileMovesFollowColourRankAndFreecellLimit() {
        emptyTable(100);
        pile(1, c(S, 13), c(C, 6));
        pile(2, c(H, 7));
        pile(3, c(S, 7));
        pile(4, c(S, 9), c(H, 8), c(C, 7), c(D, 6));
        pile(5, c(C, 9));

        // Pile 1's top is the black C6 and pile 2's is the red H7, so one card may go across. S7
        // in pile 3 matches C6's colour, and S13 under C6 is not a run.
        assertTrue(game.isLegal(move(1, 1, 2)));
        assertFalse("same colour", game.isLegal(move(1, 1, 3)));
        assertFalse("two cards that are not a run", game.isLegal(move(1, 2, 2)));

        game.getPieceMoves(move(1, 1, 2));
        assertSame(c(C, 6), game.currentState.getCard(pileCell(2, 2)));
        assertNull(game.currentState.getCard(pileCell(1, 2)));
        // A pile-to-pile move costs one point: 100 becomes 99.
        assertEquals(99, game.getColumnCount());

        // A run of three needs two empty freecells.
        game.currentState.placeCard(freecellCell(1), c(H, 1));
        game.currentState.placeCard(freecellCell(2), c(H, 2));
        game.currentState.placeCard(freecellCell(3), c(H, 3));
        // With freecells 1 to 3 filled only one is empty, so the three-card run H8, C7, D6 is
        // refused.
        assertFalse(game.isLegal(move(4, 3, 5)));
        // Moving freecell 3's card to the empty pile 6 frees a second freecell.
        game.getPieceMoves(move(freecellPile(3), 1, 6));
        assertTrue(game.isLegal(move(4, 3, 5)));
        game.getPieceMoves(move(4, 3, 5));
        // The run lands on C9 in pile 5, so D6 ends at row 4 and pile 4 keeps only S9.
        assertSame(c(D, 6), game.currentState.getCard(pileCell(5, 4)));
        assertEquals(1, game.getPileSizeAt(4));
        // The freecell move and the run together take the score from 99 down to 93.
        assertEquals(99 - 1 - 5, game.getColumnCount());
    }

    @Test
    public void freecellAndFoundationMoves() {
        emptyTable(100);
        pile(1, c(C, 2), c(C, 1));
        pile(2, c(D, 3));
        pile(3, c(H, 9));

        assertTrue(game.isLegal(move(2, 1, freecellPile(1))));
        game.getPieceMoves(move(2, 1, freecellPile(1)));
        assertSame(c(D, 3), game.currentState.getCard(freecellCell(1)));
        assertFalse("occupied freecell", game.isLegal(move(3, 1, freecellPile(1))));

        assertFalse("only an ace starts a foundation", game.isLegal(move(3, 1, foundationPile(1))));
        // Pile 1's top is the ace C1, so the first move starts foundation 1 and the second puts C2
        // on it.
        game.getPieceMoves(move(1, 1, foundationPile(1)));
        game.getPieceMoves(move(1, 1, foundationPile(1)));
        assertSame(c(C, 2), game.currentState.getCard(foundationCell(1)));
        // getTileAt(1) is expected to give C1, the ace under C2 on the foundation.
        assertSame(c(C, 1), game.getTileAt(1));
        // One point lost for the freecell move and ten gained per foundation card: 100 - 1 + 20 =
        // 119.
        assertEquals(99 + 20, game.getColumnCount());

        // Taking a card off a foundation leaves the card below it there and costs 15.
        game.getPieceMoves(move(foundationPile(1), 1, 2));
        assertSame(c(C, 1), game.currentState.getCard(foundationCell(1)));
        // Pile 2 was emptied by the freecell move, so C2 lands at row 1.
        assertSame(c(C, 2), game.currentState.getCard(pileCell(2, 1)));
        assertEquals(99 + 20 - 15, game.getColumnCount());
    }

    @Test
    public void magicalMovesSendEveryFittingCardHome() {
        emptyTable(0);
        pile(1, c(S, 2), c(H, 2), c(S, 1));
        pile(2, c(H, 3), c(H, 1));
        game.currentState.placeCard(freecellCell(4), c(D, 1));

        // S1, H1 and D1 start three foundations. That frees H2, S2 and H3 to follow, so all six
        // cards go home in one auto move.
        PileMoves moves = game.getPieceMoves(FreecellPieceMove.auto());

        assertEquals(6, moves.entries.entries.size());
        // Six foundation moves at ten points each give 60 from a starting score of 0.
        assertEquals(60, game.getColumnCount());
        assertEquals(0, game.getPileSizeAt(1));
        assertEquals(0, game.getPileSizeAt(2));
        assertNull(game.currentState.getCard(freecellCell(4)));
        // With nothing left that fits a foundation, auto is no longer a legal move.
        assertFalse(game.isLegal(FreecellPieceMove.auto()));
    }

    @Test
    public void undoRestoresBoardAndCostsThree() {
        emptyTable(20);
        pile(1, c(C, 1));
        // Undo is refused before any move has been made.
        assertFalse(game.isLegal(FreecellPieceMove.undo()));

        game.getPieceMoves(move(1, 1, foundationPile(1)));
        // 20 plus 10 for the one foundation move.
        assertEquals(30, game.getColumnCount());
        assertTrue(game.undo());

        assertSame(c(C, 1), game.currentState.getCard(pileCell(1, 1)));
        assertNull(game.currentState.getCard(foundationCell(1)));
        // Undo takes back the 10 and charges 3 more: 30 - 10 - 3 = 17. It also counts as a second
        // move.
        assertEquals(17, game.getColumnCount());
        assertEquals(2, game.getMoveCount());
        // A second undo is refused.
        assertFalse(game.undo());
    }

    @Test
    public void lastKingsWinTheGame() {
        emptyTable(500);
        Suit[] suits = Suit.ALL;
        for (int i = 0; i < 4; i++) {
            // Each foundation already holds its queen and each king sits alone on a pile, so one
            // auto move can finish all four suits.
            game.currentState.placeCard(foundationCell(i + 1), c(suits[i], 12));
            pile(i + 1, c(suits[i], 13));
        }
        assertSame(GameOutcome.NONE, game.getResult());

        game.applyMove(FreecellPieceMove.auto());

        assertTrue(game.isWon());
        assertSame(GameSide.FIRST, game.getResult().winner);
        // Four kings at ten points take 500 to 540; after applyMove the assertion expects one
        // point less.
        assertEquals(540 - 1, game.getColumnCount());
    }

    @Test
    public void engineReportsWhatAMoveChangedAndRefusesIllegalOnes() {
        emptyTable(0);
        pile(1, c(C, 2), c(C, 1));
        pile(2, c(H, 5));
        FreecellRulesEngine engine = new FreecellRulesEngine(new LoggerFactory(), game);

        // buildMove returns null for an illegal move, here H5 onto an empty foundation.
        assertNull(engine.buildMove(move(2, 1, foundationPile(1))));
        engine.buildMove(move(1, 1, foundationPile(1)));
        // The second build's cellMap is read as a PileMovesScore to inspect which tiles were
        // hidden, revealed and placed.
        PileMovesScore diff = (PileMovesScore) ((TileSourceHolder) engine.buildMove(move(1, 1, foundationPile(1)))).cellMap;

        // The two moves onto the foundation: the ace's tile leaves, the two's tile moves there.
        assertEquals(1, diff.hiddenIds.size());
        assertEquals(1, diff.revealed.size());
        assertEquals(foundationCell(1), ((Placement<?, ?>) diff.revealed.get(0)).cell);
        assertTrue(diff.placements.isEmpty());
    }

    /** Answers the "Game #" prompt with the text; the controller's refresh deals as the program does. */
    private int[] answerPrompt(String text) {
        // A one-element array lets the proxy lambda count refresh calls and hand the count back to
        // the caller.
        int[] refreshes = {0};
        Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[]{Input.class},
                (proxy, method, args) -> {
                    // getTextInput answers at once with the given text, so the prompt's listener
                    // runs inside that call.
                    if (method.getName().equals("getTextInput")) {
                        ((Input.TextInputListener) args[0]).input(text);
                    }
                    return null;
                });
        ObservableValue<GameController> controller = new ObservableValue<>();
        controller.setValue((GameController) Proxy.newProxyInstance(GameController.class.getClassLoader(),
                new Class<?>[]{GameController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("refresh")) {
                        refreshes[0]++;
                        // Each refresh deals a game, so the number the prompt accepted becomes the
                        // current game.
                        game.reset(false);
                    }
                    return null;
                }));
        GameNumberPrompt.show(game, controller);
        return refreshes;
    }

    @Test
    public void numberFromPromptOrLinkIsDealtAndOtherTextIsIgnored() {
        deal(7);
        // Surrounding spaces are accepted: the prompt triggers one refresh and game 1234 is dealt.
        assertEquals(1, answerPrompt(" 1234 ")[0]);
        assertEquals(1234, game.getGameNumber());

        // Text with a non-digit, or no text at all, triggers no refresh and leaves no pending
        // seed.
        assertEquals(0, answerPrompt("12a")[0]);
        assertEquals(0, answerPrompt("")[0]);
        assertEquals(1234, game.getGameNumber());
        assertNull(game.dealHolder.pendingSeed);

        // A shared link's number is dealt next; a link without a number is refused.
        FreecellGameStore links = new FreecellGameStore(game);
        // Link text without a number loads as null.
        assertNull(links.load("open"));
        // Saving the loaded "77" makes it the next deal, which the following reset picks up.
        links.save(links.load("77"));
        game.reset(false);
        assertEquals(77, game.getGameNumber());
    }
}
