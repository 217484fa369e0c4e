/*
 * Declares no fields or methods, so its instances carry no state.
 */
package biz.selmedex.sfa.core.utils;

public class NullOptional {

}
