/*
 * Copies a Document's fields one to one into a new DocumentAdapterModel for display. The overload
 * that takes a map reuses that copy and adds the address found for the document's trade outlet id.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.ui.invoice.model.invoice.DocumentAdapterModel;

import java.util.Map;

public class DocumentMapper extends AdapterModelMapper<Document, DocumentAdapterModel> {

    @Override
    public DocumentAdapterModel mapToAdapterModel(Document document) {
        // The document must not be null. Each field is copied as it is, with no conversion or
        // formatting.
        DocumentAdapterModel adapterModel = new DocumentAdapterModel();
        adapterModel.setId(document.getId());
        adapterModel.setVendorId(document.getVendorId());
        adapterModel.setName(document.getName());
        adapterModel.setNumber(document.getNumber());
        adapterModel.setTradeOutletId(document.getTradeOutletId());
        adapterModel.setSum(document.getSum());
        adapterModel.setTypeId(document.getTypeId());
        adapterModel.setActive(document.getActive());
        adapterModel.setDateFrom(document.getDateFrom());
        adapterModel.setDateTill(document.getDateTill());
        adapterModel.setSum(document.getSum());
        return adapterModel;
    }

    @Override
    public DocumentAdapterModel mapToAdapterModel(Document document, Map<String, String> tradeOutletIdAddressMap) {
        final DocumentAdapterModel documentAdapterModel = mapToAdapterModel(document);
        // A trade outlet id missing from the map gives a null address. The map itself must not be
        // null.
        documentAdapterModel.setAddress(tradeOutletIdAddressMap.get(document.getTradeOutletId()));
        return documentAdapterModel;
    }
}
