/*
 * Gives out the ViewState that holds the player's options.
 */
package puzzle;

public interface HasOptions {
    ViewState getOptions();
}
