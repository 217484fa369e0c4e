/*
 * Contract for models exposing a String identifier.
 */
package biz.selmedex.sfa.data.models.interfaces;

public interface UniqueModel {

    String getId();

}
