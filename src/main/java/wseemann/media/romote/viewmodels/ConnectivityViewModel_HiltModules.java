/*
 * Registers ConnectivityViewModel in two map bindings keyed by its class: BindsModule puts the
 * view model into a map of ViewModel, and KeyModule puts true into a Boolean map under the same
 * key, marking the class as known. The outer class only groups the modules.
 */
package wseemann.media.romote.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConnectivityViewModel_HiltModules {
  private ConnectivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectivityViewModel.class)
    public abstract ViewModel binds(ConnectivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
