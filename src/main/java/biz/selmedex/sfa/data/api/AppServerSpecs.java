/*
 * Declares the Retrofit endpoints: sign-in, bulk downloads for synchronization, single-record
 * fetches, uploads of data created on the device, diagnostics, and online checks and reports.
 * Relative paths resolve against the base URL of whichever Retrofit instance creates the
 * interface, so the same declarations serve both servers. Most calls return RxJava Observables
 * that emit once and complete. refreshToken and checkStocks return a Call, which the caller runs
 * itself with execute or enqueue, and uploadDatabase returns a Single. Path ids are plain strings
 * put into the {id} placeholders, which Retrofit URL-encodes.
 */
package biz.selmedex.sfa.data.api;

import java.util.List;
import java.util.Map;

import biz.selmedex.sfa.data.api.models.requests.CreateTaskRequest;
import biz.selmedex.sfa.data.api.models.requests.ImageRequest;
import biz.selmedex.sfa.data.api.models.requests.UpdateRequest;
import biz.selmedex.sfa.data.api.models.responses.AuthorizationResponse;
import biz.selmedex.sfa.data.api.models.responses.Response;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.Recommendation;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStock;
import biz.selmedex.sfa.data.models.models.UpdateResponse;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.data.models.models.UserInfoUpdate;
import biz.selmedex.sfa.data.models.models.Version;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;
import biz.selmedex.sfa.data.models.models.synchronization.DeletedDataResponse;
import biz.selmedex.sfa.data.models.models.synchronization.PaginationDataResponse;
import biz.selmedex.sfa.data.models.models.synchronization.PaginationDeletedDataResponse;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.synchronization.models.OrderSync;
import biz.selmedex.sfa.synchronization.models.PaymentSync;
import biz.selmedex.sfa.synchronization.models.PhotoSync;
import biz.selmedex.sfa.synchronization.models.RefundSync;
import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The company server. The token and user-info calls go to the auth server (Communicator.getAuthAppServer),
 * all others to the app server.
 */
public interface AppServerSpecs {

    // auth server

    @FormUrlEncoded
    @POST("connect/token")
    Observable<AuthorizationResponse> authorizationUnderName(@Field("grant_type") String grantType,
                                                             @Field("username") String username,
                                                             @Field("password") String password,
                                                             @Field("scope") String scope);

    /**
     * The caller supplies the grant_type value; as a Call, the request is sent only when the
     * caller executes or enqueues it.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Call<AuthorizationResponse> refreshToken(@Field("grant_type") String grantType,
                                             @Field("refresh_token") String refreshToken);

    /**
     * OpenID Connect's userinfo endpoint needs a bearer token, and nothing in this declaration
     * adds one, so it must come from the interceptor given when the service is built.
     */
    @GET("connect/userinfo")
    Observable<UserInfo> getUserInfo();

    // download

    @GET("sync/main")
    Observable<Response<AllDataResponse>> getData(@QueryMap Map<String, Object> params);

    /**
     * Each entry of the query map becomes name=value in the query string; Retrofit rejects null
     * keys and null values in the map.
     */
    @GET("sync/brandlines")
    Observable<Response<AllDataResponse>> getBrandlines(@QueryMap Map<String, Object> params);

    @GET("sync/products")
    Observable<Response<AllDataResponse>> getProducts(@QueryMap Map<String, Object> params);

    @GET("sync/stocks")
    Observable<Response<AllDataResponse>> getStocks(@QueryMap Map<String, Object> params);

    /**
     * Prices and personal prices use the paginated response type instead of AllDataResponse.
     */
    @GET("sync/prices")
    Observable<Response<PaginationDataResponse>> getPrices(@QueryMap Map<String, Object> params);

    @GET("sync/personal-prices")
    Observable<Response<PaginationDataResponse>> getPersonalPrices(@QueryMap Map<String, Object> params);

    /**
     * These parameterless GETs map the body straight onto the model, without the Response wrapper.
     */
    @GET("version")
    Observable<Version> getVersion();

    @GET("user")
    Observable<UserInfoUpdate> getUser();

    /**
     * Unlike the deleted-prices calls, this answer is not wrapped in Response.
     */
    @GET("sync/deleted")
    Observable<DeletedDataResponse> getDeletedData(@QueryMap Map<String, Object> params);

    /**
     * Deleted prices use the paginated type, matching getPrices and getPersonalPrices.
     */
    @GET("sync/deleted-prices")
    Observable<Response<PaginationDeletedDataResponse>> getDeletedPrices(@QueryMap Map<String, Object> params);

    @GET("sync/deleted-personal-prices")
    Observable<Response<PaginationDeletedDataResponse>> getDeletedPersonalPrices(@QueryMap Map<String, Object> params);

    // single records (push messages)

    @GET("orders/{id}")
    Observable<Order> getOrder(@Path("id") String id);

    @GET("invoices/{id}")
    Observable<Invoice> getInvoice(@Path("id") String id);

    @GET("payments/{id}")
    Observable<Payment> getPayment(@Path("id") String id);

    @GET("refunds/{id}")
    Observable<Refund> getRefund(@Path("id") String id);

    @GET("tasks/{id}")
    Observable<Task> getTask(@Path("id") String id);

    /**
     * Returns a JSON array holding the comments of one task.
     */
    @GET("tasks/{id}/comments")
    Observable<List<TaskComment>> getTaskComments(@Path("id") String taskId);

    @GET("tradeoutlets/{id}")
    Observable<TradeOutlet> getTradeOutlet(@Path("id") String id);

    @POST("notifications/subscriptions")
    Observable<Void> subscribeOnNotifications(@Body Map<String, Object> body);

    // upload

    @PATCH("invoices/{id}")
    Observable<Void> patchInvoice(@Path("id") String invoiceId, @Body List<UpdateRequest> body);

    /**
     * PATCH calls send a list of UpdateRequest items that describe changes to the one record named
     * by the path id.
     */
    @PATCH("orders/{id}")
    Observable<Void> patchOrder(@Path("id") String orderId, @Body List<UpdateRequest> body);

    @PATCH("tasks/{id}")
    Observable<Void> patchTask(@Path("id") String taskId, @Body List<UpdateRequest> body);

    /**
     * Create calls answer with an UpdateResponse that carries the id the server gave the new
     * record.
     */
    @POST("checkins")
    Observable<UpdateResponse> sendCheckIn(@Body Map<String, Object> body);

    /**
     * Contacts sit under their trade outlet, so updating or deleting one needs both the outlet id
     * and the contact id.
     */
    @POST("tradeoutlets/{tradeOutletId}/contacts")
    Observable<UpdateResponse> sendContact(@Path("tradeOutletId") String tradeOutletId, @Body Map<String, Object> body);

    @PUT("tradeoutlets/{tradeOutletId}/contacts/{id}")
    Observable<Void> updateContact(@Path("tradeOutletId") String tradeOutletId, @Path("id") String contactId,
                                   @Body Map<String, Object> body);

    @DELETE("tradeoutlets/{tradeOutletId}/contacts/{id}")
    Observable<Void> deleteContact(@Path("tradeOutletId") String tradeOutletId, @Path("id") String contactId);

    @POST("equipmentchecks")
    Observable<UpdateResponse> sendEquipmentCheck(@Body EquipmentCheck body);

    /**
     * The photo is a single Base64 string body; with the Gson converter it goes out as a quoted
     * JSON string, not as raw text.
     */
    @POST("equipmentchecks/{id}/photos")
    Observable<UpdateResponse> sendEquipmentChecksPhoto(@Path("id") String equipmentCheckId, @Body String base64Photo);

    @POST("tasks")
    Observable<UpdateResponse> createTask(@Body CreateTaskRequest body);

    /**
     * The comment text is likewise sent as a JSON string literal.
     */
    @POST("tasks/{id}/comments")
    Observable<UpdateResponse> leaveTaskComment(@Path("id") String taskId, @Body String comment);

    @POST("tasks/{id}/photos")
    Observable<UpdateResponse> leaveTaskPhotos(@Path("id") String taskId, @Body ImageRequest body);

    /**
     * Comment photos need the id the server returned for that comment.
     */
    @POST("tasks/{id}/comments/{commentId}/photos")
    Observable<UpdateResponse> leaveTaskCommentPhotos(@Path("id") String taskId, @Path("commentId") String commentId,
                                                      @Body ImageRequest body);

    @POST("orders")
    Observable<UpdateResponse> sendOrder(@Body OrderSync body);

    /**
     * Orders are created with POST and later replaced in full with PUT on the same id; both send
     * an OrderSync.
     */
    @PUT("orders/{id}")
    Observable<Void> updateOrder(@Path("id") String orderId, @Body OrderSync body);

    @POST("payments")
    Observable<UpdateResponse> sendPayment(@Body PaymentSync body);

    @POST("refunds")
    Observable<UpdateResponse> sendRefund(@Body RefundSync body);

    /**
     * Unlike the other create calls, a geo request expects no id back.
     */
    @POST("georequests")
    Observable<Void> sendGeoRequest(@Body GeoRequestSync body);

    @POST("tradeoutlets/{tradeOutletId}/photos")
    Observable<UpdateResponse> sendPhoto(@Path("tradeOutletId") String tradeOutletId, @Body PhotoSync body);

    /**
     * Sends all the stock lines of one outlet in a single JSON array.
     */
    @POST("tradeoutlets/{tradeOutletId}/stocks")
    Observable<UpdateResponse> sendStocks(@Path("tradeOutletId") String tradeOutletId, @Body List<TradeOutletStock> body);

    @POST("surveys/{id}/answers")
    Observable<UpdateResponse> sendSurveyAnswers(@Path("id") String surveyId, @Body SurveyAnswer body);

    /**
     * Route items and new trade outlets are posted as free-form maps, so the caller sets the field
     * names.
     */
    @POST("routes/{id}/items")
    Observable<UpdateResponse> postRouteItems(@Path("id") String routeId, @Body Map<String, Object> body);

    @POST("tradeoutlets")
    Observable<UpdateResponse> postTradeOutlets(@Body Map<String, Object> body);

    // diagnostics

    @POST("diagnostics/order-logs")
    Observable<ResponseBody> uploadOrderLogs(@Body RequestBody file);

    /**
     * The caller builds the multipart part, including its form name and file name.
     */
    @Multipart
    @POST("diagnostics/database")
    Single<ResponseBody> uploadDatabase(@Part MultipartBody.Part upload);

    // online checks and reports

    @POST("warehouses/{id}/stocks/check")
    Call<List<Stock>> checkStocks(@Path("id") String warehouseId, @Body List<Stock> stocks);

    /**
     * warehouseId is an ordinary query parameter; Retrofit leaves it out of the URL when the value
     * is null.
     */
    @GET("tradeoutlets/{id}/recommendations")
    Observable<List<Recommendation>> getRecommendation(@Path("id") String tradeOutletId,
                                                       @Query("warehouseId") String warehouseId);

    /**
     * The report comes back as a raw ResponseBody that Gson does not parse, so the caller reads
     * the stream and must close it.
     */
    @GET("reports/{id}/content")
    Observable<ResponseBody> getReportContent(@Path("id") String reportId, @QueryMap Map<String, Object> params);

    /**
     * Same shape as getReportContent, under the altreports path.
     */
    @GET("altreports/{id}/content")
    Observable<ResponseBody> getAltReportContent(@Path("id") String reportId, @QueryMap Map<String, Object> params);
}
