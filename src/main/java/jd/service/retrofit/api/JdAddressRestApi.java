/*
 * Retrofit declarations for the area lookup endpoints: one form-encoded POST each for province,
 * city, county and town. Each takes its form fields from a map and returns an AddressDetailResp
 * Call, which the caller must execute.
 */
package jd.service.retrofit.api;

import java.util.Map;

import jd.api.response.address.AddressDetailResp;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JdAddressRestApi {


    @FormUrlEncoded
    @POST("api/area/getProvince")
    Call<AddressDetailResp> getProvince(@FieldMap Map<String, Object> options);

    @FormUrlEncoded
    @POST("api/area/getCity")
    Call<AddressDetailResp> getCity(@FieldMap Map<String, Object> options);

    @FormUrlEncoded
    @POST("api/area/getCounty")
    Call<AddressDetailResp> getCounty(@FieldMap Map<String, Object> options);

    @FormUrlEncoded
    @POST("api/area/getTown")
    Call<AddressDetailResp> getTown(@FieldMap Map<String, Object> options);
}
