package app.crossword;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import puzzle.BoardInfo;
import puzzle.Tile;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Load the Crossword entries.
 *
 */
public class CrosswordLoader {

    public final static String TAG = "j";

    private AssetManager assets;

    public CrosswordLoader(Context context) {
        assets = context.getAssets();
    }


    /**
     * A row looks like "[a,b][c,d][e,f][n][ans#ans][clue]" with an optional "[h1,h2]". The outer
     * brackets are stripped and the row is split on "][".
     */
    private Tile parseEntry(String row, int k) {
        String[] parts = row.substring(1, row.length() - 1).split("(\\]\\[)");
        String[] label = parts[0].split(",");
        String[] diff = parts[1].split(",");
        String[] dir = parts[2].split(",");
        String answers = parts[4];
        String clue = parts[5];
        String number = parts[3];
        // Both hint values default to 1 when the seventh part is missing.
        String[] hints = new String[]{"1", "1"};
        if (parts.length > 6) {
            hints = parts[6].split(",");
        }
        // The values follow ClueEntry's order. The answers are split on '#'.
        return  new ClueEntry(k, Integer.parseInt(label[0]), Integer.parseInt(label[1]),
                Integer.parseInt(diff[0]), Integer.parseInt(diff[1]),
                Integer.parseInt(dir[0]), Integer.parseInt(dir[1]),
                answers.split("#"), clue,
                Integer.parseInt(number), Integer.parseInt(hints[0]),
                Integer.parseInt(hints[1]));
    }

    /**
     * Load a single Crossword definition from the Assets directory.
     *
     * @param wordIndex : The Index
     * @return The BoardInfo object.
     * @throws IOException : if asset isn't found
     */
    public BoardInfo loadCrossword(WordIndex wordIndex) throws IOException {
        // First construct the location from the Word Key.
        String fileName = String.format("%s%s%d%s%d%s%d", "data", File.separator, wordIndex.getLength() + 1, File.separator, wordIndex.getDirection() + 1, File.separator, wordIndex.getIndex());
        Log.i(TAG, "Loading Crossword : " + fileName);
        // The reader is closed when the method returns or throws.
        BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName), "UTF-8"));

        try {
            // Read the first Line - Its the Size of the Puzzle (Width and Height)
            String line = reader.readLine();
            // The first line is "[w,h]"; the brackets are dropped before splitting.
            line = line.substring(1, line.length() - 1);
            String[] parts = line.split(",");
            int[] dim = new int[]{Integer.valueOf(parts[0]), Integer.valueOf(parts[1])};

            // Read in the individual entries.
            List<Tile> entries = new ArrayList<>();
            for (int k = 0; ; k++) {
                String row = reader.readLine();
                // Reading stops at end of file or at the first empty line.
                if (row == null || row.length() <= 0) {
                    break;
                }

                ClueEntry entry = (ClueEntry) parseEntry(row, k);
                entries.add(entry);
            }
            CrosswordPuzzle puzzle = new CrosswordPuzzle(wordIndex, dim, entries);
            Log.i(TAG, "Done ... " + puzzle.toString());

            return puzzle;
        } finally {
            reader.close();
        }
    }
}
