package app.versioning;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.components.Component;
import app.components.ComponentContainer;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionComponentsTest {
  private static Object create(Component<?> component, Object value, Set<?> set) {
    // The container ignores the requested type apart from the cast, and a null value casts to any
    // type, so components that need nothing can be given null.
    return component.getFactory().create(new ComponentContainer() {
      @Override
      public <T> T get(Class<T> type) {
        return type.cast(value);
      }

      @SuppressWarnings("unchecked")
      @Override
      public <T> Set<T> setOf(Class<T> type) {
        return (Set<T>) set;
      }
    });
  }

  @Test
  public void versionTextJoinsTheContributedVersionsThenTheRegistry() {
    Set<LibraryVersion> set = new LinkedHashSet<>();
    set.add((LibraryVersion) create(VersionComponents.createVersionComponent("a", "1"), null, null));
    set.add((LibraryVersion) create(VersionComponents.createVersionComponent("b", "2.0"), null, null));
    // The LinkedHashSet keeps insertion order, which fixes the joined order as a before b.
    VersionSource source = (VersionSource) create(VersionComponentImpl.component(), null, set);
    assertEquals("a/1 b/2.0", source.getVersion());

    LibraryVersion late = LibraryVersion.create("c", "3");
    // The registry is a shared singleton. An entry added after the source was created must still
    // appear, and the finally block removes it so no other test sees it.
    VersionRegistry.getInstance().getLibraries().add(late);
    try {
      assertEquals("a/1 b/2.0 c/3", source.getVersion());
    } finally {
      VersionRegistry.getInstance().getLibraries().remove(late);
    }
  }

  @Test
  public void contextComponentLabelsTheContextItDependsOn() {
    Context context = RuntimeEnvironment.getApplication();
    LibraryVersion version = (LibraryVersion) create(
        VersionComponents.createContextComponent("app", c -> c.getPackageName()), context, null);
    assertEquals("app", version.getName());
    assertEquals(context.getPackageName(), version.getVersion());
  }

  @Test
  public void runtimeVersionIsTheKotlinLibraryVersion() {
    // The runtime version is the fixed Kotlin standard library version string.
    assertEquals("2.2.21", RuntimeVersion.getVersion());
  }
}
