/*
 * Two-way contract between nested model objects and their JSON string form.
 */
package biz.selmedex.sfa.data.models.utils;

public interface InnerModelsConverter {
    void convertInnerModelsToJSON();

    void convertJsonsToInnerModels();
}
