package wseemann.media.romote.viewmodels;

import dagger.internal.Factory;

/**
 * Factory for the {@link Boolean} key binding of
 * {@link ManualConnectionScreenViewModel_HiltModules.KeyModule#provide}.
 */
public final class ManualConnectionScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant from provide; the factory holds no state, so every instance returns the
   * same value.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance of {@link ManualConnectionScreenViewModel_HiltModules_KeyModule_ProvideFactory}.
   */
  public static ManualConnectionScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the value provided by {@link ManualConnectionScreenViewModel_HiltModules.KeyModule#provide}.
   */
  public static boolean provide() {
    return ManualConnectionScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create() call, so the single shared instance is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final ManualConnectionScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualConnectionScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
