/*
 * Exposes KeyModule.provide as a factory: create returns one shared instance from a lazily loaded
 * holder class, and get() boxes the constant true from provide into a Boolean.
 */
package wseemann.media.romote.viewmodels;

import dagger.internal.Factory;

public final class ChannelScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChannelScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
