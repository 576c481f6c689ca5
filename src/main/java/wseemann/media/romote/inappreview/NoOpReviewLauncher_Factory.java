/*
 * Supplies NoOpReviewLauncher objects; since the launcher takes no dependencies, create always
 * returns one shared factory held in a lazily loaded holder class, while get() still builds a new
 * launcher per call.
 */
package wseemann.media.romote.inappreview;

import dagger.internal.Factory;

public final class NoOpReviewLauncher_Factory implements Factory<NoOpReviewLauncher> {
  @Override
  public NoOpReviewLauncher get() {
    return newInstance();
  }

  public static NoOpReviewLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpReviewLauncher newInstance() {
    return new NoOpReviewLauncher();
  }

  private static final class InstanceHolder {
    static final NoOpReviewLauncher_Factory INSTANCE = new NoOpReviewLauncher_Factory();
  }
}
