/*
 * Builds the combined version string. The LibraryVersion set supplied by the component container
 * is joined once at construction. Registry libraries are appended on each getVersion call, so
 * libraries registered later still appear.
 */
package app.versioning;

import app.components.Component;
import app.components.ComponentContainer;
import app.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class VersionComponentImpl implements VersionSource {

private final VersionRegistry registry;

private final String versionString;

VersionComponentImpl(Set<LibraryVersion> set, VersionRegistry registry) {
  versionString = joinVersions(set);
  this.registry = registry;
}

public static Component<VersionSource> component() {
  return Component.builder(VersionSource.class)
    .add(Dependency.setOf(LibraryVersion.class))
    .factory(container -> createInstance(container))
    .build();
}

private static VersionSource createInstance(ComponentContainer container) {
  return new VersionComponentImpl(container.setOf(LibraryVersion.class), VersionRegistry.getInstance());
}

/**
 * Writes entries in the set's iteration order as name/version, separated by one space with none
 * trailing. For a/1 and b/2 this gives a/1 b/2, and an empty set gives an empty string.
 */
private static String joinVersions(Set<LibraryVersion> set) {
  StringBuilder sb = new StringBuilder();
  Iterator<LibraryVersion> it = set.iterator();
  while (it.hasNext()) {
    LibraryVersion next = it.next();
    sb.append(next.getName());
    sb.append('/');
    sb.append(next.getVersion());
    if (it.hasNext()) {
      sb.append(' ');
    }
  }
  return sb.toString();
}


@Override
public String getVersion() {
  if (this.registry.getLibraries().isEmpty()) {
    return this.versionString;
  }
  return this.versionString + " " + joinVersions(this.registry.getLibraries());
}
}
