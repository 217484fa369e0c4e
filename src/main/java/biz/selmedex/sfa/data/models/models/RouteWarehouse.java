/*
 * Gson model for one warehouse entry of a route, holding a warehouse id and an orderIndex.
 */
package biz.selmedex.sfa.data.models.models;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteWarehouse implements UniqueModel {

    @Expose
    @SerializedName("warehouseId")
    public String warehouseId;
    /**
     * Integer rather than int, so it is null when the JSON omits it.
     */
    @Expose
    @SerializedName("orderIndex")
    public Integer orderIndex;

    /**
     * Returns warehouseId as the UniqueModel id, so two entries for the same warehouse report the
     * same id whatever their orderIndex.
     */
    @Override
    public String getId() {
        return warehouseId;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
