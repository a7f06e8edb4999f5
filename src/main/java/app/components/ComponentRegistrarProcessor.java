package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Turns a registrar's components into the list to register in their place.
 */
public interface ComponentRegistrarProcessor {
  /**
   * toWrap is the registrar whose components the returned list stands in for.
   */
  List<Component<?>> getComponents(ComponentRegistrar toWrap);
}
