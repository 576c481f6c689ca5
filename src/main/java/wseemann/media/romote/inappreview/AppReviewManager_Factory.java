/*
 * Builds AppReviewManager objects for dependency injection. The private constructor stores two
 * providers handed to create, and each get() pulls one AppPreferences and one ReviewLauncher from
 * them and passes both to newInstance, which runs the constructor. Nothing is cached, so each
 * get() yields a new manager.
 */
package wseemann.media.romote.inappreview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import wseemann.media.romote.preferences.AppPreferences;

public final class AppReviewManager_Factory implements Factory<AppReviewManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ReviewLauncher> reviewLauncherProvider;

  private AppReviewManager_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ReviewLauncher> reviewLauncherProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.reviewLauncherProvider = reviewLauncherProvider;
  }

  @Override
  public AppReviewManager get() {
    // Both providers are asked on every call, so whether the preferences and launcher are shared
    // or fresh depends on how those providers are scoped, not on this factory.
    return newInstance(appPreferencesProvider.get(), reviewLauncherProvider.get());
  }

  public static AppReviewManager_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ReviewLauncher> reviewLauncherProvider) {
    return new AppReviewManager_Factory(appPreferencesProvider, reviewLauncherProvider);
  }

  public static AppReviewManager newInstance(AppPreferences appPreferences, ReviewLauncher reviewLauncher) {
    return new AppReviewManager(appPreferences, reviewLauncher);
  }
}
