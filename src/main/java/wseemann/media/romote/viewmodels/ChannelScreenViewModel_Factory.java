/*
 * Builds ChannelScreenViewModel objects for dependency injection. The factory keeps the three
 * providers passed to create; each get() reads the I/O dispatcher, the DeviceManager and the
 * RecentChannelsRepository from them, in that order, and passes them to newInstance, which calls
 * the view-model constructor. Nothing is cached, so each get() returns a new view model.
 */
package wseemann.media.romote.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import wseemann.media.romote.device.DeviceManager;
import wseemann.media.romote.recents.RecentChannelsRepository;

public final class ChannelScreenViewModel_Factory implements Factory<ChannelScreenViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<RecentChannelsRepository> recentChannelsRepositoryProvider;

  private ChannelScreenViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<RecentChannelsRepository> recentChannelsRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.recentChannelsRepositoryProvider = recentChannelsRepositoryProvider;
  }

  @Override
  public ChannelScreenViewModel get() {
    // All three providers are asked afresh on each call; whether the same DeviceManager or
    // repository comes back each time is decided by how those providers are scoped.
    return newInstance(ioDispatcherProvider.get(), deviceManagerProvider.get(), recentChannelsRepositoryProvider.get());
  }

  public static ChannelScreenViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<RecentChannelsRepository> recentChannelsRepositoryProvider) {
    return new ChannelScreenViewModel_Factory(ioDispatcherProvider, deviceManagerProvider, recentChannelsRepositoryProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * going through providers or a factory instance.
   */
  public static ChannelScreenViewModel newInstance(CoroutineDispatcher ioDispatcher,
      DeviceManager deviceManager, RecentChannelsRepository recentChannelsRepository) {
    return new ChannelScreenViewModel(ioDispatcher, deviceManager, recentChannelsRepository);
  }
}
