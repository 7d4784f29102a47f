package jd.service.jdapi.product;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import jd.api.request.product.CategorysEntity;
import jd.api.request.product.PageNumEntity;
import jd.api.request.product.ProductDetailEntity;
import jd.api.request.product.SkuEntity;
import jd.api.response.product.CategorysResp;
import jd.api.response.product.ProductCheckResp;
import jd.api.response.product.ProductPoolProductResp;
import jd.api.service.product.JdProductApi;
import jd.api.vo.product.PriceVO;
import jd.api.vo.product.ProductDetailVO;
import jd.api.vo.product.ProductPoolVO;
import jd.api.vo.product.ProductSkuImageVO;
import jd.service.jdapi.token.TokenService;
import jd.service.retrofit.api.JdProductRestApi;
import jd.service.retrofit.converter.BeanToMapUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import retrofit2.Call;

import utils.Lang;

/**
 * Sends each request entity's fields, with the current access token, to the JD product API.
 */
@Service
public class JdProductApiImpl implements JdProductApi {

    @Autowired
    private JdProductRestApi jdProductRestApi;

    @Autowired
    private TokenService tokenService;

    @Override
    public List<ProductPoolVO> getProductPool() {
        return execute(jdProductRestApi.getPageNum(params(Collections.emptyMap()))).getResult();
    }

    @Override
    public List<Long> getProductPoolProduct(PageNumEntity pageNumEntity) {
        return execute(jdProductRestApi.getSku(params(BeanToMapUtil.convertBean(pageNumEntity)))).getResult().getSkuIds();
    }

    @Override
    public List<Long> getProductPoolProductOld(PageNumEntity pageNumEntity) {
        Map<String, Object> params = params(BeanToMapUtil.convertBean(pageNumEntity));
        List<Long> skus = new ArrayList<>();
        for (int pageNo = pageNumEntity.getPageNo(), pageCount = pageNo; pageNo <= pageCount; pageNo++) {
            params.put("pageNo", pageNo);
            ProductPoolProductResp.SkuPage page = execute(jdProductRestApi.getSkuByPage(params)).getResult();
            skus.addAll(page.getSkuIds());
            pageCount = page.getPageCount();
        }
        return skus;
    }

    @Override
    public ProductDetailVO getProductDetail(ProductDetailEntity productDetailEntity) {
        return execute(jdProductRestApi.getDetail(params(BeanToMapUtil.convertBean(productDetailEntity)))).getResult();
    }

    @Override
    public List<PriceVO> getPrice(SkuEntity skuEntity) {
        return execute(jdProductRestApi.getSellPrice(params(BeanToMapUtil.convertBean(skuEntity)))).getResult();
    }

    @Override
    public Map<Long, List<ProductSkuImageVO>> getProductSkuImage(List<Long> skus) {
        return execute(jdProductRestApi.skuImage(skuParams(skus))).getResult();
    }

    @Override
    public ProductCheckResp getSkuCheck(List<Long> skus) {
        return execute(jdProductRestApi.check(skuParams(skus)));
    }

    @Override
    public CategorysResp getCategorys(CategorysEntity categorysEntity) {
        return execute(jdProductRestApi.getCategorys(params(BeanToMapUtil.convertBean(categorysEntity))));
    }

    private Map<String, Object> skuParams(List<Long> skus) {
        return params(Collections.singletonMap("sku", skus.stream().map(String::valueOf).collect(Collectors.joining(","))));
    }

    /**
     * The fields that have a value, and the access token.
     */
    private Map<String, Object> params(Map<String, Object> fields) {
        Map<String, Object> params = Lang.filterNullMap(fields, false);
        params.put("token", tokenService.accessToken());
        return params;
    }

    private static <T> T execute(Call<T> call) {
        try {
            return call.execute().body();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
