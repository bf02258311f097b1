/*
 * Builds the FreeCell stats bar and keeps it in step with the game. The constructor wires three
 * click actions into a StatsView, then registers an event-bus listener that receives this HUD.
 * updateStats and updateRank copy numbers from gameTable into the labels. onGameWon swaps the
 * title for the trophy and may store a new best per difficulty, and resetHighlight reverses the
 * swap. StatsView owns every actor; its layout method stacks them at x 20 in a 500-high band when
 * LayoutHelper.isRtl() holds, and otherwise places them in one 130-high row.
 */
package app.freecell;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import app.action.MoveApplierAction;
import app.align.AnchorAlignment;
import app.anchor.AnchorPair;
import app.color.ColorPalette;
import app.control.ActiveGameAction;
import geometry.BoardSize;
import app.input.UiClickListener;
import app.layout.DrawableFactory;
import layout.LayoutHelper;
import app.observable.ObservableValue;
import app.session.ActiveGameHolder;
import app.session.MoveApplier;
import app.table.TableAdapter;
import app.ui.UiFactory;
import app.ui2.ZoomableGroup;
import app.util.LayoutUtils;
import game.assets.AssetManagerUtils;
import game.board.BoardBase;
import game.board.BoardContainer;
import cards.Card;
import app.game.GameController;
import game.event.EventBus;
import game.event.FlowEvent;
import game.event.GameEvent;
import game.event.UiClickEvent;
import outcome.GameOutcome;
import app.logging.Logger;
import app.logging.LoggerFactory;
import java.util.Objects;

@AutoFactory
public class FreecellHud implements BoardContainer
{
	/**
	 * Base text colour for every label. resetHighlight sets the count label back to it after a
	 * record highlight.
	 */
	public static final int NORMAL_COLOR = -13483703;
	/**
	 * Used only on the count label, when onGameWon finds a new best.
	 */
	public static final int HIGHLIGHT_COLOR = ColorPalette.CORAL;
	/**
	 * Source of every number shown: the column count for the count label and for records, the move
	 * list for the score, and the game number for the rank.
	 */
	public final GameTable gameTable;
	/**
	 * Handed to the count action, and read in onGameWon for the difficulty that keys the record.
	 */
	public final ActiveGameHolder activeGame;
	/**
	 * Holds the per-difficulty records that onGameWon both reads and overwrites.
	 */
	public final FreecellGameComponent recordTable;
	/**
	 * Created once in the constructor and never replaced; every callback below works through its
	 * actors.
	 */
	public final StatsView view;
	/**
	 * Receives the HUD's listener, wraps the title click, and carries FlowEvent(4) when a record
	 * is set.
	 */
	public final EventBus<GameEvent> eventBus;

	public FreecellHud(@Provided LoggerFactory loggerFactory, @Provided AssetManager assetManager,
		@Provided UiFactory uiFactory, @Provided GameTable gameTable,
		@Provided MoveApplier<Card, FreecellPieceMove> moveApplier,
		@Provided ObservableValue<GameController> observableGameController,
		@Provided EventBus<GameEvent> eventBus, @Provided ActiveGameHolder activeGame,
		@Provided FreecellGameComponent recordTable)
	{
		this.gameTable = gameTable;
		this.activeGame = activeGame;
		this.recordTable = recordTable;
		this.eventBus = eventBus;

		// The only action wrapped with the event bus; the count and rank actions are passed in as
		// they are.
		Runnable titleAction = UiClickEvent.wrapWithListener(eventBus, new MoveApplierAction(moveApplier, 3));
		TableAdapter rankAction = new TableAdapter(gameTable, observableGameController, 4);

		// The actions are matched by position. titleAction goes to the title touch area, the
		// ActiveGameAction to the count touch area, and rankAction to the rank touch area. The
		// logger is named for FreecellHud and is passed to the asset loads.
		view = new StatsView(loggerFactory.getLogger(FreecellHud.class), assetManager,
			uiFactory, titleAction, new ActiveGameAction(observableGameController, activeGame, 3), rankAction);

		// Registered last, so view and every field are assigned before the listener is given this.
		eventBus.addListener(new FreecellEventListener(this, 0));
	}

	@Override
	public ZoomableGroup getOverlay()
	{
		// Returning rootGroup exposes contentGroup and every actor under it to whoever places the
		// overlay.
		return view.rootGroup;
	}

	@Override
	public ZoomableGroup getEffects()
	{
		// This container has no effects layer, so it returns null.
		return null;
	}

	@Override
	public void setBoard(BoardBase<?, ?, ?> board)
	{

	}

	@Override
	public void onGameWon(GameOutcome outcome, Integer botid)
	{
		// Both flips happen on every win, whether or not a record follows.
		view.trophyImage.setVisible(true);
		view.titleLabel.setVisible(false);

		// The record is looked up per difficulty of the active game. A difficulty with no entry is
		// treated as beaten.
		var currentDifficulty = activeGame.get().settings.getDifficulty();
		var currentRecord = recordTable.bestTimes.get(currentDifficulty);
		// The null check short-circuits before the Integer is unboxed. The comparison is strict,
		// so tying the stored value does not count as a new record.
		if(currentRecord == null || gameTable.getColumnCount() > currentRecord)
		{
			// Stores the current count. For example, a stored 3 and a count of 5 becomes 5;
			// another win with count 5 then changes nothing.
			recordTable.bestTimes.put(currentDifficulty, gameTable.getColumnCount());
			// Sent only when a record is set, after the map already holds the new value.
			eventBus.dispatch(new FlowEvent(4));
			// This changes the label's style object itself, so the colour stays until
			// resetHighlight sets it back.
			view.countLabel.getStyle().fontColor = LayoutUtils.toColor(HIGHLIGHT_COLOR);
		}
	}

	@Override
	public void onSelectionChanged(boolean recentlyUnselected, int row, int col){}
	@Override
	public void onUndoStateChanged(boolean canUndo, boolean canRedo){}

	@Override
	public void onSideChanged(GameSide side, boolean computerTurn, boolean paused){}

	/**
	 * Undoes onGameWon: the title comes back in the slot the trophy used, and the count colour
	 * returns to normal.
	 */
	@Override
	public void resetHighlight()
	{
		view.trophyImage.setVisible(false);
		view.titleLabel.setVisible(true);
		// The colour is set every time, so calling this after a win with no record, or calling it
		// twice, still leaves the normal colour.
		view.countLabel.getStyle().fontColor = LayoutUtils.toColor(NORMAL_COLOR);
	}

	@Override
	public void updateStats()
	{
		// Each call rewrites both labels from gameTable, so the five-zero placeholders set in
		// StatsView last only until the first call.
		view.countLabel.setText(String.valueOf(gameTable.getColumnCount()));
		// Shows one less than the card list size, so a single card shows 0 and an empty list shows
		// -1.
		view.scoreLabel.setText(String.valueOf(gameTable.getMoves().size() - 1));
	}

	@Override
	public void updateRank(GameSettingsType gameSettingsType, String currentScoreRank)
	{
		// Text is "#" followed by the game number, which matches the "#00000" placeholder.
		view.rankLabel.setText(android.support.v4.media.b_2.b("#").append(gameTable.getGameNumber()).toString());
	}

	@Override
	public void onReset()
	{

	}

	@Override
	public void onPlayersChanged(String firstPlayerName, AIDifficulty firstPlayerDiff, Integer firstPlayerSkillLevel,
								 String secondPlayerName, AIDifficulty secondPlayerDiff, Integer secondPlayerSkillLevel)
	{

	}

	/**
	 * Builds every actor once and places them in layout(). Each touch area is a bare Actor that
	 * alignTo keeps over its label, so clicks are handled apart from the label text.
	 */
	public static final class StatsView
	{
		/**
		 * Returned by getOverlay. Its only child is contentGroup, and its measured width drives
		 * every horizontal position in layout.
		 */
		public final ZoomableGroup rootGroup = new ZoomableGroup();
		/**
		 * Parent of every label, touch area and the trophy; layout places it inside rootGroup.
		 */
		public final ZoomableGroup contentGroup = new ZoomableGroup();
		public final Label titleLabel;
		public final Actor titleTouchArea;
		public final Label scoreLabel;
		public final Label rankLabel;
		public final Actor rankTouchArea;
		public final Image trophyImage;
		/**
		 * The only label whose colour changes after construction; layout also resets its alignment
		 * on every pass.
		 */
		public final Label countLabel;
		public final Actor countTouchArea;

		private StatsView(Logger logger, AssetManager assetManager, UiFactory uiFactory,
						  Runnable titleAction,
						  Runnable countAction, Runnable rankAction)
		{
			// Loaded once and shared by the score and count labels; the title and rank take their
			// fonts from uiFactory.
			BitmapFont digitalFont = AssetManagerUtils
				.load(logger, assetManager, "digital7.fnt", BitmapFont.class);

			// requireNonNull throws here at construction if the huge font is missing, instead of
			// failing later when drawing.
			titleLabel = uiFactory.createStyledLabel(android.support.v4.media.a_2.a(44),
				Objects.requireNonNull(uiFactory.fonts.hugeFont), () -> NORMAL_COLOR);
			titleLabel.setAlignment(Align.center);

			titleTouchArea = new Actor();
			// scene2d hit-tests children from last added to first. Adding each touch area after
			// its label puts it first in line for clicks.
			contentGroup.addActor(titleLabel);
			contentGroup.addActor(titleTouchArea);
			// A tap on the title area runs titleAction, the MoveApplierAction wrapped with the
			// event bus.
			titleTouchArea.addListener(new UiClickListener(titleAction));

			// Starts as five zeros until updateStats. It is the only label without a touch area.
			scoreLabel = uiFactory.createStyledLabel("00000", digitalFont, () -> NORMAL_COLOR);
			scoreLabel.setAlignment(Align.left);
			contentGroup.addActor(scoreLabel);

			rankLabel = uiFactory.createStyledLabel("#00000", uiFactory.fonts.getLargeFont(),
				() -> NORMAL_COLOR);
			rankLabel.setAlignment(Align.center);

			rankTouchArea = new Actor();
			contentGroup.addActor(rankLabel);
			contentGroup.addActor(rankTouchArea);
			// Rank taps run the TableAdapter built with code 4.
			rankTouchArea.addListener(new UiClickListener((rankAction)));

			trophyImage = new Image();
			// The 80 by 80 size is set here because layout centres the trophy by its own width and
			// height.
			trophyImage.setSize(80f, 80f);
			contentGroup.addActor(trophyImage);
			// The texture is loaded with the same logger and asset manager as the digital font.
			DrawableFactory.setTexture(trophyImage,
				AssetManagerUtils.load(logger, assetManager, "emoWon.png", Texture.class));
			// Hidden until a win. It is placed with the same formula as titleLabel, so the two can
			// swap in one spot.
			trophyImage.setVisible(false);

			// Same font, colour and placeholder as the score. The right alignment here matches the
			// non-RTL layout, and layout sets it again on each pass.
			countLabel = uiFactory.createStyledLabel("00000", digitalFont, () -> NORMAL_COLOR);
			countLabel.setAlignment(Align.right);
			// The label takes no hits, so taps in its area fall to countTouchArea.
			countLabel.setTouchable(Touchable.disabled);
			contentGroup.addActor(countLabel);

			// The last actor added to contentGroup, so it is the first hit-tested in its area.
			countTouchArea = new Actor();
			contentGroup.addActor(countTouchArea);
			// Count taps run the ActiveGameAction, because the count label itself does not take
			// touches.
			countTouchArea.addListener(new UiClickListener(countAction));

			// contentGroup enters rootGroup only after all its children are added and configured.
			rootGroup.addActor(contentGroup);
			// Holds this view and is registered last, once every final field is assigned.
			var resetListener = new FreecellResetListener(this);
			rootGroup.sizeListeners.add(resetListener);
		}

		// Places each actor at a base offset, shifted by the parent's and its own anchors.
		public void layout()
		{
			// Worked example for one block: base 20, parent anchor leading, own anchor MID, width
			// 100. Then x = 20 + 50 = 70, and setX(70 - 50) puts the left edge at 20. The
			// half-width subtraction cancels a MID own anchor, and the origin is set to the
			// centre.
			AnchorAlignment mid = AnchorAlignment.MID;
			AnchorAlignment trailing = AnchorAlignment.TRAILING;
			// Measured once per call. Both branches read its width, but only contentGroup's
			// placement reads its height.
			BoardSize outer = LayoutUtils.sizeOf(rootGroup);
			// In this branch every child except contentGroup is placed against a fixed height of
			// 500 rather than the measured height of rootGroup.
			if (LayoutHelper.isRtl())
			{
				// The width of rootGroup, not of contentGroup, is the horizontal span used for
				// every child below, even though those children sit inside contentGroup.
				float maxX = outer.width;

				// Set on every pass, so a change of direction between layouts also flips the text
				// alignment.
				countLabel.setAlignment(Align.left);
				{
					Actor a = contentGroup;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					// Anchors are fetched afresh for each actor, so every block applies whatever
					// forActor and forParent return at that moment.
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					// contentGroup is inset 50 from the leading edge and centred vertically in
					// rootGroup: with outer height 300 and own height 100, y = 150 - 50 = 100.
					float x = 50;
					// A MID parent anchor counts the base from the centre: with outer width 400, x
					// = 50 - 200 = -150.
					if (parentH == mid)
						x -= outer.width / 2;
					else if (parentH == trailing)
						x -= outer.width;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					float y = outer.height / 2 - aSize.height / 2;
					if (parentV == mid)
						y -= outer.height / 2;
					else if (parentV == trailing)
						y -= outer.height;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					// The half sizes come from getWidth and getHeight. They are subtracted
					// whatever the own anchor is, then reused as the origin, so rotation and
					// scaling pivot on the centre.
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				{
					Actor a = scoreLabel;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					// Score, count and rank all start 20 in from the edge in this branch, so they
					// form one column.
					float x = 20;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// The score sits at the top of the 500 band: with a height of 40, y = 460.
					float y = 500 - aSize.height;
					// A MID parent anchor counts the 500 band from its middle: with a height of
					// 40, base 460 becomes 460 - 250 = 210.
					if (parentV == mid)
						y -= 500f / 2;
					else if (parentV == trailing)
						y -= 500f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				{
					Actor a = countLabel;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					float x = 20;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// The count takes base 0, the bottom of the 500 band, below the rank in the
					// middle and the score at the top.
					float y = 0;
					if (parentV == mid)
						y -= 500f / 2;
					else if (parentV == trailing)
						y -= 500f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				// Must follow the label's placement, or the touch area would match the label's
				// previous position.
				LayoutUtils.alignTo(countTouchArea, countLabel, 10);
				{
					Actor a = rankLabel;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					float x = 20;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// Vertically centred in the 500 band: with a height of 40, y = 250 - 20 = 230.
					float y = 500f / 2 - aSize.height / 2;
					if (parentV == mid)
						y -= 500f / 2;
					else if (parentV == trailing)
						y -= 500f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				// Follows the same order as the count: it runs only after rankLabel has its new
				// position.
				LayoutUtils.alignTo(rankTouchArea, rankLabel, 10);
				{
					Actor a = titleLabel;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					// Centred across the outer width: with width 400 and a label 160 wide, x = 200
					// - 80 = 120.
					float x = maxX / 2 - aSize.width / 2;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					float y = 500f / 2 - aSize.height / 2;
					if (parentV == mid)
						y -= 500f / 2;
					else if (parentV == trailing)
						y -= 500f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				// Runs after titleLabel is placed, so the title touch area follows the new
				// position.
				LayoutUtils.alignTo(titleTouchArea, titleLabel, 10);
				{
					Actor a = trophyImage;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					float x = maxX / 2 - aSize.width / 2;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// With the 80 by 80 size and outer width 400, x = 200 - 40 = 160 and y = 250 -
					// 40 = 210, the centre of the title's slot.
					float y = 500f / 2 - aSize.height / 2;
					if (parentV == mid)
						y -= 500f / 2;
					else if (parentV == trailing)
						y -= 500f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}


			} else
			{
				// Same width source as the RTL branch; only the base offsets and the band height
				// differ.
				float maxX = outer.width;

				// The count is right-aligned here because its label hugs the trailing edge.
				countLabel.setAlignment(Align.right);
				{
					Actor a = contentGroup;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					// contentGroup starts at the leading edge with base y 20, unlike the RTL inset
					// of 50 across and its vertical centring.
					float x = 0;
					if (parentH == mid)
						x -= outer.width / 2;
					else if (parentH == trailing)
						x -= outer.width;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					float y = 20;
					if (parentV == mid)
						y -= outer.height / 2;
					else if (parentV == trailing)
						y -= outer.height;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				{
					Actor a = scoreLabel;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					// The score keeps a 20 margin from the leading edge, mirroring the count's 20
					// from the trailing edge.
					float x = 20;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// Centred in a fixed 130-high band: with a height of 40, y = 65 - 20 = 45.
					float y = 130f / 2 - aSize.height / 2;
					if (parentV == mid)
						y -= 130f / 2;
					else if (parentV == trailing)
						y -= 130f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				{
					Actor a = countLabel;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					// Keeps a 20 margin from the right edge: with maxX 400 and width 100, x = 280,
					// so the label spans 280 to 380.
					float x = maxX - aSize.width - 20;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// Same 130 centring as the score, so the score, count and title share one
					// centre line.
					float y = 130f / 2 - aSize.height / 2;
					if (parentV == mid)
						y -= 130f / 2;
					else if (parentV == trailing)
						y -= 130f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				LayoutUtils.alignTo(countTouchArea, countLabel, 10);
				{
					Actor a = rankLabel;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					// Uses the title's horizontal centre, so the rank sits directly above the
					// title.
					float x = maxX / 2 - aSize.width / 2;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// The rank sits 86 above the centre line shared by the score, the count and
					// the title.
					float y = 130f / 2 - aSize.height / 2 + 86;
					// With a height of 40 the base is y = 65 - 20 + 86 = 131, just above the 130
					// band.
					if (parentV == mid)
						y -= 130f / 2;
					else if (parentV == trailing)
						y -= 130f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				LayoutUtils.alignTo(rankTouchArea, rankLabel, 10);
				{
					Actor a = titleLabel;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					float x = maxX / 2 - aSize.width / 2;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// With a height of 60, y = 65 - 30 = 35, which puts the title's centre on the
					// same line as the score and count.
					float y = 130f / 2 - aSize.height / 2;
					if (parentV == mid)
						y -= 130f / 2;
					else if (parentV == trailing)
						y -= 130f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}

				// Runs after titleLabel is placed, as in the RTL branch.
				LayoutUtils.alignTo(titleTouchArea, titleLabel, 10);
				{
					Actor a = trophyImage;
					BoardSize aSize = LayoutUtils.sizeOf(a);
					AnchorPair own = AnchorPair.forActor();
					AnchorPair parent = AnchorPair.forParent();
					AnchorAlignment ownH = (AnchorAlignment) own.horizontal;
					AnchorAlignment parentH = (AnchorAlignment) parent.horizontal;
					AnchorAlignment ownV = (AnchorAlignment) own.vertical;
					AnchorAlignment parentV = (AnchorAlignment) parent.vertical;
					// This is the same formula as titleLabel, so the trophy is centred where the
					// title was.
					float x = maxX / 2 - aSize.width / 2;
					if (parentH == mid)
						x -= maxX / 2;
					else if (parentH == trailing)
						x -= maxX;
					if (ownH == mid)
						x += aSize.width / 2;
					else if (ownH == trailing)
						x += aSize.width;
					// The 80-high trophy gets base y = 65 - 40 = 25, so it spans 25 to 105 inside
					// the 130 band before the centring step.
					float y = 130f / 2 - aSize.height / 2;
					if (parentV == mid)
						y -= 130f / 2;
					else if (parentV == trailing)
						y -= 130f;
					if (ownV == mid)
						y += aSize.height / 2;
					else if (ownV == trailing)
						y += aSize.height;
					float halfWidth = a.getWidth() / 2;
					float halfHeight = a.getHeight() / 2;
					a.setX(x - halfWidth);
					a.setY(y - halfHeight);
					a.setOriginX(halfWidth);
					a.setOriginY(halfHeight);
				}
			}

		}
	}
}
