/*
 * Binds the after-sale endpoints as Retrofit calls. Each method is a form-encoded POST to a path
 * under api/afterSale; its map is sent as form fields and the reply is read into that method's own
 * response type. Nothing is sent until the returned Call is executed or enqueued, and each Call
 * can run only once.
 */
package jd.service.retrofit.api;

import java.util.Map;

import jd.api.response.aftersale.AfsApplyResp;
import jd.api.response.aftersale.AuditCancelResp;
import jd.api.response.aftersale.AvailableNumberCompResp;
import jd.api.response.aftersale.CustomerExpectCompResp;
import jd.api.response.aftersale.SendSkuResp;
import jd.api.response.aftersale.ServiceDetailInfoResp;
import jd.api.response.aftersale.ServiceListPageResp;
import jd.api.response.aftersale.WareReturnJdCompResp;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit converts map values to strings with the string converter of the Retrofit instance that
 * creates this interface, which by default is toString. A null map, key or value makes the call
 * fail with IllegalArgumentException when it is executed. The base URL also comes from that
 * Retrofit instance, not from this interface.
 */
public interface JdAftersaleRestApi {

    /**
     * 提交售后服务单
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/afterSale/createAfsApply")
    Call<AfsApplyResp> createAfsApply(@FieldMap Map<String, Object> options);

    /**
     * 提交换货信息
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/afterSale/updateSendSku")
    Call<SendSkuResp> updateSendSku(@FieldMap Map<String, Object> options);


    /**
     * 查询商品可申请售后数量
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/afterSale/getAvailableNumberComp")
    Call<AvailableNumberCompResp> getAvailableNumberComp(@FieldMap Map<String, Object> options);


    /**
     * 查询客户预期
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/afterSale/getCustomerExpectComp")
    Call<CustomerExpectCompResp> getCustomerExpectComp(@FieldMap Map<String, Object> options);


    /**
     * 查询商品返回京东方式
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/afterSale/getWareReturnJdComp")
    Call<WareReturnJdCompResp> getWareReturnJdComp(@FieldMap Map<String, Object> options);


    /**
     * 根据服务单状态查询服务单号列表
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/afterSale/getServiceListPage")
    Call<ServiceListPageResp> getServiceListPage(@FieldMap Map<String, Object> options);


    /**
     * 获取服务单详情
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/afterSale/getServiceDetailInfo")
    Call<ServiceDetailInfoResp> getServiceDetailInfo(@FieldMap Map<String, Object> options);

    /**
     * 商家取消服务单
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/afterSale/auditCancel")
    Call<AuditCancelResp> auditCancel(@FieldMap Map<String, Object> options);
}
