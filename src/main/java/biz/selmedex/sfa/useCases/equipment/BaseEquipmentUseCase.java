/*
 * Holds the DataProvider callback that equipment use cases hand their results to; subclasses read
 * it through getDataProvider.
 */
package biz.selmedex.sfa.useCases.equipment;

public class BaseEquipmentUseCase<T> {

    public DataProvider<T> dataProvider;

    public BaseEquipmentUseCase(DataProvider<T> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public DataProvider<T> getDataProvider() {
        return dataProvider;
    }
}
