/*
 * Holds the tokens Gson reads from the token endpoint; the fields are private and only have
 * getters, and JSON keys with no matching field are ignored.
 */
package biz.selmedex.sfa.data.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 token endpoint answer (password and refresh_token grants). expires_in is in seconds.
 */
public class AuthorizationResponse {

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("token_type")
    private String tokenType;

    /**
     * Because the field is a primitive long, a missing expires_in leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("expires_in")
    private long expiresIn;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
