package wseemann.media.romote.viewmodels;

import dagger.internal.Factory;

/**
 * Factory for the {@link Boolean} key binding of
 * {@link SettingsScreenViewModel_HiltModules.KeyModule#provide}.
 */
public final class SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant from provide; the factory holds no state, so every instance returns the
   * same value.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance of {@link SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory}.
   */
  public static SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the value provided by {@link SettingsScreenViewModel_HiltModules.KeyModule#provide}.
   */
  public static boolean provide() {
    return SettingsScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create() call, so the single shared instance is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
