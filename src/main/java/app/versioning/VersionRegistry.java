package app.versioning;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Library versions recorded outside of any component, shared by the whole process.
 */
public final class VersionRegistry {
  private static final VersionRegistry INSTANCE = new VersionRegistry();

  /**
   * Copy-on-write lets readers iterate while others add, at the cost of a copy on each add.
   */
  private final Set<LibraryVersion> libraries = new CopyOnWriteArraySet<>();

  public static VersionRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * The live set, in the order added: a library added to it shows in every later version text.
   */
  public Set<LibraryVersion> getLibraries() {
    return libraries;
  }
}
