/*
 * Surface that redraws from a DrawInfo and reports touches to a TouchListener.
 */
package puzzle;

public interface Renderer {
    void redraw();
    void setDrawInfo(DrawInfo drawInfo);
    void setTouchListener(TouchListener listener);
}
