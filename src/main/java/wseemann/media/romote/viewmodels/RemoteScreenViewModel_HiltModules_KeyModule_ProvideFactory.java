package wseemann.media.romote.viewmodels;

import dagger.internal.Factory;

/**
 * Factory for the {@link Boolean} key binding of
 * {@link RemoteScreenViewModel_HiltModules.KeyModule#provide}.
 */
public final class RemoteScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant from provide; the factory holds no state, so every instance returns the
   * same value.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance of {@link RemoteScreenViewModel_HiltModules_KeyModule_ProvideFactory}.
   */
  public static RemoteScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the value provided by {@link RemoteScreenViewModel_HiltModules.KeyModule#provide}.
   */
  public static boolean provide() {
    return RemoteScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create() call, so the single shared instance is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final RemoteScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
