/*
 * Builds SettingsScreenViewModel instances for Dagger from three providers. create wraps the
 * providers in a factory, get asks each provider for a value, and newInstance passes the values to
 * the constructor in order: io dispatcher, device manager, app preferences.
 */
package wseemann.media.romote.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import wseemann.media.romote.device.DeviceManager;
import wseemann.media.romote.preferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsScreenViewModel_Factory implements Factory<SettingsScreenViewModel> {
  // Only an io dispatcher is taken here. There is no main dispatcher or Context, unlike the remote
  // screen factory.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private SettingsScreenViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SettingsScreenViewModel get() {
    // Each call builds a new view model, and the providers are read in constructor order.
    return newInstance(ioDispatcherProvider.get(), deviceManagerProvider.get(), appPreferencesProvider.get());
  }

  public static SettingsScreenViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // The constructor is private, so this method is the only way to obtain a factory.
    return new SettingsScreenViewModel_Factory(ioDispatcherProvider, deviceManagerProvider, appPreferencesProvider);
  }

  public static SettingsScreenViewModel newInstance(CoroutineDispatcher ioDispatcher,
      DeviceManager deviceManager, AppPreferences appPreferences) {
    return new SettingsScreenViewModel(ioDispatcher, deviceManager, appPreferences);
  }
}
