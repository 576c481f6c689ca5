/*
 * Wraps SharedPreferences into an AppPreferences through
 * PreferencesModule.INSTANCE.provideAppPreferences. create keeps the preferences provider, and
 * each get call reads from it and forwards the value. The static provideAppPreferences can be
 * called directly with a SharedPreferences already in hand.
 */
package wseemann.media.romote.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.preferences.AppPreferences;

public final class PreferencesModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  /**
   * Read once per get; the factory stores no SharedPreferences itself.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PreferencesModule_ProvideAppPreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(sharedPreferencesProvider.get());
  }

  public static PreferencesModule_ProvideAppPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesModule_ProvideAppPreferencesFactory(sharedPreferencesProvider);
  }

  public static AppPreferences provideAppPreferences(SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides rejects a null result from the module with an exception instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideAppPreferences(sharedPreferences));
  }
}
