/*
 * Identifies one puzzle by length, direction and index, and serves as the key for progress,
 * mappings and assets. The loaders add one to length and direction to build asset folder names,
 * while ProgressStore keys join the raw values with colons. JSON keeps only the three @Expose
 * fields, named l, d and i.
 */
package app.crossword;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Index object for a particular set.
 */
public class WordIndex {
  private final static Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

  @Expose
  @SerializedName("l")
  private int length;

  @Expose
  @SerializedName("d")
  private int direction;

  @Expose
  @SerializedName("i")
  private int index;

  public WordIndex(int length, int direction) {
    this(length, direction, 0);
  }

  public WordIndex(int length, int direction, int index) {
    super();
    this.length = length;
    this.direction = direction;
    this.index = index;
  }


  /**
   * Construct a Word Index instance from a Json string.
   *
   * @param json : the json string
   * @return WordIndex instance
   */
  public static WordIndex fromJson(String json) {
    return gson.fromJson(json, WordIndex.class);
  }

  public int getDirection() {
    return this.direction;
  }

  public int getIndex() {
    return this.index;
  }

  public int getLength() {
    return this.length;
  }

  /**
   * index is the only mutable field and feeds equals and hashCode. Changing it on a key already
   * held in a hash map or set, or inside a stored UserProgress, breaks lookups.
   */
  public void setIndex(int index) {
    this.index = index;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    WordIndex wordIndex = (WordIndex) obj;
    return this.length == wordIndex.length && this.direction == wordIndex.direction && this.index == wordIndex.index;
  }

  public String toJson() {
    return gson.toJson(this);
  }

  @Override
  public int hashCode() {
    // Example: length 5, direction 1 and index 3 give (5*31+1)*31+3 = 4839.
    return ((this.length * 31) + this.direction) * 31 + this.index;
  }

  public String toString() {
    return String.format("[XIndex L: %d D: %d I: %d]", new Object[]{Integer.valueOf(getLength()), Integer.valueOf(getDirection()), Integer.valueOf(getIndex())});
  }
}
