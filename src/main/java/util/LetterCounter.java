package util;

/**
 * Counts how often a string occurs in a text.
 */
public class LetterCounter {
    public static int count(String text, String part) {
        int count = 0;
        // The search restarts after each match, so matches don't overlap: "aa" occurs once in
        // "aaa".
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            count++;
        }
        return count;
    }
}
