/*
 * Holds one puzzle's saved progress: its key, one typed answer per tile by position, a [progress,
 * adjusted progress] ratio pair, a solved counter and flags. ProgressStore stores it as JSON under
 * the key from getProgress and checks the answer count against the tile count. ensureAnswers fills
 * a missing list before answers are read. Equality and hash use only the puzzle key.
 */
package app.crossword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import puzzle.BoardInfo;
import puzzle.Level;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-puzzle progress, saved as JSON under short names. The flag and count getters are named after
 * their fields.
 */
public class UserProgress implements Level {

    /**
     * May be null, as in the fresh progress ProgressStore creates; getWord, answerCount and reset
     * need it to be non-null.
     */
    @Expose
    @SerializedName("e")
    private List<String> answers;

    @Expose
    @SerializedName("dlo")
    private String dloValue = "";

    @Expose
    @SerializedName("dso")
    private String dsoValue = "";

    @Expose
    @SerializedName("gc")
    private boolean completed = false;

    @SerializedName("id")
    private @Expose
    WordIndex puzzleIndex;

    @SerializedName("p")
    private @Expose
    float[] progress;

    @SerializedName("so")
    private @Expose
    boolean showSolution;

    @SerializedName("sn")
    private @Expose
    int solvedCount;

    @SerializedName("ul")
    private @Expose
    boolean unlocked;

    public UserProgress(WordIndex wordIndex, int solvedCount, float[] progress, List<String> answers, boolean unlocked, boolean showSolution, boolean completed) {
        this.puzzleIndex = wordIndex;
        this.answers = answers;
        this.solvedCount = solvedCount;
        this.progress = progress;
        this.unlocked = unlocked;
        this.showSolution = showSolution;
    }

    /**
     * Returns the given level when it has at least one answer. Otherwise it returns a new
     * UserProgress with one empty string per tile and the other values copied; for example, null
     * answers and 3 tiles give three empty strings.
     */
    public static Level ensureAnswers(Level level, BoardInfo barInfo) {
        if (level.getWords() != null && level.getWords().size() != 0) {
            return level;
        }
        List<String> emptyAnswers = new ArrayList<>();
        while (emptyAnswers.size() < barInfo.getTiles().size()) {
            emptyAnswers.add("");
        }
        return new UserProgress(level.getProgress(), level.getSolvedCount(), level.getProgressRatios(), emptyAnswers, level.isUnlocked(), level.isShowSolution(), level.isCompleted());
    }

    @Override
    public List<String> getWords() {
        return this.answers;
    }

    @Override
    public String getWord(int position) {
        return this.answers.get(position);
    }

    @Override
    public void setProgressRatios(float[] positions) {
        this.progress = positions;
    }

    @Override
    public void incrementSolvedCount() {
        this.solvedCount++;
    }

    @Override
    public int getSolvedCount() {
        return this.solvedCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two progress objects for the same key are equal even when their answers differ, so a
        // hash set holds at most one per puzzle.
        return obj != null && getClass() == obj.getClass() && this.puzzleIndex.equals(((UserProgress) obj).puzzleIndex);
    }

    @Override
    public boolean isShowSolution() {
        return this.showSolution;
    }

    @Override
    public float[] getProgressRatios() {
        return this.progress;
    }

    @Override
    public boolean isUnlocked() {
        return this.unlocked;
    }

    @Override
    public int hashCode() {
        return this.puzzleIndex.hashCode();
    }

    @Override
    public WordIndex getProgress() {
        return this.puzzleIndex;
    }

    @Override
    public boolean isCompleted() {
        return this.completed;
    }

    public int answerCount() {
        return this.answers.size();
    }

    public void clearAnswer(int position) {
        this.answers.set(position, "");
    }

    @Override
    public void reset() {
        // Keeps the list length and the unlocked, show-solution and completed flags; only the
        // ratios, the counter and the answer texts are cleared.
        setProgressRatios(new float[]{0.0f, 0.0f});
        this.solvedCount = 0;
        for (int i2 = 0; i2 < answerCount(); i2++) {
            clearAnswer(i2);
        }
    }
}
