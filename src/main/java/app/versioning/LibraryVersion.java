/*
 * Holds an immutable name and version pair made through create. It has no equals of its own, so
 * VersionRegistry's set tells entries apart by identity.
 */
package app.versioning;

/**
 * A library's name and the version recorded for it.
 */
public final class LibraryVersion {
  private final String name;
  private final String version;

  private LibraryVersion(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public static LibraryVersion create(String name, String version) {
    return new LibraryVersion(name, version);
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }
}
