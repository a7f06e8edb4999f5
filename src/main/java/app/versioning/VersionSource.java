package app.versioning;

/**
 * Gives the version text of the libraries in use.
 */
public interface VersionSource {
  /**
   * One string covering every library in use.
   */
  String getVersion();
}
