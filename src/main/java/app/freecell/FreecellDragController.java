package app.freecell;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import java.util.ArrayList;
import java.util.List;

import app.tileview.TileImage;
import animation.Animation;
import animation.BaseAnimation;
import animation.RunnableAnimation;
import game.board.Board;
import app.observable.ObservableValue;
import game.event.EventBus;
import game.event.MiscEvent;
import game.event.GameEvent;
import events.InputBlockedEvent;
import game.BoardGame;
import app.session.MoveApplier;
import direction.CellDirection;
import holder.DragSlot;
import input.CellInputListener;
import geometry.ScreenPoint;
import cards.Card;
import app.game.GameController;
import selection.Nearest;
import selection.PileSelection;
import util.Pair;
import gdxutil.ActorUtils;
import store.MutableBoard;

/**
 * Turns cell input into drag-and-drop of card stacks. A drop applies one legal move: the target
 * nearest the drop point, or else the first non-empty group by priority.
 */
public class FreecellDragController implements CellInputListener {

    public final MoveApplier<Card, FreecellPieceMove> moveApplier; //применяет выбранный ход
    public final GameTable table;
    public final FreecellBoard gameView;
    public final EventBus<GameEvent> eventSink; //шина игровых событий
    public final ObservableValue<GameController> uiSink; //игровой экран
    public final DragSlot dragState;   //состояние перетаскивания

    public FreecellDragController(MoveApplier<Card, FreecellPieceMove> moveApplier, //применяет выбранный ход
            GameTable table,

            FreecellBoard gameView,
            EventBus<GameEvent> eventSink,
            ObservableValue<GameController> uiSink //игровой экран
    ) {

        this.moveApplier = moveApplier;
        this.table = table;
        this.gameView = gameView;
        this.eventSink = eventSink;
        this.uiSink = uiSink;
        this.dragState = new DragSlot(4);
    }

    /**
     * Only records what is being dragged. Nothing moves until drag or dragEnd. Selection is null
     * for a cell outside the piles, freecells and foundations.
     */
    @Override
    public void dragStart(Coordinate madeAt, ScreenPoint from, boolean leftSide) {
        Cell cell = (Cell) madeAt;
        PileSelection pileInfo = pileSelectionAt(cell);
        dragState.selection = pileInfo; //стопка, которую перетаскивают
        dragState.origin = from; //позиция, с которой начато перетаскивание
        dragState.cell = cell; //ячейка ,в которой изначально была карта
    }

    @Override
    public void hover(Coordinate madeAt) {
        Cell cell = (Cell) madeAt;
    }

    /**
     * Enter or center drops the stack on the spot. Origin and drop are both (0,0), so the stack is
     * not shifted. The move then comes from group priority, unless some target lies within the
     * snap radius of (0,0).
     */
    @Override
    public void keyDown(Coordinate madeAt, int keyCode) {
        Cell cell = (Cell) madeAt;
        if (keyCode == Input.Keys.CENTER || keyCode == Input.Keys.ENTER) {
            ScreenPoint origin = new ScreenPoint(0.0F, 0.0F);
            DragSlot dragState = this.dragState;
            dragState.selection = pileSelectionAt(cell);
            dragState.origin = origin;
            dragState.cell = cell;
            finishDrag(new ScreenPoint(0.0F, 0.0F));
        }
    }

    @Override
    public void drag(Coordinate madeAt, ScreenPoint at) {
        Cell cell = (Cell) madeAt;
        moveDraggedStack(at);
    }

    @Override
    public void cancel() { }

    @Override
    public void directionPressed(CellDirection direction) {
    }

    @Override
    public void dragEnd(Coordinate madeAt, ScreenPoint to, boolean leftSide) {
        Cell cell = (Cell) madeAt;
        finishDrag(to);
    }

    @Override
    public void tap(Coordinate madeAt, int count, boolean primary
            , boolean secondary) {
        Cell cell = (Cell) madeAt;
    }

    //выполнить действие сброса карты
    public void finishDrag(ScreenPoint at) {
        // Without a started drag or key select there is nothing to drop.
        if ((dragState.cell != null) == false) {
            return;
        }
        // Once the game is over, no move is chosen. This return comes before the reset at the end,
        // so the drag state is kept.
        if (table.getResult().isOver()) {
            eventSink.dispatch(new InputBlockedEvent());
            uiSink.getValue().showDialog();
            return;
        }
        // Place the stack at the final pointer position before the move is chosen.
        moveDraggedStack(at);//переместить стопу карт
        //найти стопку, с которой взята карта
        PileSelection info = pileSelectionAt((Cell) dragState.cell);
        FreecellPieceMove move;
        if (info != null) {
            List<FreecellPieceMove> moves = table.getMoves(info.pile, info.size);
            List<FreecellPieceMove> candidates = new ArrayList<>();
            for (FreecellPieceMove aMove : moves) {
                // ходы внутри фундамента и внутри свободных ячеек не рассматриваем
                if (aMove.isFromFoundation() && aMove.isToFoundation()) {
                    continue;
                }
                if (aMove.isFromFreecell() && aMove.isToFreecell()) {
                    continue;
                }
                candidates.add(aMove);
            }
            // ищем ход, цель которого ближе всего к точке сброса
            Nearest<FreecellPieceMove> closestToDropPoint = nearestMove(candidates, at);
            // The snap radius is half a cell height, compared squared to avoid a square root. For
            // example, height 96 gives radius 48 and a limit of 2304.
            float maxRadius = gameView.cardStage.getBoardSize().height / 2;
            if (closestToDropPoint.distanceSquared < maxRadius * maxRadius) { //если цель хода рядом с точкой сброса, делаем этот ход
                move = closestToDropPoint.value;
            } else {
                //иначе делим все ходы на группы и выбираем по приоритету групп
                List<FreecellPieceMove> foundationMoves = new ArrayList<>();
                List<FreecellPieceMove> freecellMoves = new ArrayList<>();
                List<FreecellPieceMove> emptyPileMoves = new ArrayList<>();
                List<FreecellPieceMove> normalMoves = new ArrayList<>();

                // Grouping runs over the candidates only. Check order matters: a move counts as
                // foundation first, then freecell, then empty pile.
                for (FreecellPieceMove aMove : candidates) {
                    if (aMove.isToFoundation()) {//ход на фундамент
                        foundationMoves.add(aMove);
                        continue;
                    }
                    if (aMove.isToFreecell()) {//ход в свободную ячейку
                        freecellMoves.add(aMove);
                        continue;
                    }
                    if (table.isEmptyPile(aMove.getToPileIndex())) {
                        emptyPileMoves.add(aMove);
                        continue;
                    }
                    normalMoves.add(aMove);
                }
                //приоритет зависит от того, откуда взята карта
                if (FreecellPieceMove.isFoundation(info.pile)) {
                    // From a foundation, moving back to a foundation is the last choice.
                    move = bestMoveFrom(
                            at, ImmutableList.of(normalMoves, emptyPileMoves, freecellMoves, foundationMoves));
                } else if (FreecellPieceMove.isFreecell(info.pile)) {
                    // From a freecell, the foundation comes first and another freecell last.
                    move = bestMoveFrom(
                            at, ImmutableList.of(foundationMoves, normalMoves, emptyPileMoves, freecellMoves));
                } // normal
                else {
                    // From a pile, an empty pile comes last, even after freecells.
                    move = bestMoveFrom(
                            at, ImmutableList.of(foundationMoves, normalMoves, freecellMoves, emptyPileMoves));
                }
            }
        } else {
            move = null;
        }
        // Apply found move, if any
        if (move != null) {
            moveApplier.apply(move);//если ход найден, то применяем его
        } else {
            //если ход не найден, отправляем уведомление об ошибке и возвращаем карты анимацией
            eventSink.dispatch(new MiscEvent(2));
            FreecellBoard board = gameView;
            // While the flag is set, moveDraggedStack ignores input. The sequence moves the
            // cards back to their cells, then clears the flag.
            board.animating = true;
            Animation animation = board.buildRevealAction();
            RunnableAnimation resetFlag = new RunnableAnimation(
                    () -> board.animating = false
                    , "Update animation flag.");
            BaseAnimation baseAnimation = (BaseAnimation) animation;
            new BaseAnimation.Sequence(baseAnimation, baseAnimation, resetFlag).start();
        }
        // Reached on every path past the game-over check, so the next drag starts empty.
        dragState.selection = null;
        dragState.origin = null;
        dragState.cell = null;
    }


    //    обрабатывает передвижение перетаскиваемой стопки
    public final void moveDraggedStack(ScreenPoint coords) {
        // Does nothing without a selection or origin, for example a cell that maps to no pile.
        if ((dragState.selection != null && dragState.origin != null) == false ||
                gameView.animating || table.getResult().isOver()) {
            // Do nothing while animating or when the game is over
            return;
        }

        // вычисляем расстояние, на которое переместилась позиция относительно начала перетаскивания
        ScreenPoint origin = (ScreenPoint) dragState.origin;
        float deltaX = coords.x - origin.x;
        float deltaY = coords.y - origin.y;

        FreecellBoard fgv = gameView;
        PileSelection info = (PileSelection) this.dragState.selection;
        BoardGame boardGame = fgv.gameState;
        Board<Card> cardStage = fgv.cardStage;
        //        сопоставляем ячейкам стопки их акторы
        ArrayList<Pair> stack = new ArrayList<>();
        Cell currentCell = info.cell;

        // Walks info.size cells from the picked cell in Direction.UP, pairing each with its actor.
        for (int i = 0; i < info.size; i++) {
            TileImage<Card> actor = cardStage.getTile(((MutableBoard) boardGame.getPieceStore()).indexOf(currentCell));
            stack.add(new Pair(actor, currentCell));
            currentCell = currentCell.apply(CellDirection.UP);
        }
        //        проходим по стопке
        for (Pair pair : stack) {
            ScreenPoint pos = cardStage.getCellPosition((Cell) pair.second);
            Actor actor = (Actor) pair.first;
            // A cell without a card has no actor and is skipped.
            if (actor != null) {
                // ставим актор на место его ячейки и сдвигаем на смещение перетаскивания
                ActorUtils.placeAt(actor, pos);
                // Keeps dragged cards drawn above the rest.
                actor.toFront();
                actor.moveBy(deltaX, deltaY);
            }
        }
    }

    //    ищем ход, цель которого ближе всего к точке point
    public final Nearest<FreecellPieceMove> nearestMove(List<FreecellPieceMove> candidates, ScreenPoint point) {
        // сопоставляет ходу точку его цели
        FunctionAdapter targeting = new FunctionAdapter(this, 0);
        // An empty list yields a null move with distance Float.MAX_VALUE. That fails the snap test
        // and makes bestMoveFrom skip the group.
        float nearestRadiusSquared = Float.MAX_VALUE;
        FreecellPieceMove move = null;
        for (FreecellPieceMove aMove : candidates) {
            ScreenPoint targetPoint = (ScreenPoint) targeting.apply(aMove);
            float x = targetPoint.x - point.x;
            float y = targetPoint.y - point.y;
            float radiusSquared = y * y + x * x;
            // Strict less-than keeps the first of equally near moves.
            if (radiusSquared < nearestRadiusSquared) {
                move = aMove;
                nearestRadiusSquared = radiusSquared;
            }
        }
        return new Nearest<>(move, nearestRadiusSquared);
    }



    /**
     * Groups come in priority order. The result is null only when every group is empty.
     */
    public final FreecellPieceMove bestMoveFrom(ScreenPoint at, List<List<FreecellPieceMove>> sortedCandidates) {
        for (List<FreecellPieceMove> candidates : sortedCandidates) {
            //выбираем лучший по позиции ход из первой непустой группы
            FreecellPieceMove best = nearestMove(candidates, at).value;
            if (best != null) {
                return best;
            }
        }
        return null;
    }

    //определяет стопку, к которой относится ячейка
    public final PileSelection pileSelectionAt(Cell madeAt) {
        // Rows above 0 are pile cells. Pile ids are column + 1, so 1..8, and the size counts cards
        // from this row.
        if (madeAt.getRow() > 0) {
            //pile row

            int pileId = madeAt.getColumn() + 1;
            int pileSize = table.getCardCount(pileId, madeAt.getRow());
            return new PileSelection(pileId, pileSize, madeAt);
        } else if (Cells.isFoundation(madeAt)) {
            //foundation top
            return new PileSelection(FreecellPieceMove.foundationPile(madeAt.getColumn() - 4 + 1), 1, madeAt);
        } else if (Cells.isFreecell(madeAt)) {
            //freecell
            return new PileSelection(FreecellPieceMove.freecellPile(madeAt.getColumn() + 1), 1, madeAt);
        }
        // Any other cell gives null, which finishDrag treats as no move.
        return null;
    }
}
