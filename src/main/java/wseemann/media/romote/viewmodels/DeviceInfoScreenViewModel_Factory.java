/*
 * Builds DeviceInfoScreenViewModel objects for dependency injection. Create stores five providers,
 * and each get() reads a Context, the I/O dispatcher, a DeviceManager, a DeviceRepository and a
 * SavedStateHandle from them in that order, then passes all five to newInstance, which runs the
 * view-model constructor. The factory caches nothing, so every get() builds a new view model, and
 * how the dependencies are shared depends only on how each provider is scoped.
 */
package wseemann.media.romote.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import wseemann.media.romote.device.DeviceManager;
import wseemann.media.romote.device.DeviceRepository;

public final class DeviceInfoScreenViewModel_Factory implements Factory<DeviceInfoScreenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Supplies the view model's SavedStateHandle, a key-value store from the Android lifecycle
   * library that is tied to this one view model and survives process recreation, so it must come
   * from the provider per instance rather than being shared.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceInfoScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceInfoScreenViewModel get() {
    // Arguments are read in the same order as newInstance's parameters; adding a dependency means
    // extending the fields, constructor, create, this call and newInstance together.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), deviceManagerProvider.get(), deviceRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceInfoScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceInfoScreenViewModel_Factory(contextProvider, ioDispatcherProvider, deviceManagerProvider, deviceRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds all five dependencies can build the view model directly.
   */
  public static DeviceInfoScreenViewModel newInstance(Context context,
      CoroutineDispatcher ioDispatcher, DeviceManager deviceManager, DeviceRepository deviceRepository,
      SavedStateHandle savedStateHandle) {
    return new DeviceInfoScreenViewModel(context, ioDispatcher, deviceManager, deviceRepository, savedStateHandle);
  }
}
