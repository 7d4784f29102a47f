/*
 * Retrofit declarations of the two token endpoints. Each posts a form-encoded field map relative
 * to the base URL that TokenServiceJdek sets. The refresh call's body maps straight to TokenVO,
 * without the BaseResp wrapper.
 */
package jdek.service.retrofit.api;

import java.util.Map;

import jdek.service.jdekapi.token.TokenResponseJdek;
import jdek.service.jdekapi.token.TokenVO;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JDAuthApi {

    /** 获取TOKEN */
    @FormUrlEncoded
    @POST("oauth2/access_token")
    Call<TokenResponseJdek> accessToken(@FieldMap Map<String, String> params);

    /** 刷新TOKEN */
    @FormUrlEncoded
    @POST("oauth2/refresh_token")
    Call<TokenVO> refreshToken(@FieldMap Map<String, String> params);

}
