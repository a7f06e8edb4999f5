/*
 * Joins Renderer and GameView and adds callbacks for level won, answer checked and progress.
 */
package puzzle;

public interface CombinedView extends Renderer, GameView {
    @Override
    void redraw();

    void onLevelWon(Level dismiss);
    void onAnswerChecked(boolean ready, ViewState glowNode);
    void showProgress(float[] matrixPos);
}
