/*
 * Serializes to JSON and loads from it, reporting success as a boolean.
 */
package biz.selmedex.sfa.data.models.utils;

public interface SimpleJsonConverter {
    String toJson();

    boolean fromJson(String json);
}
