/*
 * Registers ManualConnectionScreenViewModel in two map bindings keyed by its class: BindsModule
 * puts the view model into a map of ViewModel, and KeyModule puts true into a Boolean map under
 * the same key, marking the class as known. The outer class only groups the two modules and cannot
 * be instantiated.
 */
package wseemann.media.romote.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManualConnectionScreenViewModel_HiltModules {
  private ManualConnectionScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManualConnectionScreenViewModel.class)
    public abstract ViewModel binds(ManualConnectionScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManualConnectionScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
