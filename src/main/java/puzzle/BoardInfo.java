/*
 * Read access to the board's tiles by list, index and count, plus its size.
 */
package puzzle;

import java.util.List;

public interface BoardInfo {
    List<Tile> getTiles();
    Tile getTile(int index);
    int getTileCount();
    int[] size();
}
