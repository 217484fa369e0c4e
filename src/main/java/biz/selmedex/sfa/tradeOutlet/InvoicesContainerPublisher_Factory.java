/*
 * Supplies InvoicesContainerPublisher instances to Dagger without any dependencies: create always
 * returns one shared factory, while each get or newInstance call builds a fresh publisher.
 */
package biz.selmedex.sfa.tradeOutlet;

import dagger.internal.Factory;

public final class InvoicesContainerPublisher_Factory implements Factory<InvoicesContainerPublisher> {
  @Override
  public InvoicesContainerPublisher get() {
    return newInstance();
  }

  public static InvoicesContainerPublisher_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InvoicesContainerPublisher newInstance() {
    return new InvoicesContainerPublisher();
  }

  /**
   * Holds the shared factory so it is built once, on first use of this holder class.
   */
  public static final class InstanceHolder {
    public static final InvoicesContainerPublisher_Factory INSTANCE = new InvoicesContainerPublisher_Factory();

    public static InvoicesContainerPublisher_Factory getInstance() {
      return INSTANCE;
    }
  }
}
