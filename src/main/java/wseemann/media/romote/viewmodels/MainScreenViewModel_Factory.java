/*
 * Builds MainScreenViewModel objects for dependency injection. Create stores six providers:
 * Context, the I/O dispatcher, DeviceManager, DeviceRepository, DeviceDiscovery and
 * RecentChannelsRepository. Each get() reads one value from every provider in that order and
 * passes them to newInstance, which runs the view-model constructor. The factory keeps no
 * instance, so each get() builds a new view model, and whether the dependencies are shared between
 * view models depends only on the scoping of the providers passed to create.
 */
package wseemann.media.romote.viewmodels;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import wseemann.media.romote.data.DeviceDiscovery;
import wseemann.media.romote.device.DeviceManager;
import wseemann.media.romote.device.DeviceRepository;
import wseemann.media.romote.recents.RecentChannelsRepository;

public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Provider for the DeviceDiscovery dependency; this is the only one of the shown view-model
   * factories that takes it.
   */
  private final Provider<DeviceDiscovery> deviceDiscoveryProvider;

  private final Provider<RecentChannelsRepository> recentChannelsRepositoryProvider;

  private MainScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceDiscovery> deviceDiscoveryProvider,
      Provider<RecentChannelsRepository> recentChannelsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceDiscoveryProvider = deviceDiscoveryProvider;
    this.recentChannelsRepositoryProvider = recentChannelsRepositoryProvider;
  }

  @Override
  public MainScreenViewModel get() {
    // Every provider is queried on each call; this factory adds no laziness or caching, so any
    // provider that is expensive to resolve is resolved once per view model built.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), deviceManagerProvider.get(), deviceRepositoryProvider.get(), deviceDiscoveryProvider.get(), recentChannelsRepositoryProvider.get());
  }

  public static MainScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceDiscovery> deviceDiscoveryProvider,
      Provider<RecentChannelsRepository> recentChannelsRepositoryProvider) {
    return new MainScreenViewModel_Factory(contextProvider, ioDispatcherProvider, deviceManagerProvider, deviceRepositoryProvider, deviceDiscoveryProvider, recentChannelsRepositoryProvider);
  }

  /**
   * Static, so code that already holds all six dependencies can build the view model without a
   * factory or providers; parameter order must match the constructor.
   */
  public static MainScreenViewModel newInstance(Context context, CoroutineDispatcher ioDispatcher,
      DeviceManager deviceManager, DeviceRepository deviceRepository,
      DeviceDiscovery deviceDiscovery, RecentChannelsRepository recentChannelsRepository) {
    return new MainScreenViewModel(context, ioDispatcher, deviceManager, deviceRepository, deviceDiscovery, recentChannelsRepository);
  }
}
