/*
 * Wraps another Firebase registrar's components so that each named one builds its instance inside
 * a trace section carrying its name. Components with a null name pass through unchanged, and the
 * result keeps the wrapped registrar's order.
 */
package tracing;

import app.components.Component;
import app.components.ComponentContainer;
import app.components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/** Adds tracing to components' initialization. */
public class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> getComponents(ComponentRegistrar toWrap) {

        List<Component<?>> result = new ArrayList<>();
        for (Component<?> component : toWrap.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // original keeps the unwrapped component so that the new factory delegates to its
                // factory; the loop variable is reassigned and could not be captured by the
                // lambda.
                Component<?> original = component;
                component =
                        original.withFactory(container -> traceComponent(name, original, container));
            }
            result.add(component);
        }
        return result;
    }

    private static Object traceComponent(
            String name, Component<?> component, ComponentContainer container) {
        try {
            ComponentTrace.beginSection(name);
            return component.getFactory().create(container);
        } finally {
            // endSection runs in finally, so the section is closed even when the factory throws.
            ComponentTrace.endSection();
        }
    }
}
