/*
 * Shared string constants naming request fields, query parameters, token values and a header,
 * referenced as compile-time constants through this interface.
 */
package biz.selmedex.sfa.data.api.models.requests;

/**
 * Interface with request params
 */
public interface RequestParams {
    String TASKS = "tasks";
    String RESTS = "rests";
    String PHOTOS = "photos";
    String ORDERS = "orders";
    String VENDORID = "vendorId";
    String REGION_ID = "regionId";
    String REGION_NAME = "regionName";
    String AUTHORIZE_AS = "authorizeas";
    /**
     * grant_type and scope are the OAuth 2.0 token request parameter names, and password and
     * refresh_token are standard grant_type values.
     */
    String GRANT_TYPE = "grant_type";
    String SCOPE = "scope";
    String UPDATE_ORDER_REQUESTS = "updateOrderRequests";
    String REMOVE_ORDER_REQUESTS = "removeOrderRequests";
    /**
     * Standard HTTP header name.
     */
    String AUTHORIZATION = "Authorization";
    String LAST_NOTIFICATION_ID = "lastNotificationId";
    String GRANT_TYPE_PASSWORD = "password";
    String LAST_RECEIVED_NOTIFICATION = "last_received_notification";
    String GEO_COORDINATE = "geoCoordinate";
    String ACCURACY = "accuracy";
    String CREATED_DATE = "createdDate";
    String CREATED_TIME_STAMP = "createdTimestamp";
    String POST = "post";
    /**
     * LOGIN and USERNAME both hold username, while USER_NAME holds login, so choose a constant by
     * its value, not its name.
     */
    String LOGIN = "username";
    String PASSWORD = "password";
    String SYNC_DATE = "syncDate";
    String AVATAR_URL = "avatarUrl";
    String USERNAME = "username";
    String EMAIL = "email";
    String USER_NAME = "login";
    String FIRST_NAME = "firstName";
    String MIDDLE_NAME = "middleName";
    String LAST_NAME = "lastName";
    String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    String BUSINESS_PROCESSES = "businessProcesses";
    String IDENTIFICATIONS = "identifications";
    String ID = "Id";
    String ROUTE_ID = "routeId";
    String AREA_ID = "areaId";
    String TRADE_OUTLET_ID = "tradeOutletId";
    String TYPE_ID = "typeId";
    String PAGE = "page";
    /**
     * One space-separated value that requests several scopes at once.
     */
    String SCOPE_OPEN_ID = "openid profile email phone roles offline_access sfa_api";
    String AREAS = "areas";
    String NOTIFICATION_TYPES = "notifications_types";
    /**
     * ISSUED and EXPIRES keep the leading dot as part of the key.
     */
    String ISSUED = ".issued";
    String EXPIRES = ".expires";
}
