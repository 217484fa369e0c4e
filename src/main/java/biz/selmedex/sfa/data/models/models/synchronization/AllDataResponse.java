/*
 * Holds the whole result of one synchronization download as plain data: one Settings object plus
 * one list per kind of reference or transactional record. Each field is bound to a JSON key by
 * @SerializedName, so Gson can build the object from a response body in one pass. Gson's
 * reflective adapter writes the fields directly, so parsing does not go through the setters; the
 * getters and setters serve code that reads the lists out later or assembles a response by hand. A
 * list whose key is absent from the JSON stays null, so every getter result needs a null check
 * before iterating. No field is derived from another and no call order is required; toString joins
 * the fields' own string forms into one line.
 */
package biz.selmedex.sfa.data.models.models.synchronization;

import biz.selmedex.sfa.data.api.models.ProvinceModel;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Brandline;
import biz.selmedex.sfa.data.models.models.BrandlineGroup;
import biz.selmedex.sfa.data.models.models.CheckInType;
import biz.selmedex.sfa.data.models.models.Currency;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.DocumentType;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoiceStatus;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderStatus;
import biz.selmedex.sfa.data.models.models.OrderTotals;
import biz.selmedex.sfa.data.models.models.Packaging;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.PaymentStatus;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.Post;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.models.TradeNetwork;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletCategory;
import biz.selmedex.sfa.data.models.models.TradeOutletFormat;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoType;
import biz.selmedex.sfa.data.models.models.TradeOutletProductSet;
import biz.selmedex.sfa.data.models.models.TradeOutletPromoOffer;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.indicator.Indicator;
import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnit;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutlet;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;
import biz.selmedex.sfa.data.models.models.report.AltReport;
import biz.selmedex.sfa.data.models.models.report.Report;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.data.models.models.survey.TradeOutletSurvey;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.models.OrderIndexedProperty;
import biz.selmedex.sfa.promoOffers2.PromoOffer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one runs the field initializers
 * and leaves every field null until Gson or a setter fills it. Instances are mutable and have no
 * synchronization, so threads that set and read the same field must coordinate among themselves.
 */
public class AllDataResponse {

    /**
     * The only field that is not a list: the "settings" key maps to a single Settings object,
     * which stays null when the key is missing from the payload.
     */
    @SerializedName("settings")
    @Expose
    private Settings settings;

    @SerializedName("groups")
    @Expose
    private List<Group> groups = null;

    @SerializedName("tradeOutletProductSets")
    @Expose
    private List<TradeOutletProductSet> tradeOutletProductSets = null;

    @SerializedName("brands")
    @Expose
    private List<Brand> brands = null;

    /**
     * The key "promoOffers" fills a list of PromoOffer2, a type from a different package than the
     * other models. The getter and setter use the same element type, so changing the class means
     * changing all three together.
     */
    @SerializedName("promoOffers")
    @Expose
    private List<PromoOffer2> promoOffers = null;

    @SerializedName("personalPrices")
    @Expose
    private List<PersonalPrice> personalPrices = null;

    @SerializedName("brandlines")
    @Expose
    private List<Brandline> brandlines = null;

    @SerializedName("brandlineGroups")
    @Expose
    private List<BrandlineGroup> brandlineGroups = null;

    @SerializedName("packagings")
    @Expose
    private List<Packaging> packagings = null;

    @SerializedName("products")
    @Expose
    private List<Product> products = null;

    @SerializedName("productSets")
    @Expose
    private List<ProductSet> productSets = null;

    @SerializedName("checkInTypes")
    @Expose
    private List<CheckInType> checkInTypes = null;

    @SerializedName("customers")
    @Expose
    private List<Customer> customers = null;

    @SerializedName("relationships")
    @Expose
    private List<Relationship> relationships = null;

    @SerializedName("documentTypes")
    @Expose
    private List<DocumentType> documentTypes = null;

    /**
     * The JSON key is the singular "equipment", while the field, getter and setter use
     * "equipments". Renaming the Java field does not affect parsing, because Gson goes by the
     * annotation value, but changing that value breaks the mapping.
     */
    @SerializedName("equipment")
    @Expose
    private List<Equipment> equipments = null;

    @SerializedName("invoices")
    @Expose
    private List<Invoice> invoices = null;

    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;

    @SerializedName("orderTotals")
    @Expose
    private List<OrderTotals> orderTotals = null;

    @SerializedName("payments")
    @Expose
    private List<Payment> payments = null;

    @SerializedName("priceCategories")
    @Expose
    private List<PriceCategory> priceCategories = null;

    @SerializedName("routes")
    @Expose
    private List<Route> routes = null;

    @SerializedName("tradeNetworks")
    @Expose
    private List<TradeNetwork> tradeNetworks = null;

    @SerializedName("tradeOutletCategories")
    @Expose
    private List<TradeOutletCategory> tradeOutletCategories = null;

    @SerializedName("tradeOutletFormats")
    @Expose
    private List<TradeOutletFormat> tradeOutletFormats = null;

    @SerializedName("tradeOutletPhotoTypes")
    @Expose
    private List<TradeOutletPhotoType> tradeOutletPhotoTypes = null;

    @SerializedName("tradeOutlets")
    @Expose
    private List<TradeOutlet> tradeOutlets = null;

    @SerializedName("refundReasons")
    @Expose
    private List<RefundReason> refundReasons = null;

    @SerializedName("warehouses")
    @Expose
    private List<Warehouse> warehouses = null;

    @SerializedName("invoiceStatuses")
    @Expose
    private List<InvoiceStatus> invoiceStatuses = null;

    @SerializedName("orderStatuses")
    @Expose
    private List<OrderStatus> orderStatuses = null;

    @SerializedName("paymentStatuses")
    @Expose
    private List<PaymentStatus> paymentStatuses = null;

    @SerializedName("paymentTypes")
    @Expose
    private List<PaymentType> paymentTypes = null;

    @SerializedName("posts")
    @Expose
    private List<Post> posts = null;

    @SerializedName("productPrices")
    @Expose
    private List<ProductPrice> productPrices = null;

    @SerializedName("deliveryTypes")
    @Expose
    private List<DeliveryType> deliveryTypes = null;

    @SerializedName("entityProperties")
    @Expose
    private List<EntityProperty> entityProperties = null;

    /**
     * Three of the lists carry bare String values rather than model objects: the order, payment
     * and refund property ids. Their elements are whatever strings the server sends, and nothing
     * here checks them against entityProperties or any other list.
     */
    @SerializedName("orderPropertyIds")
    @Expose
    private List<String> orderPropertyIds = null;

    /**
     * Holds OrderIndexedProperty objects from biz.selmedex.sfa.models, outside the package of most
     * other element types. It sits beside orderPropertyIds, but this class keeps no link between
     * the two lists.
     */
    @SerializedName("orderProperties")
    @Expose
    private List<OrderIndexedProperty> orderProperties = null;

    @SerializedName("paymentPropertyIds")
    @Expose
    private List<String> paymentPropertyIds = null;

    @SerializedName("refundPropertyIds")
    @Expose
    private List<String> refundPropertyIds = null;

    @SerializedName("exchangeRates")
    @Expose
    private List<ExchangeRate> exchangeRates = null;

    @SerializedName("currencies")
    @Expose
    private List<Currency> currencies = null;

    @SerializedName("stocks")
    @Expose
    private List<Stock> stocks = null;

    @SerializedName("surveys")
    @Expose
    private List<Survey> surveys = null;

    @SerializedName("tradeOutletSurveys")
    @Expose
    private List<TradeOutletSurvey> tradeOutletSurveys = null;

    @SerializedName("tasks")
    @Expose
    private List<Task> tasks = null;

    @SerializedName("taskComments")
    @Expose
    private List<TaskComment> taskComments = null;

    @SerializedName("indicators")
    @Expose
    private List<Indicator> indicators = null;

    @SerializedName("indicatorUnits")
    @Expose
    private List<IndicatorUnit> indicatorUnits = null;

    @SerializedName("promotions")
    @Expose
    private List<Promotion> promotions = null;

    /**
     * Declared final with a null initializer and no setter, so no code in this class assigns
     * provinces after construction. getProvinces returns whatever the field holds once the object
     * has been built.
     */
    @SerializedName("provinces")
    @Expose
    private final List<ProvinceModel> provinces = null;

    /**
     * The key "tradeOutletPromotions" fills a list of PromotionTradeOutlet; the field name and the
     * element type name put their words in opposite order, so search for both when tracing this
     * data.
     */
    @SerializedName("tradeOutletPromotions")
    @Expose
    private List<PromotionTradeOutlet> tradeOutletPromotions = null;

    @SerializedName("refunds")
    @Expose
    private List<Refund> refunds = null;

    @SerializedName("reports")
    @Expose
    private List<Report> reports = null;

    @SerializedName("altReports")
    @Expose
    private List<AltReport> altReports = null;

    /**
     * Holds TradeOutletPromoOffer items, an element type separate from the PromoOffer2 list under
     * promoOffers. The two lists are parsed independently, and this class does not relate their
     * entries to each other.
     */
    @SerializedName("tradeOutletPromoOffers")
    @Expose
    private List<TradeOutletPromoOffer> tradeOutletPromoOffers = null;

    /**
     * Every getter returns the stored reference itself, not a copy, so adding to or clearing the
     * returned list changes this response for all later readers. A null result means the key was
     * absent, was sent as null, or was later set to null.
     */
    public List<AltReport> getAltReports() {
        return altReports;
    }

    public List<BrandlineGroup> getBrandlineGroups() {
        return brandlineGroups;
    }

    public List<Brandline> getBrandlines() {
        return brandlines;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public List<CheckInType> getCheckInTypes() {
        return checkInTypes;
    }

    public List<Currency> getCurrencies() {
        return currencies;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    public List<DeliveryType> getDeliveryTypes() {
        return deliveryTypes;
    }

    public List<DocumentType> getDocumentTypes() {
        return documentTypes;
    }

    public List<EntityProperty> getEntityProperties() {
        return entityProperties;
    }

    /**
     * Reads the list filled from the singular JSON key "equipment", not from a key named
     * "equipments".
     */
    public List<Equipment> getEquipments() {
        return equipments;
    }

    public List<ExchangeRate> getExchangeRates() {
        return exchangeRates;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public List<IndicatorUnit> getIndicatorUnits() {
        return indicatorUnits;
    }

    public List<Indicator> getIndicators() {
        return indicators;
    }

    public List<InvoiceStatus> getInvoiceStatuses() {
        return invoiceStatuses;
    }

    public List<Invoice> getInvoices() {
        return invoices;
    }

    public List<OrderIndexedProperty> getOrderProperties() {
        return orderProperties;
    }

    public List<String> getOrderPropertyIds() {
        return orderPropertyIds;
    }

    public List<OrderStatus> getOrderStatuses() {
        return orderStatuses;
    }

    public List<OrderTotals> getOrderTotals() {
        return orderTotals;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public List<Packaging> getPackagings() {
        return packagings;
    }

    /**
     * The property-id getters hand back raw String lists. An empty list and null are different
     * results: an empty list means the server sent the key with no entries, while null means the
     * key never arrived or was sent as null.
     */
    public List<String> getPaymentPropertyIds() {
        return paymentPropertyIds;
    }

    public List<PaymentStatus> getPaymentStatuses() {
        return paymentStatuses;
    }

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public List<PersonalPrice> getPersonalPrices() {
        return personalPrices;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public List<PriceCategory> getPriceCategories() {
        return priceCategories;
    }

    public List<ProductPrice> getProductPrices() {
        return productPrices;
    }

    public List<ProductSet> getProductSets() {
        return productSets;
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<PromoOffer2> getPromoOffers() {
        return promoOffers;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    /**
     * There is no matching setter, so this getter is the only way code outside the class reaches
     * the provinces list.
     */
    public List<ProvinceModel> getProvinces() {
        return provinces;
    }

    public List<String> getRefundPropertyIds() {
        return refundPropertyIds;
    }

    public List<RefundReason> getRefundReasons() {
        return refundReasons;
    }

    public List<Refund> getRefunds() {
        return refunds;
    }

    public List<Relationship> getRelationships() {
        return relationships;
    }

    public List<Report> getReports() {
        return reports;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * Returns the single Settings object, or null when the payload had no "settings" key or it was
     * sent as null.
     */
    public Settings getSettings() {
        return settings;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public List<Survey> getSurveys() {
        return surveys;
    }

    public List<TaskComment> getTaskComments() {
        return taskComments;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public List<TradeNetwork> getTradeNetworks() {
        return tradeNetworks;
    }

    public List<TradeOutletCategory> getTradeOutletCategories() {
        return tradeOutletCategories;
    }

    public List<TradeOutletFormat> getTradeOutletFormats() {
        return tradeOutletFormats;
    }

    public List<TradeOutletPhotoType> getTradeOutletPhotoTypes() {
        return tradeOutletPhotoTypes;
    }

    public List<TradeOutletProductSet> getTradeOutletProductSets() {
        return tradeOutletProductSets;
    }

    public List<TradeOutletPromoOffer> getTradeOutletPromoOffers() {
        return tradeOutletPromoOffers;
    }

    public List<PromotionTradeOutlet> getTradeOutletPromotions() {
        return tradeOutletPromotions;
    }

    public List<TradeOutletSurvey> getTradeOutletSurveys() {
        return tradeOutletSurveys;
    }

    public List<TradeOutlet> getTradeOutlets() {
        return tradeOutlets;
    }

    public List<Warehouse> getWarehouses() {
        return warehouses;
    }

    /**
     * Every setter stores the given reference as is, including null, and keeps no copy. A caller
     * that keeps changing a list after passing it in therefore also changes this object. Gson
     * parsing does not call these methods, because its reflective adapter assigns the fields
     * directly, so logic added to a setter will not run while parsing.
     */
    public void setAltReports(List<AltReport> altReports) {
        this.altReports = altReports;
    }

    public void setBrandlineGroups(List<BrandlineGroup> brandlineGroups) {
        this.brandlineGroups = brandlineGroups;
    }

    public void setBrandlines(List<Brandline> brandlines) {
        this.brandlines = brandlines;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setCheckInTypes(List<CheckInType> checkInTypes) {
        this.checkInTypes = checkInTypes;
    }

    public void setCurrencies(List<Currency> currencies) {
        this.currencies = currencies;
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    public void setDeliveryTypes(List<DeliveryType> deliveryTypes) {
        this.deliveryTypes = deliveryTypes;
    }

    public void setDocumentTypes(List<DocumentType> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public void setEntityProperties(List<EntityProperty> entityProperties) {
        this.entityProperties = entityProperties;
    }

    /**
     * Stores into the field bound to "equipment", so if this object is serialized back to JSON
     * with Gson, a list set here is written under that singular key.
     */
    public void setEquipments(List<Equipment> equipments) {
        this.equipments = equipments;
    }

    public void setExchangeRates(List<ExchangeRate> exchangeRates) {
        this.exchangeRates = exchangeRates;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setIndicatorUnits(List<IndicatorUnit> indicatorUnits) {
        this.indicatorUnits = indicatorUnits;
    }

    public void setIndicators(List<Indicator> indicators) {
        this.indicators = indicators;
    }

    public void setInvoiceStatuses(List<InvoiceStatus> invoiceStatuses) {
        this.invoiceStatuses = invoiceStatuses;
    }

    public void setInvoices(List<Invoice> invoices) {
        this.invoices = invoices;
    }

    public void setOrderProperties(List<OrderIndexedProperty> orderProperties) {
        this.orderProperties = orderProperties;
    }

    public void setOrderPropertyIds(List<String> orderPropertyIds) {
        this.orderPropertyIds = orderPropertyIds;
    }

    public void setOrderStatuses(List<OrderStatus> orderStatuses) {
        this.orderStatuses = orderStatuses;
    }

    public void setOrderTotals(List<OrderTotals> orderTotals) {
        this.orderTotals = orderTotals;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public void setPackagings(List<Packaging> packagings) {
        this.packagings = packagings;
    }

    public void setPaymentPropertyIds(List<String> paymentPropertyIds) {
        this.paymentPropertyIds = paymentPropertyIds;
    }

    public void setPaymentStatuses(List<PaymentStatus> paymentStatuses) {
        this.paymentStatuses = paymentStatuses;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public void setPersonalPrices(List<PersonalPrice> personalPrices) {
        this.personalPrices = personalPrices;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public void setPriceCategories(List<PriceCategory> priceCategories) {
        this.priceCategories = priceCategories;
    }

    public void setProductPrices(List<ProductPrice> productPrices) {
        this.productPrices = productPrices;
    }

    public void setProductSets(List<ProductSet> productSets) {
        this.productSets = productSets;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setPromoOffers(List<PromoOffer2> promoOffers) {
        this.promoOffers = promoOffers;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public void setRefundPropertyIds(List<String> refundPropertyIds) {
        this.refundPropertyIds = refundPropertyIds;
    }

    public void setRefundReasons(List<RefundReason> refundReasons) {
        this.refundReasons = refundReasons;
    }

    public void setRefunds(List<Refund> refunds) {
        this.refunds = refunds;
    }

    public void setRelationships(List<Relationship> relationships) {
        this.relationships = relationships;
    }

    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    /**
     * Accepts null, after which getSettings returns null and toString prints settings=null.
     */
    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
    }

    public void setSurveys(List<Survey> surveys) {
        this.surveys = surveys;
    }

    public void setTaskComments(List<TaskComment> taskComments) {
        this.taskComments = taskComments;
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
    }

    public void setTradeNetworks(List<TradeNetwork> tradeNetworks) {
        this.tradeNetworks = tradeNetworks;
    }

    public void setTradeOutletCategories(List<TradeOutletCategory> tradeOutletCategories) {
        this.tradeOutletCategories = tradeOutletCategories;
    }

    public void setTradeOutletFormats(List<TradeOutletFormat> tradeOutletFormats) {
        this.tradeOutletFormats = tradeOutletFormats;
    }

    public void setTradeOutletPhotoTypes(List<TradeOutletPhotoType> tradeOutletPhotoTypes) {
        this.tradeOutletPhotoTypes = tradeOutletPhotoTypes;
    }

    public void setTradeOutletProductSets(List<TradeOutletProductSet> tradeOutletProductSets) {
        this.tradeOutletProductSets = tradeOutletProductSets;
    }

    public void setTradeOutletPromoOffers(List<TradeOutletPromoOffer> tradeOutletPromoOffers) {
        this.tradeOutletPromoOffers = tradeOutletPromoOffers;
    }

    public void setTradeOutletPromotions(List<PromotionTradeOutlet> tradeOutletPromotions) {
        this.tradeOutletPromotions = tradeOutletPromotions;
    }

    public void setTradeOutletSurveys(List<TradeOutletSurvey> tradeOutletSurveys) {
        this.tradeOutletSurveys = tradeOutletSurveys;
    }

    public void setTradeOutlets(List<TradeOutlet> tradeOutlets) {
        this.tradeOutlets = tradeOutlets;
    }

    public void setWarehouses(List<Warehouse> warehouses) {
        this.warehouses = warehouses;
    }

    /**
     * Concatenates each field's own string form. Lists print in List.toString form, such as [a,
     * b], or [] when empty, and null fields print as the word null. For example, with groups set
     * to an empty list and everything else unset, the output begins AllDataResponse{groups=[],
     * tradeOutletProductSets=null, brands=null.
     */
    @Override
    public String toString() {
        // The parts appear in field declaration order, apart from settings, which comes after
        // warehouses rather than first, so a reader scanning a log should not expect it at the
        // start. Each list is printed in full, element by element, so the string grows with the
        // size of the synchronized data set. A large download can therefore produce a very long
        // single line.
        return "AllDataResponse{" +
                "groups=" + groups +
                ", tradeOutletProductSets=" + tradeOutletProductSets +
                ", brands=" + brands +
                ", brandlines=" + brandlines +
                ", brandlineGroups=" + brandlineGroups +
                ", packagings=" + packagings +
                ", products=" + products +
                ", productSets=" + productSets +
                ", checkInTypes=" + checkInTypes +
                ", customers=" + customers +
                ", relationships=" + relationships +
                ", documentTypes=" + documentTypes +
                ", equipments=" + equipments +
                ", invoices=" + invoices +
                ", orders=" + orders +
                ", orderTotals=" + orderTotals +
                ", payments=" + payments +
                ", priceCategories=" + priceCategories +
                ", routes=" + routes +
                ", tradeNetworks=" + tradeNetworks +
                ", tradeOutletCategories=" + tradeOutletCategories +
                ", tradeOutletFormats=" + tradeOutletFormats +
                ", tradeOutletPhotoTypes=" + tradeOutletPhotoTypes +
                ", tradeOutlets=" + tradeOutlets +
                ", refundReasons=" + refundReasons +
                ", warehouses=" + warehouses +
                ", settings=" + settings +
                ", invoiceStatuses=" + invoiceStatuses +
                ", orderStatuses=" + orderStatuses +
                ", paymentStatuses=" + paymentStatuses +
                ", paymentTypes=" + paymentTypes +
                ", posts=" + posts +
                ", productPrices=" + productPrices +
                ", deliveryTypes=" + deliveryTypes +
                ", entityProperties=" + entityProperties +
                ", orderPropertyIds=" + orderPropertyIds +
                ", paymentPropertyIds=" + paymentPropertyIds +
                ", refundPropertyIds=" + refundPropertyIds +
                ", exchangeRates=" + exchangeRates +
                ", currencies=" + currencies +
                ", stocks=" + stocks +
                ", surveys=" + surveys +
                ", tradeOutletSurveys=" + tradeOutletSurveys +
                ", tasks=" + tasks +
                ", taskComments=" + taskComments +
                ", indicators=" + indicators +
                ", indicatorUnits=" + indicatorUnits +
                ", promotions=" + promotions +
                ", tradeOutletPromotions=" + tradeOutletPromotions +
                ", refunds=" + refunds +
                ", reports=" + reports +
                ", altReports=" + altReports +
                '}';
    }
}
