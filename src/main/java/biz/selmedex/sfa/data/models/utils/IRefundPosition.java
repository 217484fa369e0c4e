/*
 * An IPosition that also exposes a comment string.
 */
package biz.selmedex.sfa.data.models.utils;

public interface IRefundPosition extends IPosition
{
    String getComment();
}
