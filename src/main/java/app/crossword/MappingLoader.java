/*
 * Reads an integer-to-integer JSON map from assets for a puzzle's length and direction, and uses
 * it to translate values. loadIfNeeded caches the map for the last key and reloads only when
 * length or direction changes, since the path ignores the index. translate passes through any
 * value without an entry. If the asset can't be read, Gson gets empty text and returns null, so
 * isLoaded turns false and translate returns every value unchanged.
 */
package app.crossword;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class MappingLoader {

    private static final String TAG = "k";

    /**
     * Starts empty, so before any load isLoaded is true and translate returns each value
     * unchanged.
     */
    protected Map<Integer, Integer> mapping = new HashMap();
    private WordIndex loadedKey;

    private AssetManager assets;

    public MappingLoader(Context context) {
        this.assets = context.getAssets();
    }

    public boolean isLoaded() {
        return this.mapping != null;
    }

    /**
     * Loads the mapping.
     *
     * @param wordIndex : the WordKey of the crossword
     * @return a Map
     */
    public Map<Integer, Integer> loadMapping(WordIndex wordIndex) {
        // Folder numbers start at one, so length 4 and direction 0 read mapping/5/1/mapping.json.
        String mapLocation = String.format("%s%s%d%s%d%s%s", new Object[]{"mapping", File.separator, wordIndex.getLength() + 1, File.separator, wordIndex.getDirection() + 1, File.separator, "mapping.json"});
        Log.i(TAG, "Load Mapping from " + mapLocation);
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(assets.open(mapLocation), "UTF-8"));
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    br.close();
                    break;
                }
                sb.append(line);
            }
        } catch (IOException e) {
            Log.d(TAG, "File Not Found : " + mapLocation);
        }
        return (Map) new Gson().fromJson(sb.toString(), new TypeToken<HashMap<Integer, Integer>>() {
        }.getType());
    }

    public boolean loadIfNeeded(WordIndex wordIndex) {
        WordIndex previousKey = this.loadedKey;
        if (previousKey == null || previousKey.getLength() != wordIndex.getLength() || this.loadedKey.getDirection() != wordIndex.getDirection()) {
            this.mapping = loadMapping(wordIndex);
            this.loadedKey = wordIndex;
        }
        return isLoaded();
    }

    public int translate(int value) {
        // Example: with {3: 7} loaded, translate(3) is 7 and translate(4) is 4.
        return (!isLoaded() || !this.mapping.containsKey(Integer.valueOf(value))) ? value : this.mapping.get(Integer.valueOf(value)).intValue();
    }
}
