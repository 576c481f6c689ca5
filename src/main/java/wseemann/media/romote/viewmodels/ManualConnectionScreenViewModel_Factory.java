/*
 * Builds ManualConnectionScreenViewModel objects for dependency injection. Create stores four
 * providers, and each get() reads a Context, the I/O dispatcher, a DeviceManager and a
 * DeviceRepository from them in that order, then passes them to newInstance, which calls the
 * view-model constructor. Nothing is cached, so every get() returns a new view model.
 */
package wseemann.media.romote.viewmodels;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import wseemann.media.romote.device.DeviceManager;
import wseemann.media.romote.device.DeviceRepository;

public final class ManualConnectionScreenViewModel_Factory implements Factory<ManualConnectionScreenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private ManualConnectionScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ManualConnectionScreenViewModel get() {
    // Each call asks all four providers again; whether the DeviceManager and DeviceRepository are
    // shared with other screens depends on how those providers are scoped.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), deviceManagerProvider.get(), deviceRepositoryProvider.get());
  }

  public static ManualConnectionScreenViewModel_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ManualConnectionScreenViewModel_Factory(contextProvider, ioDispatcherProvider, deviceManagerProvider, deviceRepositoryProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model directly,
   * with arguments in constructor order.
   */
  public static ManualConnectionScreenViewModel newInstance(Context context,
      CoroutineDispatcher ioDispatcher, DeviceManager deviceManager,
      DeviceRepository deviceRepository) {
    return new ManualConnectionScreenViewModel(context, ioDispatcher, deviceManager, deviceRepository);
  }
}
