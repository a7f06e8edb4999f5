/*
 * Checks TracingComponentRegistrar.getComponents with Robolectric's ShadowTrace, which records the
 * open and closed trace sections. A named component comes back with a factory that runs inside a
 * section carrying its name, and that section is closed even when the factory throws. An unnamed
 * component comes back as the very same object.
 */
package tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.components.Component;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TracingComponentRegistrarTest {
  /**
   * The registrar gets a lambda that supplies the given components, and its wrapped list is
   * returned.
   */
  private static List<Component<?>> wrap(Component<?>... components) {
    return new TracingComponentRegistrar().getComponents(() -> Arrays.asList(components));
  }

  @Test
  public void namedComponentIsCreatedInItsTraceSectionAndUnnamedPassesThrough() {
    Component<String> unnamed = Component.builder(String.class).factory(c -> "plain").build();
    // This factory returns the names of the sections open while it runs, so the result "lib"
    // proves that exactly that one section was open.
    List<Component<?>> wrapped = wrap(
        Component.builder(String.class).name("lib")
            .factory(c -> String.join(",", ShadowTrace.getCurrentSections())).build(),
        unnamed);

    assertEquals(2, wrapped.size());
    assertEquals("lib", wrapped.get(0).getName());
    assertEquals("lib", wrapped.get(0).getFactory().create(null));
    // Once create returns, no section may stay open.
    assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    // The unnamed component is not copied or wrapped.
    assertSame(unnamed, wrapped.get(1));
  }

  @Test
  public void sectionEndsWhenTheFactoryThrows() {
    Component<?> failing = wrap(Component.builder(String.class).name("lib")
        .factory(c -> { throw new IllegalStateException(); }).build()).get(0);
    try {
      failing.getFactory().create(null);
      fail();
    } catch (IllegalStateException expected) {
      assertTrue(ShadowTrace.getCurrentSections().isEmpty());
      // The section was closed on the way out of the exception, and "lib" is the most recently
      // closed one.
      assertEquals("lib", ShadowTrace.getPreviousSections().peek());
    }
  }
}
