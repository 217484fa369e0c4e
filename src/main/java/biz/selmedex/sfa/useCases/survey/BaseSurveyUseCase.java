/*
 * Base for survey use cases, holding the callback that receives loaded data of type T.
 */
package biz.selmedex.sfa.useCases.survey;

public abstract class BaseSurveyUseCase<T> {

    public DataProvider<T> dataProvider;

    public BaseSurveyUseCase(DataProvider<T> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public DataProvider<T> getDataProvider() {
        return dataProvider;
    }

}
