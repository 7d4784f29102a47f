/*
 * Binds the order endpoints as Retrofit calls, each a form-encoded POST whose map becomes the form
 * body. Most paths are under api/order. The balance query posts to api/price, and the three status
 * checks post to api/checkOrder and all read into CheckOrderResp. cancel reads into a response
 * type from the shared sinomall package.
 */
package jd.service.retrofit.api;

import java.util.Map;

import jd.api.response.order.CheckOrderResp;
import jd.api.response.order.OccupyStockResp;
import jd.api.response.order.OrderBalanceResp;
import jd.api.response.order.OrderFreightResp;
import jd.api.response.order.OrderRevResp;
import jd.api.response.order.OrderSplitResp;
import jd.api.response.order.OrderTrackResp;
import jd.api.response.order.OrderUniteSubmitResp;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import sinomall.global.common.vo.outsideapi.OrderCancelOrderResp;

/**
 * Every method returns an unexecuted Call. A Call can be executed only once, so a retry needs
 * clone(). Map values are sent in string form through the Retrofit instance's string converter. A
 * null map, key or value makes the call fail with IllegalArgumentException once it is executed.
 */
public interface JdOrderRestApi {

    /**
     * 联合下单并预占库存
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/submitOrder")
    Call<OrderUniteSubmitResp> submitOrder(@FieldMap Map<String, Object> options);

    /**
     * 确认下单(预占库存接口提交订单成功后，再确认下单执行下单流程)
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/confirmOrder")
    Call<OccupyStockResp> confirmOrder(@FieldMap Map<String, Object> options);


    /**
     * 取消订单
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/cancel")
    Call<OrderCancelOrderResp> cancel(@FieldMap Map<String, Object> options);

    /**
     * 通过客户订单号查询京东的订单号
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/selectJdOrderIdByThirdOrder")
    Call<OrderRevResp> selectJdOrderIdByThirdOrder(@FieldMap Map<String, Object> options);

    /**
     * 查询京东订单信息
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/selectJdOrder")
    Call<OrderSplitResp> selectJdOrder(@FieldMap Map<String, Object> options);

    /**
     * 该接口是用来以订单维度查询订单内多个商品的物流动态信息
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/orderTrack")
    Call<OrderTrackResp> orderTrack(@FieldMap Map<String, Object> options);


    /**
     * 查询运费
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/getFreight")
    Call<OrderFreightResp> getFreight(@FieldMap Map<String, Object> options);

    /**
     * 查询京东账户余额信息
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/price/getBalance")
    Call<OrderBalanceResp> getBalance(@FieldMap Map<String, Object> options);


    /**
     * 订单状态查询接口
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/checkOrder/checkNewOrder")
    Call<CheckOrderResp> checkNewOrder(@FieldMap Map<String, Object> options);

    /**
     * 订单拆分状态查询接口
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/checkOrder/checkDlokOrder")
    Call<CheckOrderResp> checkDlokOrder(@FieldMap Map<String, Object> options);

    /**
     * 订单取消状态查询接口
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/checkOrder/checkRefuseOrder")
    Call<CheckOrderResp> checkRefuseOrder(@FieldMap Map<String, Object> options);
}
