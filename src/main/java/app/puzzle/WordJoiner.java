/*
 * Joins strings with spaces into one trimmed text.
 */
package app.puzzle;

public class WordJoiner {
   private String text;

   public WordJoiner(String... strings) {
      StringBuilder cbuilder = new StringBuilder();
      String[] arr = strings;

      for(String str : arr) {
         cbuilder.append(str);
         cbuilder.append(" ");
      }

      // Dropping each "- " joins a hyphen-ended part to the next, so "cross-" and "word" give
      // "crossword".
      this.text = cbuilder.toString().replace("- ", "").trim();
   }

   public String toString() {
      return this.text;
   }
}
