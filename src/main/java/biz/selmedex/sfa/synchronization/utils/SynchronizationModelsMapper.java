/*
 * Turns lists of local entities into SynchronizationModel wrappers for upload. Each save method
 * walks its list in order and appends one wrapper per element to the caller's result list, which
 * is never cleared. A wrapper holds the element, a Constants type tag and the element's id.
 * savePhotos differs: it builds a PhotoSync from the first photo only, with the image read from
 * disk as Base64. The two methods for locally created route items and trade outlets are static;
 * the rest need an instance.
 */
package biz.selmedex.sfa.synchronization.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ImageUtils;
import biz.selmedex.sfa.data.database.entity.RouteItemLocal;
import biz.selmedex.sfa.data.database.entity.TradeOutletLocal;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.GeoCoordinate;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.synchronization.models.CanceledInvoiceSync;
import biz.selmedex.sfa.synchronization.models.CanceledOrderSync;
import biz.selmedex.sfa.synchronization.models.CheckInSync;
import biz.selmedex.sfa.synchronization.models.ContactSync;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.synchronization.models.OrderSync;
import biz.selmedex.sfa.synchronization.models.PaymentSync;
import biz.selmedex.sfa.synchronization.models.PhotoSync;
import biz.selmedex.sfa.synchronization.models.RefundSync;
import biz.selmedex.sfa.synchronization.models.StoreCheckSync;
import biz.selmedex.sfa.synchronization.models.SyncModel;
import biz.selmedex.sfa.synchronization.models.SynchronizationModel;

import java.util.List;

public class SynchronizationModelsMapper {

    /**
     * Static, so callers need no mapper; each RouteItemLocal is tagged ROUTE_ITEM and keyed by its
     * own id.
     */
    public static void saveRouteItemsLocal(List<SynchronizationModel<SyncModel>> result, List<RouteItemLocal> routeItemsLocal) {
        for (RouteItemLocal routeItemLocal : routeItemsLocal) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(routeItemLocal, Constants.ROUTE_ITEM, routeItemLocal.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Same pattern with the TRADE_OUTLET tag; an empty list leaves result unchanged, and a null
     * list throws in the for-each.
     */
    public static void saveTradeOutletsLocal(List<SynchronizationModel<SyncModel>> result, List<TradeOutletLocal> tradeOutletsLocal) {
        for (TradeOutletLocal tradeOutletLocal : tradeOutletsLocal) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(tradeOutletLocal, Constants.TRADE_OUTLET, tradeOutletLocal.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Canceled invoices are tagged CANCELED_INVOICE; duplicates in the input give duplicate
     * wrappers, since nothing is checked.
     */
    public void saveCanceledInvoices(List<SynchronizationModel<SyncModel>> result, List<CanceledInvoiceSync> canceledInvoices) {
        for (CanceledInvoiceSync canceledInvoice : canceledInvoices) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(canceledInvoice, Constants.CANCELED_INVOICE, canceledInvoice.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Canceled orders get CANCELED_ORDER, so they can be told apart in result from orders added by
     * saveOrders.
     */
    public void saveCanceledOrders(List<SynchronizationModel<SyncModel>> result, List<CanceledOrderSync> canceledOrders) {
        for (CanceledOrderSync canceledOrder : canceledOrders) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(canceledOrder, Constants.CANCELED_ORDER, canceledOrder.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Each check-in is wrapped with CHECK_IN; two check-ins grow result by two, in input order.
     */
    public void saveCheckIn(List<SynchronizationModel<SyncModel>> result, List<CheckInSync> checkInSyncs) {
        for (CheckInSync checkInSync : checkInSyncs) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(checkInSync, Constants.CHECK_IN, checkInSync.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Contacts are tagged CONTACT and keyed by ContactSync.getId.
     */
    public void saveContacts(List<SynchronizationModel<SyncModel>> result, List<ContactSync> contactSyncs) {
        for (ContactSync contactSync : contactSyncs) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(contactSync, Constants.CONTACT, contactSync.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * The EquipmentCheck entity itself is wrapped, with the EQUIPMENT_CHECK tag, rather than a
     * separate sync model.
     */
    public void saveEquipmentChecks(List<SynchronizationModel<SyncModel>> result, List<EquipmentCheck> equipmentChecks) {
        for (EquipmentCheck equipmentCheck : equipmentChecks) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(equipmentCheck, Constants.EQUIPMENT_CHECK, equipmentCheck.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Geo requests are tagged GEO_REQUEST.
     */
    public void saveGeoRequests(List<SynchronizationModel<SyncModel>> result, List<GeoRequestSync> geoRequestSyncs) {
        for (GeoRequestSync geoRequestSync : geoRequestSyncs) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(geoRequestSync, Constants.GEO_REQUEST, geoRequestSync.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Orders are appended with the ORDER tag.
     */
    public void saveOrders(List<SynchronizationModel<SyncModel>> result, List<OrderSync> orderSyncs) {
        for (OrderSync orderSync : orderSyncs) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(orderSync, Constants.ORDER, orderSync.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Payments are appended with the PAYMENT tag.
     */
    public void savePayments(List<SynchronizationModel<SyncModel>> result, List<PaymentSync> paymentSyncs) {
        for (PaymentSync paymentSync : paymentSyncs) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(paymentSync, Constants.PAYMENT, paymentSync.getId());
            result.add(synchronizationModel);
        }
    }

    public void savePhotos(List<SynchronizationModel<SyncModel>> result, List<Photo> photos) {
        // An empty list returns at once, so no model is added.
        if (photos.isEmpty()) {
            return;
        }
        // Only the first photo is read, so a list of three photos adds one model and the other two
        // are not touched.
        Photo photo = photos.get(0);
        PhotoSync photoSync = new PhotoSync();
        photoSync.setId(photo.getId());
        photoSync.setTradeOutletId(photo.getTradeOutletId());
        GeoCoordinate geoCoordinate = new GeoCoordinate();
        geoCoordinate.setLatitude(photo.getLatitude());
        geoCoordinate.setLongitude(photo.getLongitude());
        photoSync.setGeoCoordinate(geoCoordinate);
        // The time is converted to ISO 8601 exactly as in SendSinglePhotoService.toPhotoSync, so
        // both upload paths send the same field layout.
        photoSync.setCreatedDate(DateUtils.fromTimestampToIso8601(photo.getTime()));
        photoSync.setTypeId(photo.getCategory());
        // Decodes the whole file into memory; a missing or undecodable file gives null.
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
        // With no bitmap, the PhotoSync is still added, just without content.
        if (bitmap != null) {
            photoSync.setContent(ImageUtils.getBase64Photo(bitmap));
        }
        // The wrapper's id comes from photoSync, which was set from the photo's id above.
        SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(photoSync, Constants.PHOTO, photoSync.getId());
        result.add(synchronizationModel);
    }

    /**
     * Refunds get the REFUND tag.
     */
    public void saveRefunds(List<SynchronizationModel<SyncModel>> result, List<RefundSync> refundSyncs) {
        for (RefundSync refundSync : refundSyncs) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(refundSync, Constants.REFUND, refundSync.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Store checks get the STORE_CHECK tag.
     */
    public void saveStoreChecks(List<SynchronizationModel<SyncModel>> result, List<StoreCheckSync> storeCheckSyncs) {
        for (StoreCheckSync storeCheck : storeCheckSyncs) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(storeCheck, Constants.STORE_CHECK, storeCheck.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Survey answers are tagged SURVEY.
     */
    public void saveSurveyAnswers(List<SynchronizationModel<SyncModel>> result, List<SurveyAnswer> surveyAnswers) {
        for (SurveyAnswer surveyAnswer : surveyAnswers) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(surveyAnswer, Constants.SURVEY, surveyAnswer.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Task comments use TASK_COMMENT, distinct from the TASK tag used for tasks below.
     */
    public void saveTaskComments(List<SynchronizationModel<SyncModel>> result, List<TaskComment> taskComments) {
        for (TaskComment taskComment : taskComments) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(taskComment, Constants.TASK_COMMENT, taskComment.getId());
            result.add(synchronizationModel);
        }
    }

    /**
     * Tasks are wrapped with TASK and their own id.
     */
    public void saveTasks(List<SynchronizationModel<SyncModel>> result, List<Task> tasks) {
        for (Task task : tasks) {
            SynchronizationModel<SyncModel> synchronizationModel = new SynchronizationModel<>(task, Constants.TASK, task.getId());
            result.add(synchronizationModel);
        }
    }
}
