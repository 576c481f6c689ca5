/*
 * Turns a NoOpReviewLauncher into the ReviewLauncher handed out through this factory. Each get
 * takes a NoOpReviewLauncher from its provider and passes it through
 * InAppReviewModule.INSTANCE.provideReviewLauncher. The module's result is returned typed as the
 * ReviewLauncher interface.
 */
package wseemann.media.romote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.inappreview.NoOpReviewLauncher;
import wseemann.media.romote.inappreview.ReviewLauncher;

public final class InAppReviewModule_ProvideReviewLauncherFactory implements Factory<ReviewLauncher> {
  /**
   * Asked on every get call, so this factory holds no launcher of its own.
   */
  private final Provider<NoOpReviewLauncher> noOpReviewLauncherProvider;

  private InAppReviewModule_ProvideReviewLauncherFactory(
      Provider<NoOpReviewLauncher> noOpReviewLauncherProvider) {
    this.noOpReviewLauncherProvider = noOpReviewLauncherProvider;
  }

  @Override
  public ReviewLauncher get() {
    return provideReviewLauncher(noOpReviewLauncherProvider.get());
  }

  public static InAppReviewModule_ProvideReviewLauncherFactory create(
      Provider<NoOpReviewLauncher> noOpReviewLauncherProvider) {
    return new InAppReviewModule_ProvideReviewLauncherFactory(noOpReviewLauncherProvider);
  }

  public static ReviewLauncher provideReviewLauncher(NoOpReviewLauncher noOpReviewLauncher) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.INSTANCE.provideReviewLauncher(noOpReviewLauncher));
  }
}
