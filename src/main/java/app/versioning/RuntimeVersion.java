package app.versioning;

import kotlin.KotlinVersion;

/**
 * Reports the version of the runtime library, or null if it is not present.
 */
public final class RuntimeVersion {
  /**
   * Returns null when the runtime class is missing on the classpath.
   */
  public static String getVersion(){
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError ignored) {
      return null;
    }
  }
}
