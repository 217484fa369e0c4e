/*
 * Integer codes for a question's value type; questions of type TYPE_BOOLEAN get a default value.
 */
package biz.selmedex.sfa.useCases.survey.models;

public interface EntityDataType {

    int TYPE_STRING = 0;
    int TYPE_DOUBLE = 1;
    int TYPE_DATE_TIME = 2;
    int TYPE_INTEGER = 3;
    int TYPE_BOOLEAN = 4;
    int TYPE_CATEGORY = 5;
}
