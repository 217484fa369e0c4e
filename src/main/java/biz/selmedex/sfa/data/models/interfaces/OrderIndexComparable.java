/*
 * Contract for models exposing a boxed Integer order index.
 */
package biz.selmedex.sfa.data.models.interfaces;

public interface OrderIndexComparable {
    Integer getOrderIndex();
}
