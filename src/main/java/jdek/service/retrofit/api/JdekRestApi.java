/*
 * Retrofit declarations of the card service endpoints: balance query, card purchase, early
 * repayment, order lookup by third-party or own order number, message fetch and delete, and SMS
 * resend. Each method posts its params as form fields relative to the Retrofit base URL. Each
 * returns a Call, and no request is sent until the caller executes or enqueues it.
 */
package jdek.service.retrofit.api;

import java.util.Map;

import jdek.api.response.JdekDelMessageResp;
import jdek.api.response.JdekGetMessageResp;
import jdek.api.response.JdekOrderResp;
import jdek.api.response.JdekRepayResp;
import jdek.api.response.JdekSerchByThirdOrderResp;
import jdek.api.response.JdekSerchOrderResp;
import jdek.api.vo.JdekBalanceVo;
import jdek.api.vo.JdekSmsReissueVo;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JdekRestApi {

    /**
     * 获取商家在京东卡上的可用余额
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vir/api/pay/getBalance")
    Call<JdekBalanceVo> getBalance(@FieldMap Map<String, Object> params);

    /**
     * 商家在京东卡上进行下单，下单成功返回订单编号
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vir/api/giftCard/buy")
    Call<JdekOrderResp> placeOrder(@FieldMap Map<String, Object> params);

    /**
     * 商家在京东卡上进行往来提前还款
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vir/api/pay/repay")
    Call<JdekRepayResp> repay(@FieldMap Map<String, Object> params);

    /**
     * 根据第三方订单号查询京东卡订单处理的结果
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vir/api/giftCard/selectByThirdOrder")
    Call<JdekSerchByThirdOrderResp> selectByThirdOrder(@FieldMap Map<String, Object> params);
    /**
     * 此接口用于查询京东卡订单处理的结果
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vir/api/giftCard/select")
    Call<JdekSerchOrderResp> getJdekOrderInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取消息接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vir/api/message/get")
    Call<JdekGetMessageResp> getMessage(@FieldMap Map<String, Object> params);

    /**
     * 消息删除接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vir/api/message/del")
    Call<JdekDelMessageResp> delMessage(@FieldMap Map<String, Object> params);
    
    /**
     * 短信重发接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vir/api/giftCard/sendSms")
    Call<JdekSmsReissueVo> sendMessageAgin(@FieldMap Map<String, Object> params);
}
