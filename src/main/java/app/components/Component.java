package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes one provided type: what it needs from the container, the factory that creates it, and
 * whether its value is one of many contributed to a set of that type.
 */
public final class Component<T> {
  /**
   * Creates the component's value from the container that holds its dependencies.
   */
  public interface Factory<T> {
    T create(ComponentContainer container);
  }

  private final String name;
  private final Class<T> type;
  private final List<Dependency> dependencies;
  private final Factory<T> factory;
  private final boolean intoSet;

  /**
   * Private: components come only from the builders, intoSet and withFactory.
   */
  private Component(
      String name, Class<T> type, List<Dependency> dependencies, Factory<T> factory, boolean intoSet) {
    this.name = name;
    this.type = type;
    this.dependencies = dependencies;
    this.factory = factory;
    this.intoSet = intoSet;
  }

  /**
   * Starts a component that provides a single value of type.
   */
  public static <T> Builder<T> builder(Class<T> type) {
    return new Builder<>(type, false);
  }

  /**
   * Starts a component whose value is added to the set of {@code type} rather than provided alone.
   */
  public static <T> Builder<T> intoSetBuilder(Class<T> type) {
    return new Builder<>(type, true);
  }

  /**
   * A component that contributes the given value, as is, to the set of {@code type}.
   */
  public static <T> Component<T> intoSet(T value, Class<T> type) {
    // Every call of this factory returns the same value; none is ever created.
    return intoSetBuilder(type).factory(container -> value).build();
  }

  /**
   * Returns null for a component built without a name.
   */
  public String getName() {
    return name;
  }

  public Factory<T> getFactory() {
    return factory;
  }

  /**
   * The same component with its value created by {@code factory} instead, which must create a
   * value of the same type.
   */
  @SuppressWarnings("unchecked")
  public Component<T> withFactory(Factory<?> factory) {
    // The cast is unchecked, so a factory of another type fails only where its value is used.
    return new Component<>(name, type, dependencies, (Factory<T>) factory, intoSet);
  }

  public static final class Builder<T> {
    private final Class<T> type;
    private final boolean intoSet;
    private final List<Dependency> dependencies = new ArrayList<>();
    private String name;
    /**
     * Stays null unless factory is called, and build doesn't require it.
     */
    private Factory<T> factory;

    private Builder(Class<T> type, boolean intoSet) {
      this.type = type;
      this.intoSet = intoSet;
    }

    public Builder<T> name(String name) {
      this.name = name;
      return this;
    }

    public Builder<T> add(Dependency dependency) {
      dependencies.add(dependency);
      return this;
    }

    public Builder<T> factory(Factory<T> factory) {
      this.factory = factory;
      return this;
    }

    public Component<T> build() {
      // The list is copied, so dependencies added to the builder afterwards leave built components
      // unchanged.
      return new Component<>(name, type, new ArrayList<>(dependencies), factory, intoSet);
    }
  }
}
