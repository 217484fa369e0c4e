/*
 * Dagger Factory for GridSorter, which takes no dependencies: create returns one shared factory
 * held lazily in InstanceHolder, and every get builds a new GridSorter.
 */
package biz.selmedex.sfa.calendarRef;

import dagger.internal.Factory;

public final class GridSorter_Factory implements Factory<GridSorter> {
  @Override
  public GridSorter get() {
    return newInstance();
  }

  public static GridSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GridSorter newInstance() {
    return new GridSorter();
  }

  public static final class InstanceHolder {
    public static final GridSorter_Factory INSTANCE = new GridSorter_Factory();
  }
}
