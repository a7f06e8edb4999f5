package puzzle;

/**
 * Single view acting as both renderer and game view.
 */
public interface CombinedView extends Renderer, GameView {
    @Override
    void redraw();

    void setLevel(Level dismiss);
    void applyState(boolean ready, ViewState glowNode);
    void setPositions(float[] matrixPos);
}
