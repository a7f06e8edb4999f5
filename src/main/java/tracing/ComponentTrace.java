package tracing;

import android.os.Trace;

/** Marks the sections of component creation in the system trace. */
public final class ComponentTrace {
    /**
     * Each begin needs an endSection on the same thread; names over 127 characters throw.
     */
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
