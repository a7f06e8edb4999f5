package conversion;

import android.content.Context;

import app.crossword.CrosswordIndexLoader;
import app.crossword.CrosswordLoader;
import app.crossword.ProgressCalculator;
import app.crossword.ProgressStore;
import app.crossword.UserProgress;
import app.crossword.WordIndex;

import common.ProgressListener;

import puzzle.BoardInfo;
import puzzle.Level;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Brings the stored progress of every listed puzzle in line with its puzzle file: progress that
 * doesn't fit the puzzle starts afresh, every clue gets its answer slot, and the progress values
 * are computed again from the answers. What it saves is what the menu and the board read.
 */
public class CrosswordConverter {
    private final ProgressStore progressStore;
    private final CrosswordIndexLoader indexLoader;
    private final CrosswordLoader puzzleSource;

    public CrosswordConverter(ProgressStore progressStore, CrosswordIndexLoader indexLoader, CrosswordLoader puzzleSource, Context context) {
        this.progressStore = progressStore;
        this.indexLoader = indexLoader;
        this.puzzleSource = puzzleSource;
    }

    public void convert(int[] languages, int[] difficulties, ProgressListener listener) throws IOException {
        // All indexes are collected first, so the total for the progress fraction is known before
        // any puzzle is touched.
        List<WordIndex> indexes = new ArrayList<>();
        for (int language : languages) {
            for (int difficulty : difficulties) {
                indexes.addAll(indexLoader.listIndexes(new WordIndex(language, difficulty)));
            }
        }
        // With no indexes the listener is never called.
        for (int i = 0; i < indexes.size(); i++) {
            BoardInfo board = puzzleSource.loadCrossword(indexes.get(i));
            // Answers are ensured before progress is computed, since the ratios come from the
            // answers.
            Level level = UserProgress.ensureAnswers(progressStore.loadProgress(indexes.get(i), board), board);
            level.setProgressRatios(new ProgressCalculator().computeProgress(board, level));
            // Each puzzle is saved before the next loads; an IOException stops the run and keeps
            // earlier saves.
            progressStore.saveProgress(level);
            // With 4 puzzles the listener gets 0.25, 0.5, 0.75, 1.0.
            listener.onProgress((float) (i + 1) / indexes.size());
        }
    }
}
