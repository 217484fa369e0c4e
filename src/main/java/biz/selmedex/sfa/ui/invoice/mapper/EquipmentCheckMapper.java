/*
 * Builds an EquipmentAdapterModel from an EquipmentCheck. It formats the name through a string
 * resource, converts the UTC start date with DateUtils and derives a status label from the sync
 * flag. The overload that takes a map also sets the address for the check's trade outlet id.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.ui.invoice.model.invoice.EquipmentAdapterModel;

import java.util.Map;

public class EquipmentCheckMapper extends AdapterModelMapper<EquipmentCheck, EquipmentAdapterModel> {

    @Override
    public EquipmentAdapterModel mapToAdapterModel(EquipmentCheck equipmentCheck) {
        EquipmentAdapterModel adapterModel = new EquipmentAdapterModel();
        adapterModel.setId(equipmentCheck.getId());
        adapterModel.setVendorId(equipmentCheck.getVendorId());
        // The raw name is inserted into the equipment_name format string, using the application
        // instance's resources rather than a passed Context.
        String name = App.getInstance().getResources().getString(R.string.equipment_name, equipmentCheck.getName());
        adapterModel.setName(name);
        adapterModel.setTradeOutletId(equipmentCheck.getTradeOutletId());
        adapterModel.setComment(equipmentCheck.getComment());
        adapterModel.setCount(equipmentCheck.getCount());
        adapterModel.setDateFromUtc(DateUtils.fromUTCtoIso8601(equipmentCheck.getDateFromUtc()));
        adapterModel.setPhotoIds(equipmentCheck.getPhotoIds());
        // The status is only a display label: synced checks get the sent text, all others the
        // not-sent text.
        final String status = equipmentCheck.isSynced() ?
                App.getInstance().getResources().getString(R.string.sent) :
                App.getInstance().getResources().getString(R.string.order_not_sent);
        adapterModel.setStatus(status);
        return adapterModel;
    }

    @Override
    public EquipmentAdapterModel mapToAdapterModel(EquipmentCheck equipmentCheck, Map<String, String> tradeOutletIdAddressMap) {
        EquipmentAdapterModel equipmentAdapterModel = mapToAdapterModel(equipmentCheck);
        // A trade outlet id missing from the map gives a null address.
        equipmentAdapterModel.setAddress(tradeOutletIdAddressMap.get(equipmentCheck.getTradeOutletId()));
        return equipmentAdapterModel;
    }
}
