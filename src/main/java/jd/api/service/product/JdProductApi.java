package jd.api.service.product;

import java.util.List;
import java.util.Map;

import jd.api.request.product.CategorysEntity;
import jd.api.request.product.PageNumEntity;
import jd.api.request.product.ProductDetailEntity;
import jd.api.request.product.SkuEntity;
import jd.api.response.product.CategorysResp;
import jd.api.response.product.ProductCheckResp;
import jd.api.vo.product.PriceVO;
import jd.api.vo.product.ProductDetailVO;
import jd.api.vo.product.ProductPoolVO;
import jd.api.vo.product.ProductSkuImageVO;

/**
 * JD product calls.
 */
public interface JdProductApi {

    /**
     * Each pool's page_num feeds the two pool SKU calls below.
     */
    List<ProductPoolVO> getProductPool();

    /**
     * Every SKU number of the pool, in one call.
     */
    List<Long> getProductPoolProduct(PageNumEntity pageNumEntity);

    /**
     * Every SKU number of the pool, read page by page from the entity's page.
     */
    List<Long> getProductPoolProductOld(PageNumEntity pageNumEntity);

    ProductDetailVO getProductDetail(ProductDetailEntity productDetailEntity);

    List<PriceVO> getPrice(SkuEntity skuEntity);

    /**
     * Images come keyed by SKU number, as ProductSkuImageResp carries them.
     */
    Map<Long, List<ProductSkuImageVO>> getProductSkuImage(List<Long> skus);

    /**
     * Returns the whole reply, not just its result, unlike getPrice.
     */
    ProductCheckResp getSkuCheck(List<Long> skus);

    /**
     * Also returns the whole reply; its result is an untyped map.
     */
    CategorysResp getCategorys(CategorysEntity categorysEntity);
}
