/*
 * Declares the two form-encoded POST calls of the token endpoint that TokenService uses. One gets
 * a token from signed credentials; the other trades a refresh token for a new token.
 */
package jd.service.retrofit.api;

import java.util.Map;

import jd.service.jdapi.token.TokenResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JDAuthApi {

    @FormUrlEncoded
    @POST("oauth2/accessToken")
    Call<TokenResponse> accessToken(@FieldMap Map<String, String> options);


    @FormUrlEncoded
    @POST("oauth2/refreshToken")
    Call<TokenResponse> refreshToken(@FieldMap Map<String, String> options);
}
