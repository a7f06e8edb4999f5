/*
 * Callback that receives the list of levels once they are loaded.
 */
package puzzle;

import java.util.List;

public interface LevelListener {
    void onLevelsLoaded(List<Level> list);
}
