/*
 * Dagger factory that builds ContactPublisher with no arguments, and each get call returns a new
 * object. create hands back a single shared factory, created when the holder class is first
 * loaded.
 */
package biz.selmedex.sfa.data.publishers;

import dagger.internal.Factory;

public final class ContactPublisher_Factory implements Factory<ContactPublisher> {
  @Override
  public ContactPublisher get() {
    return newInstance();
  }

  public static ContactPublisher_Factory create() {
    return ContactPublisherFactoryHolder.getInstance();
  }

  public static ContactPublisher newInstance() {
    return new ContactPublisher();
  }

  public static final class ContactPublisherFactoryHolder {
    public static final ContactPublisher_Factory INSTANCE = new ContactPublisher_Factory();

    public static ContactPublisher_Factory getInstance() {
      return INSTANCE;
    }
  }
}
