/*
 * Registers RemoteScreenViewModel in two Dagger maps under the same lazy class key. BindsModule
 * maps the key to the view model's ViewModel binding, and KeyModule maps the same key to true.
 */
package wseemann.media.romote.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemoteScreenViewModel_HiltModules {
  private RemoteScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoteScreenViewModel.class)
    public abstract ViewModel binds(RemoteScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteScreenViewModel.class)
    public static boolean provide() {
      // The entry's value is always true, so this map records only which keys are present.
      return true;
    }
  }
}
