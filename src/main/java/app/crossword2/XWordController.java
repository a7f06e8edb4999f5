/*
 * Drives a fill-in crossword board. The constructor loads the puzzle and saved level, then builds
 * a grid of text layers plus arrow decorations and hands them to the view. Touch and keyboard
 * callbacks create a SingleSelectMode for the tapped tile, which calls back into fillCells,
 * markUnknown, highlightWord and saveAnswers. rebuild regenerates the whole grid from the level's
 * stored words and checks for a win. Revealed letters per cell live in hintAnswers, kept in shared
 * preferences under a key built from the puzzle key. View calls are skipped when no view was
 * given.
 */
package app.crossword2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;
import android.widget.Toast;

import app.crossword.CrosswordLoader;
import app.crossword.ProgressCalculator;
import app.crossword.ProgressStore;
import app.crossword.UserProgress;
import app.crossword.WordIndex;

import app.arrow.ArrowBase;
import app.arrow.ArrowBottom;
import app.arrow.ArrowBottomRight;
import app.arrow.ArrowBottomRightTop;
import app.arrow.ArrowLeftBottom;
import app.arrow.ArrowLeftBottomRight;
import app.arrow.ArrowLeftBottomTop;
import app.arrow.ArrowLeftRight;
import app.arrow.ArrowLeftTopRight;
import app.arrow.ArrowRight;
import app.arrow.ArrowRightBottom;
import app.arrow.ArrowTopLeftBottom;
import app.arrow.ArrowTopLeftRight;
import app.arrow.ArrowTopRightBottom;
import app.arrow.ArrowTopRight;
import app.arrow.ArrowTopRightRight;

import puzzle.Board;
import puzzle.BoardInfo;
import puzzle.CombinedView;
import puzzle.Decoration;
import puzzle.DifficultySelectedListener;
import puzzle.DrawInfo;
import puzzle.InputListener;
import puzzle.Level;
import puzzle.TextLayer;
import puzzle.Tile;
import puzzle.TouchListener;
import puzzle.ViewState;

import talnetia.scanwordos.MainActivity;
import talnetia.scanwordos.R;

import cells.BaseCell;
import cells.FotCell;
import cells.LetterCell;
import cells.OverlayCell;

import app.puzzle.SingleSelectMode;
import app.puzzle.WordJoiner;

import styles.DecorationFactory;

import layout.BoardLayout;

import base.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class XWordController implements TouchListener, InputListener {
	/**
	 * Virtual board size in drawing units, width then height; cellSize is this divided by the grid
	 * dimensions.
	 */
	private static final int[] size = new int[] { 3000, 3000 };
	public Board selection;
	public Point selectedCell;
	private BoardInfo puzzleInfo;
	private CombinedView view;
	/**
	 * Cell width and height in board units; layout, tap mapping and style sizes use only the width
	 * for both axes, so cells are drawn square.
	 */
	private int[] cellSize;
	/**
	 * Indexed [x][y]; starts empty rather than null, and each buildBoard call replaces it
	 * wholesale.
	 */
	private TextLayer[][] cells = new TextLayer[0][0];
	public Level level;
	/**
	 * Clue text of the last tile letterAt found, joined with WordJoiner; onTap passes it to
	 * removeWord.
	 */
	private String currentLetter;
	private DrawInfo drawInfo;
	private ViewState settings;
	private ProgressStore storage;
	private DialogFactory dialogFactory;
	private DifficultySelectedListener saveListener;
	/**
	 * Its length, direction and index also form the shared-preferences key for the revealed
	 * letters.
	 */
	public WordIndex puzzleKey;
	/**
	 * Revealed letters indexed [x][y]; loadHints fills unsaved cells with "", which never equals a
	 * one-character letter in isLetterHintCorrect.
	 */
	public String[][] hintAnswers;

	/**
	 * Set when the saved word count differs from the tile count; the constructor then resets and
	 * saves the level and returns before any view wiring.
	 */
	public boolean needsReset = false;
	// Whether the board was complete at the last rebuild, so the win shows once, when it becomes so.
	private boolean won;
	private Decoration ok;
	private Decoration errorStyle;
	private Decoration clearStyle;
	private Decoration blockStyle;
	private Decoration selectedStyle;
	private Decoration correctStyle;
	private Decoration hintStyle;
	private Decoration incorrectStyle;
	private Decoration highlightStyle;
	/**
	 * Indexed by highlightWord's styleIndex, so only 0 and 1 are valid; both rows hold the block
	 * style.
	 */
	private Decoration[][] headerStyles;
	Context context;

	/**
	 * Both early returns leave view, settings, cellSize and the styles unset; the IOException path
	 * also leaves puzzleInfo null.
	 */
	public XWordController(Context context, WordIndex puzzleKey, ViewState viewState,
						   CombinedView renderer, CrosswordLoader crosswordLoader,
						   ProgressStore progressStore, DialogFactory dialogFactory,
						   DifficultySelectedListener difficultySelectedListener) {
		this.context = context;
		this.puzzleKey = puzzleKey;
		this.storage = progressStore;
		this.saveListener = difficultySelectedListener;
		this.dialogFactory = dialogFactory;
		// Same fallback text letterAt returns for a cell outside every tile.
		this.currentLetter = context.getString(R.string.singleLetter);
		try {
			BoardInfo info = crosswordLoader.loadCrossword(puzzleKey);
			Level levelInfo = progressStore.loadProgress(puzzleKey, info);
			level = UserProgress.ensureAnswers(levelInfo, info);
			this.puzzleInfo = info;
			// The level keeps one word per tile, matched by tile index; when the counts differ the
			// progress is reset and saved instead of being drawn.
			if (level.getWords().size() != this.puzzleInfo.getTiles().size()) {
				level.reset();
				saveState();
				needsReset = true;
				return;
			}
		} catch (IOException e) {
			// A puzzle that can't be read stops construction the same way, with no board.
			e.printStackTrace();
			return;
		}

		this.settings = viewState;
		this.view = renderer;
		// E.g. a 15 by 10 grid gives cells of 200 by 300 units; integer division drops any
		// remainder.
		cellSize = new int[] { size[0] / this.puzzleInfo.size()[0], size[1] / this.puzzleInfo.size()[1] };
		// hintAnswers is still null at this point in a new instance, so the grid is allocated at
		// the puzzle's dimensions before loadHints writes into it.
		if (hintAnswers == null)
			hintAnswers = new String[this.puzzleInfo.size()[0]][this.puzzleInfo.size()[1]];
		loadHints();
		// Генерация стилей
		ok = DecorationFactory.createDefaultStyle(context, cellSize[0] / 6.0f);
		errorStyle = DecorationFactory.createErrorStyle(context, cellSize[0] / 1.5f);
		clearStyle = DecorationFactory.createClearStyle(context, cellSize[0] / 1.5f);
		blockStyle = DecorationFactory.createBlockStyle(context, cellSize[0] / 6.0f);
		selectedStyle = DecorationFactory.createSelectedStyle(context, cellSize[0] / 1.5f);
		correctStyle = DecorationFactory.createCorrectStyle(context, cellSize[0] / 1.5f);
		hintStyle = DecorationFactory.createHintStyle(context, cellSize[0] / 1.5f);
		headerStyles = new Decoration[][] { { blockStyle, blockStyle },
				{ blockStyle, blockStyle } };
		incorrectStyle = DecorationFactory.createIncorrectStyle(context, cellSize[0] / 1.5f);
		highlightStyle = DecorationFactory.createHighlightStyle(context, cellSize[0] / 6.0f);

		if (view != null) {
			view.setTouchListener(this);
			view.setInputListener(this);
		}

		// Starting won from the loaded state keeps a puzzle that is already solved on open from
		// firing the win on the first rebuild.
		won = isSolved();
		rebuild();
		// A queued cell is selected once the board exists, then cleared so it applies to this load
		// only.
		Point point = App.pendingCell;
		if (point != null) {
			selectCell(point);
			App.pendingCell = null;
		}

		updateProgress();
		return;
	}

	/**
	 * True when (x, y) is in any tile's point list; buildBoard adds the covered cells of
	 * multi-cell clue blocks to those lists, so its final pass leaves them without a letter cell.
	 */
	private boolean isBlocked(int x, int y)
	{
		Iterator<Tile> tileIterator = puzzleInfo.getTiles().iterator();
		while (true)
		{
			if (!tileIterator.hasNext())
				return false;
			Tile tile = tileIterator.next();
			if (tile.getPoints().size() <= 0)
				continue;
			Iterator<Point> pointIterator = tile.getPoints().iterator();
			do
			{
				if (!pointIterator.hasNext())
					break;
				Point point = pointIterator.next();
				if ((point.x != x) || (point.y != y))
					continue;
				return true;
			}
			while (true);
		}
	}

	/**
	 * Returns the clue text of the first tile whose start-to-end rectangle contains (x, y) and
	 * stores it in currentLetter; a cell in no tile gets the singleLetter resource and leaves
	 * currentLetter unchanged.
	 */
	private String letterAt(int x, int y) {
		int i = 0;
		while (true) {
			if (i >= puzzleInfo.getTiles().size())
				return context.getString(R.string.singleLetter);
			Tile tile = puzzleInfo.getTiles().get(i);
			if ((x >= tile.getStartX()) && (y >= tile.getStartY()) && (x <= tile.getEndX()) && (y <= tile.getEndY())) {
				currentLetter = new WordJoiner(tile.getClueLines()).toString();
				return currentLetter;
			}
			i++;
		}
	}

	/**
	 * For each tile, builds its clue cell (plain, "clear", "fot_" photo, or an overlay when two
	 * tiles share a clue cell), then its arrow, then the letters of its stored word; unblocked
	 * cells still empty afterwards get empty error-styled letter cells.
	 */
	private DrawInfo buildBoard(BoardInfo board, Level progress)
	{
		// A fresh null grid means every layer, decoration and typed letter not stored in level is
		// dropped on each rebuild.
		cells = new TextLayer[board.size()[0]][board.size()[1]];
		ArrayList arrows = new ArrayList();
		// Цикл по всем плиткам (ячейкам) уровня
		for (Tile tile : board.getTiles())
		{
			int i = tile.getClueX();
			int k = tile.getClueY();
			// With saved solved state on, a correctly answered tile's clue cell gets the highlight
			// style and false; otherwise ok and true.
			boolean correct = isCellCorrect(tile);
			String[] letters = tile.getClueLines();
			// A later tile with the same clue cell wraps the earlier cell in an OverlayCell, and
			// the cast expects that earlier cell to be a BaseCell.
			if (cells[i][k] == null)
			{
				// В ячейке нет букв
				if (tile.getClueLines()[0].equals("clear"))
				{
					// A "clear" tile spans its clue block's width by height cells, like the other cell types.
					cells[i][k] = new BaseCell(view, i * cellSize[0], k * cellSize[0], i * cellSize[0] + cellSize[0] * tile.getClueWidth(), k * cellSize[0] + cellSize[0] * tile.getClueHeight(), clearStyle, true,"");
				} else {
					// The length check keeps substring(0, 4) in range for short clue text.
					if ((tile.getClueLines()[0].length() > 3) && (tile.getClueLines()[0].substring(0, 4).equals("fot_")))
					{
						cells[i][k] = new FotCell(view, i * cellSize[0], k * cellSize[0], i * cellSize[0] + cellSize[0] * tile.getClueWidth(), k * cellSize[0] + cellSize[0] * tile.getClueHeight(), ((settings.isSaveSolvedState()) && (correct)) ? highlightStyle : ok, (!settings.isSaveSolvedState()) || (!correct), letters);
					}
					else
					{
						cells[i][k] = new BaseCell(view, i * cellSize[0], k * cellSize[0], i * cellSize[0] + cellSize[0] * tile.getClueWidth(), k * cellSize[0] + cellSize[0] * tile.getClueHeight(),((settings.isSaveSolvedState()) && (correct)) ? highlightStyle : ok, (!settings.isSaveSolvedState()) || (!correct), letters);
					}
				}
				// E.g. a block 2 wide by 1 high at (3,4) adds (3,4) and (4,4) to the tile's
				// points, which isBlocked then reports as covered.
				if ((tile.getClueHeight() > 1) || (tile.getClueWidth() > 1))
				{
					List points = tile.getPoints();
					for (int m = 0; m < tile.getClueHeight(); m++)
						for (int n = 0; n < tile.getClueWidth(); n++)
							points.add(new Point(i + n, k + m));
					tile.setPoints(points);
				}
			} else
			{
				cells[i][k] = new OverlayCell(view, i * cellSize[0], k * cellSize[0], i * cellSize[0] + cellSize[0] * tile.getClueWidth(), k * cellSize[0] + cellSize[0] * tile.getClueHeight(),(BaseCell)cells[i][k], ((settings.isSaveSolvedState()) && (correct)) ? highlightStyle : ok, (!settings.isSaveSolvedState()) || (!correct), letters);
			}
			// Добавление стрелок
			if (tile.getArrowType() != -1)
			{
				// Arrows normally sit at the clue cell with offset 0; for blocks wider than one
				// cell they move to the word's start cell with offset 2.
				int i1 = i;
				int i2 = k;
				int i3 = 0;
				if (tile.getClueWidth() > 1)
				{
					i1 = tile.getStartX();
					i2 = tile.getStartY();
					i3 = 2;
				}
				arrows.add(createDecoration(tile.getArrowType(),i1, i2, cellSize[0], i3));
			}

			// Looked up by the tile's list index, the same index saveAnswers writes to; a null or
			// empty word leaves the tile's cells to the final pass.
			String hint = progress.getWord(board.getTiles().indexOf(tile));
			if ((hint == null) || (hint.length() == 0))
			{
				continue;
			}
			int i4 = tile.getStartX();
			int i5 = tile.getEndX();
			int i6 = tile.getStartY();
			int i7 = tile.getEndY();
			// x and y each advance until they reach the tile's end, so a horizontal word moves in
			// x and a vertical one in y; extra letters stay on the last cell.
			for (int i8 = 0; i8 < hint.length(); i8++) {
				// Получение конкретной буквы
				String letter = String.valueOf(hint.charAt(i8));
				boolean matched = false;
				try {
					// Проверка на совпадение с правлиным ответом
					matched = letter.equalsIgnoreCase(String.valueOf(tile.getAnswer().charAt(i8)));
					if (letter.contains("_")) {
						matched = false;
					}
					// This overrides the earlier comparison: a letter counts as correct only when
					// the whole hint equals the answer or a hint answer was stored for that cell.
					if ((!hint.equals(tile.getAnswer())) && (!isLetterHintCorrect(tile, i8, i4, i6))) {
						matched = false;
					} else {
						matched = true;
					}
				} catch (Exception e) {
					Log.d("hgj", "ghj");
				}
				// "_" placeholders create no cell and fall to the final pass; a cell already set,
				// such as one from a crossing word drawn earlier, is kept.
				if (!letter.equalsIgnoreCase("_"))
				{
					// если яявляется буквой
					if (cells[i4][i6] == null) {
						cells[i4][i6] = new LetterCell(view, i4 * cellSize[0], i6 * cellSize[0], (i4 + 1) * cellSize[0], (i6 + 1) * cellSize[0], matched ? correctStyle : errorStyle, matched ? false : true, letter);
					}

				}

				if (i4 < i5) {
					i4++;
				}
				if (i6 < i7) {
					i6++;
				}
			}
		}
		for (int k1 = 0; k1 < board.size()[0]; k1++)
		{
			for (int k3 = 0; k3 < board.size()[1]; k3++)
			{
				// Пустые клетки (не разгаданные буквы) получают стиль ошибки
				if ((cells[k1][k3] == null) && (!isBlocked(k1, k3)))
				{
					cells[k1][k3] = new LetterCell(view, k1 * cellSize[0], k3 * cellSize[0], (k1 + 1) * cellSize[0], (k3 + 1) * cellSize[0], errorStyle, false, null);
				}
			}
		}
		return new BoardLayout(cells, size, arrows);
	}

	// Проверка на оконченность всего теста
	private void showCompletion() {
		if (view == null)
			return;
		// Fires onLevelWon and saves only on the change from unsolved to solved; won is refreshed
		// on every call, so a reset followed by a new solve fires again.
		boolean wasWon = won;
		won = isSolved();
		if (!won || wasWon)
			return;
		view.onLevelWon(level);
		saveState();
		return;
	}
	// Создание стрелок
	private ArrowBase createDecoration(int type, int x, int y, int cellWidth, int offset)
	{
		ArrowBase arrow;
		// Type 1 and any unlisted value fall to the default right arrow; buildBoard skips type -1
		// before calling.
		switch (type)
		{
		default:
			arrow = new ArrowRight(view, cellWidth, x, y, offset);
			break;
		case 2:
			arrow = new ArrowBottom(view, cellWidth, x, y, offset);
			break;
		case 3:
			arrow = new ArrowRightBottom(view, cellWidth, x, y, offset);
			break;
		case 4:
			arrow = new ArrowLeftBottom(view, cellWidth, x, y, offset);
			break;
		case 5:
			arrow = new ArrowTopRight(view, cellWidth, x, y, offset);
			break;
		case 6:
			arrow = new ArrowBottomRight(view, cellWidth, x, y, offset);
			break;
		case 7:
			arrow = new ArrowTopLeftBottom(view, cellWidth, x, y, offset);
			break;
		case 8:
			arrow = new ArrowTopRightBottom(view, cellWidth, x, y, offset);
			break;
		case 9:
			arrow = new ArrowLeftBottomRight(view, cellWidth, x, y, offset);
			break;
		case 10:
			arrow = new ArrowTopLeftRight(view, cellWidth, x, y, offset);
			break;
		case 11:
			arrow = new ArrowLeftBottomTop(view, cellWidth, x, y, offset);
			break;
		case 12:
			arrow = new ArrowLeftRight(view, cellWidth, x, y, offset);
			break;
		case 13:
			arrow = new ArrowLeftTopRight(view, cellWidth, x, y, offset);
			break;
		case 14:
			arrow = new ArrowTopRightRight(view, cellWidth, x, y, offset);
			break;
		case 15:
			arrow = new ArrowBottomRightTop(view, cellWidth, x, y, offset);
		}
		return arrow;
	}

	private void applyStyles(int x, int y, Decoration[] styles)
	{
		// Decorates whatever layer is at (x, y) now, which the next rebuild replaces.
		cells[x][y].addDecorations(styles);
	}

	/**
	 * Case-insensitive compare of one answer character; an index beyond the answer throws.
	 */
	public boolean matchesLetter(Tile tile, String letter, int index)
	{
		if ((tile == null) || (letter == null) || (index < 0))
			return false;
		String expected = String.valueOf(tile.getAnswer().charAt(index));
		return expected.equalsIgnoreCase(letter);
	}

	/**
	 * Despite the index, this checks the whole stored answer for the tile: any "_" means
	 * unanswered, otherwise it must contain the answer.
	 */
	public boolean isLetterCorrect(Tile tile, int index)
	{
		if ((tile == null) || (index < 0))
		{
			return false;
		}
		if (tile.getClueLines()[0].equals("clear"))
		{
			return true;
		}
		try {
			String answer = level.getWord(puzzleInfo.getTiles().indexOf(tile));
			// Нет ответа
			if (answer.contains("_"))
			{
				return false;
			}
			//ответ правильный?
			if (answer.contains(tile.getAnswer()))
			{
				return true;
			}

			return false;
		}
		catch (Exception e) {
			Log.d("XWordController", "isLetterCorrect "+e);
			return false;
		}
	}

	// Проверка что hint правильная
	public boolean isLetterHintCorrect(Tile tile, int index, int x, int y)
	{
		// True only when a revealed letter is stored for (x, y) and equals the index-th character
		// of the tile's stored word, e.g. a reveal "A" at (3,2) with stored word "CAT" and index
		// 1.
		if (hintAnswers != null) {
			if (hintAnswers.length > 0) {
				try {
					String hintAnswer = hintAnswers[x][y];
					if (hintAnswer != null) {
						String hint = level.getWord(puzzleInfo.getTiles().indexOf(tile));
						String ss = String.valueOf(hint.charAt(index));
						if (hintAnswer.equals(ss)) {
							return true;
						}
						return false;
					}
					return false;
				}
				catch (Exception e) {
					Log.d("XWordController", "isLetterHintCorrect "+e);
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Stores one entry per x column as "x=v0#v1#..." in a string set, e.g. column 2 holding "",
	 * "A", "" becomes "2=#A#"; commit writes synchronously.
	 */
	public void saveHints() {
		SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		Set<String> set = new HashSet<String>();
		for (int i = 0; i < hintAnswers.length; i++) {
			String temp = null;
			for (int j = 0; j < hintAnswers[i].length; j++) {
				temp = temp == null ? hintAnswers[i][j] == null ? "" : hintAnswers[i][j] : temp+"#"+hintAnswers[i][j];
			}
			set.add(i+"="+temp);
		}
		editor.putStringSet("xhintanswer:"+String.valueOf(puzzleKey.getLength())+":"+String.valueOf(puzzleKey.getDirection())+":"+String.valueOf(puzzleKey.getIndex()), set);
		editor.commit();
	}

	/**
	 * With no saved set every cell becomes ""; otherwise each entry fills its column. split("#")
	 * drops trailing empties, so "2=#A#" writes only [2][0] and [2][1]. hintAnswers must already
	 * be allocated.
	 */
	public void loadHints() {
		SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		Set<String> set = preferences.getStringSet("xhintanswer:"+String.valueOf(puzzleKey.getLength())+":"+String.valueOf(puzzleKey.getDirection())+":"+String.valueOf(puzzleKey.getIndex()), new HashSet<String>());
		if (set.size() == 0) {
			for (int i = 0; i < hintAnswers.length; i++) {
				for (int j = 0; j < hintAnswers[i].length; j++) {
					hintAnswers[i][j] = "";
				}
			}
		} else {
			for (String string : set) {
				String[] strs = string.split("=", -1);
				int row = Integer.valueOf(strs[0]);
				String[] cols = strs[1].split("#");
				for (int i = 0; i < cols.length; i++) {
					hintAnswers[row][i] = cols[i];
				}
			}
		}
		Log.d("XWordController", "loadHintEnterAnswer " + hintAnswers.length);
	}

	/**
	 * Counts non-empty stored words as the total and those with "_" as unsolved, e.g. "CAT",
	 * "D_G", "" show 1/2; the text goes through the static MainActivity.instance, which must be
	 * set.
	 */
	public void updateProgress() {
		int all = 0;
		int unsolved = 0;
		for (String string : level.getWords()) {
			if (!string.equals("")) {
				all++;
				if (string.contains("_")) {
					unsolved++;
				}
			}
		}
		MainActivity.instance.progressText.setText((all - unsolved)+"/"+all);
		// With no counted words the total falls back to the count of word tiles ("clear" ones
		// excluded, as above).
		if (all == 0) {
			for (Tile tile : puzzleInfo.getTiles())
				all += tile.getClueLines()[0].equals("clear") ? 0 : 1;
			MainActivity.instance.progressText.setText("0"+"/"+all);
		}
		return;
	}

	/**
	 * Only y is clamped to the grid; x is used as given. The new selection replaces the old one
	 * only when they differ by equals, then the cursor moves to the cell.
	 */
	public void selectCell(Point point) {
		Point cell = new Point(point.x, Math.max(0, Math.min(point.y, getPuzzle().size()[1] - 1)));
		String letter = letterAt(cell.x, cell.y);
		SingleSelectMode newSelection = new SingleSelectMode(this, letter);
		selectedCell = cell;
		if (!newSelection.equals(selection))
			selection = newSelection;
		selection.moveCursor(cell.x, cell.y);
		return;
	}

	// Отображение ответа
	public void showAnswer(String answer) {
		if (view == null)
			return;
		view.setAnswer(answer);
		return;
	}

	// Обновление данных отрисовки
	public void updateDrawInfo(DrawInfo info) {
		if (view == null)
			return;
		view.setDrawInfo(info);
		return;
	}

	public void showHintText(String text) {
		if (view == null)
			return;
		view.setHintText(text);
		return;
	}

	public void showLetterCount(int count) {
		if (view == null)
			return;
		view.setLetterCount(count);
		return;
	}

	public void updateLayout(float[] positions) {
		if (view == null)
			return;
		view.showProgress(positions);
		return;
	}

	// Отображение вопроса
	public void showClue(String question, Tile tile) {
		if (view == null)
			return;
		view.loadLevel(question, getPuzzle(), tile, level);
		return;
	}

	public void refreshView() {
		if (view == null)
			return;
		view.startInput();
		return;
	}

	public void onSelectionCleared() {
		if (view == null)
			return;
		view.pauseInput();
		return;
	}

	/**
	 * The grid is built and handed to the view with progress ratios before the win check and
	 * redraw, so a win is judged on the current words.
	 */
	public void rebuild() {
		drawInfo = buildBoard(puzzleInfo, level);
		updateDrawInfo(drawInfo);
		updateLayout(level.getProgressRatios());
		showCompletion();
		if (view != null) {
			view.redraw();
		}
		return;
	}

	/**
	 * Saves the level, then notifies the listener; an exception from either is printed and not
	 * rethrown.
	 */
	public void saveState() {
		try {
			storage.saveProgress(level);
			if (saveListener != null)
				saveListener.onSelected(level);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDelete() {
		if (selection != null)
			selection.deleteLetter();
	}

	@Override
	public void onInput(String letter) {
		selection.appendLetter(letter);
	}

	@Override
	public void onTap(PointF pointF, float zoom) {
		int x = (int)(pointF.x / cellSize[0]);
		int y = (int)(pointF.y / cellSize[0]);
		x = Math.max(0, Math.min(x, getPuzzle().size()[0] - 1));
		y = Math.max(0, Math.min(y, getPuzzle().size()[1] - 1));
		String letter = letterAt(x, y);
		SingleSelectMode newSelection = new SingleSelectMode(this, letter);
		selectedCell = new Point(x, y);
		if (!newSelection.equals(selection))
			selection = newSelection;
		selection.removeWord(currentLetter);
		selection.moveCursor(x, y);
		return;
	}

	// Использование подсказки для выбранной клетки
	@Override
	public boolean useHint() {

		boolean handled = false;
		if (dialogFactory != null) {
			handled = false;
			if (selection != null) {
				handled = true;
				if (selection != null) {
					Tile tile = selection.getCurrentLine();
					int i = tile.getStartX();
					int j = tile.getStartY();
					int k = tile.getArrowType();
					int offset;
					// These arrow types run the word along x, so the offset is the selected column
					// minus the start; the rest use rows. E.g. start (2,5), selected (4,5), type
					// 0: offset 2, reveal at (4,5).
					if ((k == 0) || (k == 1) || (k == 5) || (k == 6) || (k == 9) || (k == 10) || (k == 12) || (k == 13) || k == 14) {
						offset = this.selectedCell.x - i;
						i += offset;
					} else {
						offset = this.selectedCell.y - j;
						j += offset;
					}
					if (!this.selectedCell.equals(tile.getClueX(), tile.getClueY())) {
						selection.revealLetter(offset, i, j);
						// After each reveal the remaining hint count is saved under "hint" and
						// shown.
						MainActivity.instance.hintCount--;
						SharedPreferences prefs = MainActivity.instance.preferences;
						SharedPreferences.Editor editor = prefs.edit();
						editor.putInt("hint", MainActivity.instance.hintCount);
						editor.commit();


						MainActivity.instance.hintCountText.setText(String.valueOf(MainActivity.instance.hintCount));

					} else {
						Toast.makeText(context, context.getResources().getString(R.string.action_hint_no_select_cell_title), Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
		return handled;
	}

	@Override
	public void onLetter(String letter) {
		// Every typed letter triggers a full rebuild from the stored words.
		rebuild();
	}

	@Override
	public boolean isValid(String word) {
		if (selection.isWordValid(word)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onLongPress(PointF pointF, float zoom) {
		// A long press anywhere opens the reset confirmation.
		confirmReset();
	}

	@Override
	public void onClear() {
		// The board is rebuilt before the selection is cleared.
		rebuild();
		if (selection != null)
			selection.clearSelection();
	}

	@Override
	public void confirmReset() {
		if (dialogFactory != null) {
			Dialog resetDialog = dialogFactory.createDialog(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which)
				{
					XWordController.this.level.reset();
					XWordController.this.saveState();
					XWordController.this.rebuild();
					XWordController.this.updateProgress();
				}
			});
			if (resetDialog != null)
				resetDialog.show();
		}
	}

	/**
	 * Reads each non-"clear" tile's text back from the current layers into the level word at the
	 * tile's index, then recomputes progress ratios and the counter.
	 */
	public void saveAnswers() {
		for (Tile tile : puzzleInfo.getTiles()) {
			if (tile.getClueLines()[0].equals("clear")) {
				continue;
			}
			level.getWords().set(puzzleInfo.getTiles().indexOf(tile), new AnswerTextBuilder(tile, cells).toString());
		}
		level.setProgressRatios(new ProgressCalculator().computeProgress(puzzleInfo, level));
		updateProgress();
		return;
	}

	public void onBoardUpdated() {
		if (view == null)
			return;
		view.stopInput();
		return;
	}

	/**
	 * Walks the span as buildBoard does, putting "_" in each cell the selection reports as wrong;
	 * the longer side sets the length, e.g. (1,3) to (5,3) covers 5 cells. The selection must be a
	 * SingleSelectMode.
	 */
	public void markUnknown(int startX, int startY, int endX, int endY) {
		int k = Math.max(endX - startX, endY - startY);
		for (int m = 0; m <= k; m++) {
			if (!((SingleSelectMode) selection).isLetterCorrect(startX, startY)) {
				cells[startX][startY].setLines("_");
			}
			if (startX < endX) {
				startX++;
			}
			if (startY < endY) {
				startY++;
			}
		}
		if (view != null) {
			view.redraw();
		}
		return;
	}

	public void fillWord(int startX, int startY, int endX, int endY, String word) {
		fillCells(startX, startY, endX, endY, word, -1);
		return;
	}

	/**
	 * Each cell in the span is marked selected and gets the word's m-th letter if there is one;
	 * the incorrect style goes on the first "_" position only, or on every cell when mark is
	 * positive. fillWord passes -1.
	 */
	public void fillCells(int startX, int startY, int endX, int endY, String word, int mark)
	{
		int k = Math.max(endX - startX, endY - startY);
		for (int m = 0; m <= k; m++)
		{
			TextLayer layer = cells[startX][startY];

			layer.addDecorations(selectedStyle);
			if (m <= word.length() - 1) {
				layer.setLines(String.valueOf(word.charAt(m)));
			}
			if ((m == word.indexOf("_")) || (mark > 0)) {
				layer.addDecorations(incorrectStyle);
			}
			if (startX < endX) {
				startX++;
			}
			if (startY < endY) {
				startY++;
			}
		}
		if (view != null) {
			view.redraw();
		}
		return;
	}

	public void reportAnswerCheck(boolean correct) {
		if (view == null) {
			return;
		}
		view.onAnswerChecked(correct, getSettings());
		return;
	}

	/**
	 * Returns the live grid itself, so changes through it show on the next redraw.
	 */
	public TextLayer[][] getCells() {
		return cells;
	}

	public Level getAnswerState() {
		return level;
	}

	public ViewState getSettings() {
		return settings;
	}

	public BoardInfo getPuzzle() {
		return puzzleInfo;
	}

	// Подсветка клеток слова
	public void highlightWord(int x, int y, Tile tile, int styleIndex ) {
		int i1;
		if (tile == null) {
			return;
		}
		int i2 = tile.getStartX();
		int i = tile.getStartY();
		int j = tile.getEndX();
		int k = tile.getEndY();
		applyStyles(tile.getClueX(),tile.getClueY(), headerStyles[styleIndex]);
		// The loop also indexes letters by m, so the span is assumed to match the answer length.
		int max = Math.max(j - i2, k - i);
		for (int m = 0; m <= max; m++) {
			// The walking position, not m, is compared with (x, y), so the selected cell is found
			// anywhere along the word.
			if ((x == i2) && (y == i)) {
				applyStyles(i2, i, new Decoration[]{selectedStyle});
			} else if ((isLetterCorrect(tile, m)) || (isLetterHintCorrect(tile, m, i2, i))) {
				applyStyles(i2, i, new Decoration[]{hintStyle});
			} else {
				applyStyles(i2, i, new Decoration[]{incorrectStyle});
			}
			if (i2 < j) {
				i1 = i2 + 1;
				i2 = i1;
			}
			if (i < k) {
				i1 = i + 1;
				i = i1;
			}
		}
		if (view == null) {
			return;
		}
		view.redraw();
		return;
	}

	// Проверка на завершение вopросов
	public boolean isSolved() {
		boolean flag = true;
		for (Tile tile : puzzleInfo.getTiles()) {
			if (flag && isCellCorrect(tile)) {
				flag = true;
			} else {
				flag = false;
			}
		}

		return flag;
	}

	/**
	 * Whole-word, case-insensitive comparison with the stored word, e.g. "cat" matches "CAT";
	 * "clear" tiles always pass.
	 */
	public boolean isCellCorrect(Tile tile) {
		if (tile == null) {
			return false;
		}
		if (tile.getClueLines()[0].equals("clear")) {
			return true;
		}
		return tile.getAnswer().equalsIgnoreCase(level.getWord(puzzleInfo.getTiles().indexOf(tile)));
	}

	private static class AnswerTextBuilder
	{
		private String text;

		/**
		 * Concatenates layer text over the tile's rectangle, column by column, which for a
		 * straight word gives its letters in order; every covered cell needs a layer.
		 */
		AnswerTextBuilder(Tile tile, TextLayer[][] layers) {
			StringBuilder builder = new StringBuilder();
			for (int i = tile.getStartX(); i <= tile.getEndX(); i++) {
				for (int j = tile.getStartY(); j <= tile.getEndY(); j++) {
					builder.append(layers[i][j].toString());
				}
			}
			text = builder.toString();
		}

		@Override
		public String toString() {
			return text;
		}
	}
}
