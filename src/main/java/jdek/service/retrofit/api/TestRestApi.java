/*
 * Declares one test endpoint that posts form fields to api/test and returns a TestVO.
 */
package jdek.service.retrofit.api;

import java.util.Map;

import jd.service.jdapi.test.TestVO;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TestRestApi {

    @FormUrlEncoded
    @POST("api/test")
    Call<TestVO> test(@FieldMap Map<String, Object> params);
}
