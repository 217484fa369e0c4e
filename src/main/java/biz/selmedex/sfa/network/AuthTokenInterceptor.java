/*
 * Replaces any Authorization header on token-endpoint requests with Basic credentials of the
 * client id and an empty password, and asks for JSON.
 */
package biz.selmedex.sfa.network;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For the token endpoint: authenticates the app as the OAuth2 client (public client, no secret).
 */
public class AuthTokenInterceptor implements Interceptor {

    public static final String CLIENT_ID = "sfa_mobile";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces rather than adds, so no earlier bearer value reaches the token endpoint.
        Request request = chain.request().newBuilder()
                .header("Authorization", Credentials.basic(CLIENT_ID, ""))
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
