/*
 * Dagger factory for ActivityResultPublisher, which takes no dependencies. get and newInstance
 * both build a new publisher on every call. create always returns one shared factory, held by a
 * nested holder class.
 */
package biz.selmedex.sfa.data.publishers;

import dagger.internal.Factory;

public final class ActivityResultPublisher_Factory implements Factory<ActivityResultPublisher> {
  @Override
  public ActivityResultPublisher get() {
    return newInstance();
  }

  public static ActivityResultPublisher_Factory create() {
    return ActivityResultPublisherFactoryHolder.getInstance();
  }

  public static ActivityResultPublisher newInstance() {
    return new ActivityResultPublisher();
  }

  public static final class ActivityResultPublisherFactoryHolder {
    public static final ActivityResultPublisher_Factory INSTANCE = new ActivityResultPublisher_Factory();

    public static ActivityResultPublisher_Factory getInstance() {
      return INSTANCE;
    }
  }
}
