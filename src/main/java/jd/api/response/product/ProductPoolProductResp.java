package jd.api.response.product;

import java.util.List;

import jd.api.response.core.CommonResponse;

/**
 * One page of a pool's SKU numbers; getSku answers them all as a single page.
 */
public class ProductPoolProductResp extends CommonResponse<ProductPoolProductResp.SkuPage> {

    public static class SkuPage {

        /**
         * Total pages of the pool; a pager reads pages until it passes this count.
         */
        private Integer pageCount;

        /**
         * SKU numbers of this page only, kept as Long like ProductDetailEntity's sku.
         */
        private List<Long> skuIds;

        public Integer getPageCount() {
            return pageCount;
        }

        public void setPageCount(Integer pageCount) {
            this.pageCount = pageCount;
        }

        public List<Long> getSkuIds() {
            return skuIds;
        }

        public void setSkuIds(List<Long> skuIds) {
            this.skuIds = skuIds;
        }
    }
}
