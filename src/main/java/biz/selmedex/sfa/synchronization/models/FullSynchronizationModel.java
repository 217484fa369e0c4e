/*
 * Bundles every kind of locally recorded data into one mutable object: check-ins, orders split
 * into new, updated and removed, payments, contacts split the same way, product rests, photos,
 * store checks, survey answers, tasks and task comments, equipment checks, canceled invoices and
 * orders, refunds, geo requests, trade outlets and route items. Each list starts as an empty
 * ArrayList, so a new instance has no null lists until a setter is passed null. The fields are
 * public and also reachable through getters and setters. Getters hand back the live list, not a
 * copy, so a caller that adds to a returned list changes this model directly.
 */
package biz.selmedex.sfa.synchronization.models;

import biz.selmedex.sfa.data.database.entity.RouteItemLocal;
import biz.selmedex.sfa.data.database.entity.TradeOutletLocal;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no constructor logic: all state comes from the field initializers and whatever callers add
 * or set afterwards.
 */
public class FullSynchronizationModel {
    /**
     * Created eagerly so that a fresh model can be filled with add() calls without null checks.
     */
    public ArrayList<CheckInSync> checkInModels = new ArrayList<>();
    /**
     * The same OrderSync type sits in newOrders, updateOrders and removedOrders, so the list an
     * order is placed in is the only mark of what happened to it.
     */
    public ArrayList<OrderSync> newOrders = new ArrayList<>();
    public ArrayList<OrderSync> updateOrders = new ArrayList<>();
    public ArrayList<OrderSync> removedOrders = new ArrayList<>();
    public ArrayList<PaymentSync> payments = new ArrayList<>();
    /**
     * Contacts are split the same way as orders: the list a ContactSync is in, not a field of it,
     * tells whether it is new, updated or removed.
     */
    public ArrayList<ContactSync> newContacts = new ArrayList<>();
    public ArrayList<ContactSync> updatedContacts = new ArrayList<>();
    public ArrayList<ContactSync> removedContacts = new ArrayList<>();
    /**
     * Holds plain Product objects rather than a dedicated sync wrapper.
     */
    public ArrayList<Product> rests = new ArrayList<>();
    public ArrayList<PhotoSync> photos = new ArrayList<>();
    /**
     * Declared as List rather than ArrayList, so setStoreChecks accepts any List implementation,
     * while setters of the ArrayList-typed fields accept only an ArrayList.
     */
    public List<StoreCheckSync> storeChecks = new ArrayList<>();
    public ArrayList<SurveyAnswer> surveyAnswers = new ArrayList<>();
    public ArrayList<Task> tasks = new ArrayList<>();
    public ArrayList<TaskComment> taskComments = new ArrayList<>();
    public List<EquipmentCheck> equipmentChecks = new ArrayList<>();
    public List<CanceledInvoiceSync> canceledInvoices = new ArrayList<>();
    public List<CanceledOrderSync> canceledOrders = new ArrayList<>();
    public List<RefundSync> newRefunds = new ArrayList<>();
    public List<GeoRequestSync> geoRequestSyncs = new ArrayList<>();
    /**
     * tradeOutletsLocal and routeItemsLocal carry database entity types directly instead of sync
     * models.
     */
    public List<TradeOutletLocal> tradeOutletsLocal = new ArrayList<>();
    public List<RouteItemLocal> routeItemsLocal = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes made through the result are seen by every other
     * holder of this model.
     */
    public List<CanceledInvoiceSync> getCanceledInvoices() {
        return canceledInvoices;
    }

    /**
     * Replaces the list reference outright; passing null makes the getter return null and makes
     * toString print "null" for this entry.
     */
    public void setCanceledInvoices(List<CanceledInvoiceSync> canceledInvoices) {
        this.canceledInvoices = canceledInvoices;
    }

    public List<CanceledOrderSync> getCanceledOrders() {
        return canceledOrders;
    }

    public void setCanceledOrders(List<CanceledOrderSync> canceledOrders) {
        this.canceledOrders = canceledOrders;
    }

    /**
     * Typed as ArrayList, unlike the List-typed getters, so callers can rely on ArrayList methods
     * here.
     */
    public ArrayList<CheckInSync> getCheckInModels() {
        return checkInModels;
    }

    /**
     * Takes ownership of the given list; later changes by the caller to that list show up in this
     * model.
     */
    public void setCheckInModels(ArrayList<CheckInSync> checkInModels) {
        this.checkInModels = checkInModels;
    }

    public List<EquipmentCheck> getEquipmentChecks() {
        return equipmentChecks;
    }

    public void setEquipmentChecks(List<EquipmentCheck> equipmentChecks) {
        this.equipmentChecks = equipmentChecks;
    }

    public List<GeoRequestSync> getGeoRequestSyncs() {
        return geoRequestSyncs;
    }

    public void setGeoRequestSyncs(List<GeoRequestSync> geoRequestSyncs) {
        this.geoRequestSyncs = geoRequestSyncs;
    }

    public ArrayList<ContactSync> getNewContacts() {
        return newContacts;
    }

    public void setNewContacts(ArrayList<ContactSync> newContacts) {
        this.newContacts = newContacts;
    }

    public ArrayList<OrderSync> getNewOrders() {
        return newOrders;
    }

    public void setNewOrders(ArrayList<OrderSync> newOrders) {
        this.newOrders = newOrders;
    }

    public List<RefundSync> getNewRefunds() {
        return newRefunds;
    }

    public void setNewRefunds(List<RefundSync> newRefunds) {
        this.newRefunds = newRefunds;
    }

    public ArrayList<PaymentSync> getPayments() {
        return payments;
    }

    public void setPayments(ArrayList<PaymentSync> payments) {
        this.payments = payments;
    }

    public ArrayList<PhotoSync> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<PhotoSync> photos) {
        this.photos = photos;
    }

    public ArrayList<ContactSync> getRemovedContacts() {
        return removedContacts;
    }

    public void setRemovedContacts(ArrayList<ContactSync> removedContacts) {
        this.removedContacts = removedContacts;
    }

    public ArrayList<OrderSync> getRemovedOrders() {
        return removedOrders;
    }

    public void setRemovedOrders(ArrayList<OrderSync> removedOrders) {
        this.removedOrders = removedOrders;
    }

    public ArrayList<Product> getRests() {
        return rests;
    }

    public void setRests(ArrayList<Product> rests) {
        this.rests = rests;
    }

    public List<RouteItemLocal> getRouteItemsLocal() {
        return routeItemsLocal;
    }

    public void setRouteItemsLocal(List<RouteItemLocal> routeItemsLocal) {
        this.routeItemsLocal = routeItemsLocal;
    }

    public List<StoreCheckSync> getStoreChecks() {
        return storeChecks;
    }

    public void setStoreChecks(List<StoreCheckSync> storeChecks) {
        this.storeChecks = storeChecks;
    }

    public ArrayList<SurveyAnswer> getSurveyAnswers() {
        return surveyAnswers;
    }

    public void setSurveyAnswers(ArrayList<SurveyAnswer> surveyAnswers) {
        this.surveyAnswers = surveyAnswers;
    }

    public ArrayList<TaskComment> getTaskComments() {
        return taskComments;
    }

    public void setTaskComments(ArrayList<TaskComment> taskComments) {
        this.taskComments = taskComments;
    }

    public ArrayList<Task> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<Task> tasks) {
        this.tasks = tasks;
    }

    public List<TradeOutletLocal> getTradeOutletsLocal() {
        return tradeOutletsLocal;
    }

    public void setTradeOutletsLocal(List<TradeOutletLocal> tradeOutletsLocal) {
        this.tradeOutletsLocal = tradeOutletsLocal;
    }

    public ArrayList<OrderSync> getUpdateOrders() {
        return updateOrders;
    }

    public void setUpdateOrders(ArrayList<OrderSync> updateOrders) {
        this.updateOrders = updateOrders;
    }

    public ArrayList<ContactSync> getUpdatedContacts() {
        return updatedContacts;
    }

    public void setUpdatedContacts(ArrayList<ContactSync> updatedContacts) {
        this.updatedContacts = updatedContacts;
    }

    /**
     * Prints every list through its own toString, so the output grows with the number of elements
     * and shows whatever each element's toString gives.
     */
    @Override
    public String toString() {
        return "FullSynchronizationModel{" +
                "checkInModels=" + checkInModels +
                ", newOrders=" + newOrders +
                ", updateOrders=" + updateOrders +
                ", removedOrders=" + removedOrders +
                ", payments=" + payments +
                ", newContacts=" + newContacts +
                ", updatedContacts=" + updatedContacts +
                ", removedContacts=" + removedContacts +
                ", rests=" + rests +
                ", photos=" + photos +
                ", storeChecks=" + storeChecks +
                ", surveyAnswers=" + surveyAnswers +
                ", tasks=" + tasks +
                ", taskComments=" + taskComments +
                ", equipmentChecks=" + equipmentChecks +
                ", canceledInvoices=" + canceledInvoices +
                ", canceledOrders=" + canceledOrders +
                ", newRefunds=" + newRefunds +
                ", geoRequestSyncs=" + geoRequestSyncs +
                ", tradeOutletsLocal=" + tradeOutletsLocal +
                ", routeItemsLocal=" + routeItemsLocal +
                '}';
    }
}
