/*
 * Holds one FreeCell deal: the seeded deck still to be dealt, a card grid sized to the board, and
 * a counter. Cards are taken off the end of the deck list and written into the grid's two parallel
 * arrays, piece codes and ids, where -1 marks an empty cell. A move copies both entries to the
 * target and then clears the source. The copy constructor builds a new deck from the other one and
 * takes the grid's copy.
 */
package app.freecell;

import cards.Card;
import cards.SeededDeck;
import com.rensalix.serializable.tile.Cell;
import arrays.IndexArray;
import grid.Indexing;
import app.util.ObjectUtils;
import tiles.TileMap;
import tiles.TileStore;

import java.util.List;
import java.util.Objects;

public final class FreecellBoardState {
  public final SeededDeck state;
  public final TileMap<Card> board;
  public int count;

  public FreecellBoardState(SeededDeck state) {
    this.state = state;
    board = new TileStore<>(new Card.Empty(), Cells.boardSize);
    count = 0;
  }

  /**
   * An empty deck makes get throw IndexOutOfBoundsException before anything is removed.
   */
  public Card popCard() {
    List<Card> cards = state.cards;
    Object result = cards.get(cards.size() - 1);
    cards.remove(cards.size() - 1);
    return (Card) result;
  }

  public Card getCard(Cell position) {
    return (Card) ((TileStore) board).get(position);
  }

  /**
   * Clamps at zero, e.g. count 2 with num -5 gives -3, stored as 0.
   */
  public void adjustCount(int num) {
    int amt = count + num;
    this.count = amt < 0 ? 0 : amt;
  }

  public boolean hasCard(Cell position) {
    return ((TileStore) board).isOccupied(position);
  }

  /**
   * Requires an empty target and an occupied source, both checked before any write; the id moves
   * with the card.
   */
  public void moveCard(Cell from, Cell to) {
    TileStore store = (TileStore) board;
    Objects.requireNonNull(store);
    ObjectUtils.checkArgument(store.isFree(to));
    ObjectUtils.checkArgument(!store.isFree(from));
    IndexArray pieces = store.pieces;
    int piece = pieces.values[Indexing.indexOf(from, pieces.dimension)];
    pieces.values[Indexing.indexOf(to, pieces.dimension)] = piece;
    IndexArray ids = store.ids;
    int id = ids.values[Indexing.indexOf(from, ids.dimension)];
    ids.values[Indexing.indexOf(to, ids.dimension)] = id;
    // The source is cleared only after both values are copied; clearing first would copy -1 to the
    // target.
    IndexArray clearedPieces = store.pieces;
    clearedPieces.values[Indexing.indexOf(from, clearedPieces.dimension)] = -1;
    IndexArray clearedIds = store.ids;
    clearedIds.values[Indexing.indexOf(from, clearedIds.dimension)] = -1;
  }

  /**
   * Each placed card takes the store's current next id, and the counter then advances by one.
   */
  public void placeCard(Cell cell, Card card) {
    TileStore store = (TileStore) board;
    Objects.requireNonNull(store);
    ObjectUtils.checkArgument(store.isFree(cell));
    IndexArray pieces = store.pieces;
    int code = card.getCode();
    pieces.values[Indexing.indexOf(cell, pieces.dimension)] = code;
    IndexArray ids = store.ids;
    int nextId = store.nextId;
    ids.values[Indexing.indexOf(cell, ids.dimension)] = nextId;
    store.nextId++;
  }

  /**
   * Does nothing for an empty cell, so a second removal of the same cell has no effect.
   */
  public void removeCard(Cell position) {
    if (((TileStore) board).isOccupied(position)) {
      TileStore store = (TileStore) board;
      Objects.requireNonNull(store);
      ObjectUtils.checkArgument(!store.isFree(position));
      IndexArray pieces = store.pieces;
      pieces.values[Indexing.indexOf(position, pieces.dimension)] = -1;
      IndexArray ids = store.ids;
      ids.values[Indexing.indexOf(position, ids.dimension)] = -1;
    }
  }

  /**
   * Throws NullPointerException if the other state has no deck.
   */
  public FreecellBoardState(FreecellBoardState other) {
    SeededDeck otherState = other.state;
    Objects.requireNonNull(otherState);
    this.state = new SeededDeck(otherState);
    this.board = ((TileStore) other.board).copy();
    this.count = other.count;
  }
}
