/*
 * Holds one server response that lists string values under sixteen fixed categories, from brands
 * to tradeOutlets. Each category is read from the JSON key given in its Gson annotation. The class
 * has no logic of its own: it is filled by deserialization or by its setters and read through its
 * getters. PaginationDeletedDataResponse wraps it as the data part of one paged response.
 */
package biz.selmedex.sfa.data.models.models.synchronization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeletedDataResponse {

    @Expose
    @SerializedName("brands")
    private List<String> brands = null;

    @Expose
    @SerializedName("checkInTypes")
    private List<String> checkInTypes = null;

    @Expose
    @SerializedName("equipments")
    private List<String> equipments = null;

    @Expose
    @SerializedName("groups")
    private List<String> groups = null;

    @Expose
    @SerializedName("indicatorUnitValues")
    private List<String> indicatorUnitValues = null;

    @Expose
    @SerializedName("orders")
    private List<String> orders = null;

    @Expose
    @SerializedName("personalPrices")
    private List<String> personalPrices = null;

    @Expose
    @SerializedName("productPrices")
    private List<String> productPrices = null;

    @Expose
    @SerializedName("products")
    private List<String> products = null;

    @Expose
    @SerializedName("promoOffers")
    private List<String> promoOffers = null;

    @Expose
    @SerializedName("refunds")
    private List<String> refunds = null;

    @Expose
    @SerializedName("relationships")
    private List<String> relationships = null;

    @Expose
    @SerializedName("reports")
    private List<String> reports = null;

    @Expose
    @SerializedName("routeItems")
    private List<String> routeItems = null;

    @Expose
    @SerializedName("tasks")
    private List<String> tasks = null;

    @Expose
    @SerializedName("tradeOutlets")
    private List<String> tradeOutlets = null;

    /**
     * The getters return the stored list itself, not a copy, so a caller that adds or removes
     * items changes this response too. Any getter may return null, so callers must check before
     * iterating.
     */
    public List<String> getBrands() {
        return brands;
    }

    public List<String> getCheckInTypes() {
        return checkInTypes;
    }

    public List<String> getEquipments() {
        return equipments;
    }

    public List<String> getGroups() {
        return groups;
    }

    public List<String> getIndicatorUnitValues() {
        return indicatorUnitValues;
    }

    public List<String> getOrders() {
        return orders;
    }

    public List<String> getPersonalPrices() {
        return personalPrices;
    }

    public List<String> getProductPrices() {
        return productPrices;
    }

    public List<String> getProducts() {
        return products;
    }

    public List<String> getPromoOffers() {
        return promoOffers;
    }

    public List<String> getRefunds() {
        return refunds;
    }

    public List<String> getRelationships() {
        return relationships;
    }

    public List<String> getReports() {
        return reports;
    }

    public List<String> getRouteItems() {
        return routeItems;
    }

    public List<String> getTasks() {
        return tasks;
    }

    public List<String> getTradeOutlets() {
        return tradeOutlets;
    }

    /**
     * The setters keep the passed reference as it is, with no copy and no null check. Passing null
     * puts a category back into the same state as a missing JSON key.
     */
    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public void setCheckInTypes(List<String> checkInTypes) {
        this.checkInTypes = checkInTypes;
    }

    public void setEquipments(List<String> equipments) {
        this.equipments = equipments;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public void setIndicatorUnitValues(List<String> indicatorUnitValues) {
        this.indicatorUnitValues = indicatorUnitValues;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPersonalPrices(List<String> personalPrices) {
        this.personalPrices = personalPrices;
    }

    public void setProductPrices(List<String> productPrices) {
        this.productPrices = productPrices;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public void setPromoOffers(List<String> promoOffers) {
        this.promoOffers = promoOffers;
    }

    public void setRefunds(List<String> refunds) {
        this.refunds = refunds;
    }

    public void setRelationships(List<String> relationships) {
        this.relationships = relationships;
    }

    public void setReports(List<String> reports) {
        this.reports = reports;
    }

    public void setRouteItems(List<String> routeItems) {
        this.routeItems = routeItems;
    }

    public void setTasks(List<String> tasks) {
        this.tasks = tasks;
    }

    public void setTradeOutlets(List<String> tradeOutlets) {
        this.tradeOutlets = tradeOutlets;
    }

    @Override
    public String toString() {
        // Prints the categories in an order different from the field declarations. A null list
        // prints as null, and a filled list prints through its own toString, for example [a, b].
        return "DeletedDataResponse{" +
                "routeItems=" + routeItems +
                ", products=" + products +
                ", productPrices=" + productPrices +
                ", tradeOutlets=" + tradeOutlets +
                ", indicatorUnitValues=" + indicatorUnitValues +
                ", reports=" + reports +
                ", promoOffers=" + promoOffers +
                ", tasks=" + tasks +
                ", groups=" + groups +
                ", orders=" + orders +
                ", checkInTypes=" + checkInTypes +
                ", refunds=" + refunds +
                ", relationships=" + relationships +
                ", personalPrices=" + personalPrices +
                ", brands=" + brands +
                ", equipments=" + equipments +
                '}';
    }
}
