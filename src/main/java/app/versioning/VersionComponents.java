package app.versioning;

import android.content.Context;

import app.components.Component;
import app.components.ComponentContainer;
import app.components.Dependency;

/**
 * Utilities for building component registrations for libraries providing versioning info
 */
public class VersionComponents {
  /**
   * Maps a value to the label recorded as the library's version.
   */
  public interface Labeler<T> {
    /**
     * Produces a label to include in the version for the given value.
     */
    String label(T t);
  }

  /**
   * Utility to provide a new version component.
   *
   * @param libraryName name of a library
   * @param version library version
   * @return a component that contributes the library name and version.
   */
  public static Component<?> createVersionComponent(
      String libraryName, String version) {
    return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  /**
   * Creates a component that provides {@link LibraryVersion} using a label
   * extracted from the application context.
   *
   * @param libraryName a friendly library name
   * @param labeler a function that extracts a label from the application context
   * @return a component that contributes the library and its label
   */
  public static Component<?> createContextComponent(
      String libraryName, Labeler<Context> labeler) {
    // The label is computed when the component is created, and that needs the Context dependency.
    return Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(container -> buildVersion(libraryName, labeler, container))
        .build();
  }

  private static LibraryVersion buildVersion(
          String libraryName, Labeler labeler,  ComponentContainer container) {
    // The labeler's result is used as the version string as is.
    return LibraryVersion.create(libraryName, labeler.label((Context) container.get(Context.class)));
  }
}
