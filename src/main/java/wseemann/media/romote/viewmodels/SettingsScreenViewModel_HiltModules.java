/*
 * Registers SettingsScreenViewModel in two Dagger maps under one lazy class key. BindsModule maps
 * the key to the view model's ViewModel binding, and KeyModule maps the same key to true.
 */
package wseemann.media.romote.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsScreenViewModel_HiltModules {
  private SettingsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsScreenViewModel.class)
    public abstract ViewModel binds(SettingsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsScreenViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the key's presence in this map varies.
      return true;
    }
  }
}
