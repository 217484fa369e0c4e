/*
 * Supplies new ImageToAdapterModelMapper objects, which take no dependencies; create() always
 * returns one shared factory.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import dagger.internal.Factory;

public final class ImageToAdapterModelMapper_Factory implements Factory<ImageToAdapterModelMapper> {
  @Override
  public ImageToAdapterModelMapper get() {
    return newInstance();
  }

  public static ImageToAdapterModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ImageToAdapterModelMapper newInstance() {
    return new ImageToAdapterModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, following Java class initialisation, so the
     * shared factory needs no locking.
     */
    public static final ImageToAdapterModelMapper_Factory INSTANCE = new ImageToAdapterModelMapper_Factory();

    public static ImageToAdapterModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
