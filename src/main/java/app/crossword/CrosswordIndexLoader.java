package app.crossword;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A class used to load a Directory listing of Crossword Definitions.
 */
public class CrosswordIndexLoader {
  /**
   * A short log tag.
   */
  private final static String TAG = "c";

  private AssetManager assets;

  public CrosswordIndexLoader(Context context) {
    assets = context.getAssets();
  }

  /**
   * Lists the Indexes for crosswords in the location specified by the index.
   *
   * @param wordIndex : The word Index
   * @return a list of indices
   */
  public List<WordIndex> listIndexes(WordIndex wordIndex) {

    // First construct the location of the Crossword Index.
    String location =
        String.format("%s%s%d%s%d", new Object[]{"data", File.separator, wordIndex.getLength() + 1, File.separator, wordIndex.getDirection() + 1});
    Log.d(TAG, "Load Index from " + location);

    // Next, list all the files within that location. Each file name is the index of a crossword puzzle.
    String[] files = new String[]{};
    try {
      // On an I/O failure the list stays empty. AssetManager.list returns an empty array for a
      // missing path.
      files = assets.list(location);
    } catch (IOException e) {
      e.printStackTrace();
    }

    // Sort the file names in numeric order; note that lexicographic ordering doesn't work.
    List<String> filesList = new ArrayList<>(Arrays.asList(files));
    // Lexical order would put "10" before "2".
    Collections.sort(filesList, new NumericStringComparator());

    // Convert each file in that list to a WordIndex.
    List<WordIndex> indices = new ArrayList<>();
    for (String name : filesList) {
      // Every file name must be an integer, or parseInt throws.
      indices.add(new WordIndex(wordIndex.getLength(), wordIndex.getDirection(), Integer.parseInt(name)));
    }

    return indices;
  }

  // Orders strings by their integer value.
  private class NumericStringComparator implements Comparator<String> {
    public int compare(String str1, String str2) {
      int i1 = Integer.valueOf(str1);
      int i2 = Integer.valueOf(str2);
      // Subtraction is fine for the small, non-negative file numbers used here.
      return i1 - i2;
    }

  }
}
