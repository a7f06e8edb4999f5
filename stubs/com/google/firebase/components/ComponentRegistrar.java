// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrar (Firebase is not
// served): a source of components, here of the project's own app.components model.
package com.google.firebase.components;

import app.components.Component;

import java.util.List;

public interface ComponentRegistrar {
  /**
   * Firebase's real registrar returns its own Component type, not app.components'.
   */
  List<Component<?>> getComponents();
}
