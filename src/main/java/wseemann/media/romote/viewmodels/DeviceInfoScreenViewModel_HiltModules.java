/*
 * Registers DeviceInfoScreenViewModel in two map bindings keyed by its class: BindsModule puts the
 * view model into a map of ViewModel, and KeyModule puts true into a Boolean map under the same
 * key, marking the class as known. The outer class only groups the modules and cannot be
 * instantiated.
 */
package wseemann.media.romote.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceInfoScreenViewModel_HiltModules {
  private DeviceInfoScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceInfoScreenViewModel.class)
    public abstract ViewModel binds(DeviceInfoScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceInfoScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
