package app.puzzle;

public class PlaceholderFiller {
   private String placeholder;

   public PlaceholderFiller() {
      this("_");
   }

   public PlaceholderFiller(String placeholder) {
      this.placeholder = placeholder;
   }

   // Replaces the placeholders in source, one after another, with the characters of letter.
   public String fillPlaceholders(String source, String letter) {
      for(int i = 0; i < letter.length(); ++i) {
         String ch = String.valueOf(letter.charAt(i));
         // placeholder is used as a regular expression. Letters beyond the number of placeholders
         // change nothing: "a__" with "bcd" gives "abc".
         source = source.replaceFirst(this.placeholder, ch);
      }

      return source;
   }

   /**
    * True once every placeholder has been filled.
    */
   public boolean lacksPlaceholder(String source) {
      return !source.contains(this.placeholder);
   }
}
