/*
 * Binds the product, price, stock and message endpoints as Retrofit calls, each a form-encoded
 * POST that takes its form fields from a map. The paths fall under api/product, api/price
 * (getSellPrice), api/stock (two stock queries that read into different response types) and
 * api/message (get and del). Most replies bind to a dedicated response class. getIsCod and
 * getSimilarSku instead use the generic CommonResponse, typed to Boolean or to a list of
 * SimilarProduct. Retrofit passes that full generic return type to the converter factory, which
 * uses it to build the reply.
 */
package jd.service.retrofit.api;

import java.util.List;
import java.util.Map;

import jd.api.response.core.CommonResponse;
import jd.api.response.product.CategoryResp;
import jd.api.response.product.CategorysResp;
import jd.api.response.product.MessageDelResp;
import jd.api.response.product.MessageGetResp;
import jd.api.response.product.PriceResp;
import jd.api.response.product.ProductCheckResp;
import jd.api.response.product.ProductCommentSummarysResp;
import jd.api.response.product.ProductDetailResp;
import jd.api.response.product.ProductPoolProductResp;
import jd.api.response.product.ProductPoolResp;
import jd.api.response.product.ProductSkuImageResp;
import jd.api.response.product.ProductStateResp;
import jd.api.response.product.SkuIdsAndAreaNewResp;
import jd.api.response.product.StockForFrontResp;
import jd.api.response.product.StockForOrderNewResp;
import jd.api.vo.product.SimilarProduct;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getSku and getSkuByPage share ProductPoolProductResp, while getCategory and getCategorys return
 * different types, so a caller must choose the call that matches the single or batch form it
 * needs. Each returned Call is unexecuted and can run once; clone() gives a fresh one for a retry.
 * Values are sent in the string form produced by the Retrofit instance's string converter, which
 * by default is toString. A null map, key or value makes the call fail with
 * IllegalArgumentException once it is executed.
 */
public interface JdProductRestApi {


    /**
     * 查询商品池列表
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getPageNum")
    Call<ProductPoolResp> getPageNum(@FieldMap Map<String, Object> options);


    /**
     * 获取商品池里的商品
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getSku")
    Call<ProductPoolProductResp> getSku(@FieldMap Map<String, Object> options);

    /**
     * 分页获取商品池里的商品编号列表
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getSkuByPage")
    Call<ProductPoolProductResp> getSkuByPage(@FieldMap Map<String, Object> options);


    /**
     * 获取商品详情
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getDetail")
    Call<ProductDetailResp> getDetail(@FieldMap Map<String, Object> options);


    /**
     * 查询商品上下架状态
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/skuState")
    Call<ProductStateResp> skuState(@FieldMap Map<String, Object> options);


    /**
     * 获取商品图片
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/skuImage")
    Call<ProductSkuImageResp> skuImage(@FieldMap Map<String, Object> options);


    /**
     * 按Id获取商品评论数
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getCommentSummarys")
    Call<ProductCommentSummarysResp> getCommentSummarys(@FieldMap Map<String, Object> options);

    /**
     * 校验地址是否支持配送
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/checkAreaLimit")
    Call<SkuIdsAndAreaNewResp> checkAreaLimit(@FieldMap Map<String, Object> options);


    /**
     * 查询sku是否支持货到付款
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getIsCod")
    Call<CommonResponse<Boolean>> getIsCod(@FieldMap Map<String, Object> options);


    /**
     * 校验商品可售信息
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/check")
    Call<ProductCheckResp> check(@FieldMap Map<String, Object> options);

    /**
     * 查询商品类目
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getCategory")
    Call<CategoryResp> getCategory(@FieldMap Map<String, Object> options);


    /**
     * 批量查询类目信息
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getCategorys")
    Call<CategorysResp> getCategorys(@FieldMap Map<String, Object> options);


    /**
     * 查询商品相似sku
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/product/getSimilarSku")
    Call<CommonResponse<List<SimilarProduct>>> getSimilarSku(@FieldMap Map<String, Object> options);

    /**
     * 查询商品价格信息
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/price/getSellPrice")
    Call<PriceResp> getSellPrice(@FieldMap Map<String, Object> options);


    /**
     * 获取库存状态(新)
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/stock/getNewStockById")
    Call<StockForOrderNewResp> getNewStockById(@FieldMap Map<String, Object> options);

    /**
     * 获取库存状态
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/stock/getStockById")
    Call<StockForFrontResp> getStockById(@FieldMap Map<String, Object> options);

    /**
     * 获取通知信息
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/message/get")
    Call<MessageGetResp> get(@FieldMap Map<String, Object> options);

    /**
     * 反馈处理结果
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("api/message/del")
    Call<MessageDelResp> del(@FieldMap Map<String, Object> options);
}
