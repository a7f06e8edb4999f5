package puzzle;

import app.crossword.WordIndex;

/**
 * Mutable view flags such as hovered, focused, enabled, selected, pressed and checked, plus
 * foreground and background values.
 */
public interface ViewState {
    boolean isHovered();
    boolean isFocused();
    boolean isEnabled();
    boolean isSelected();
    boolean isPressed();
    boolean isChecked();
    void setVisible(boolean bar);
    void setFocused(boolean bar);
    void setEnabled(boolean bar);
    void setSelected(boolean bar);
    void setPressed(boolean bar);
    WordIndex getForeground();
    WordIndex getBackground();
    void setForeground(WordIndex level);
    void setBackground(WordIndex level);
    void setChecked(boolean bar);
}
