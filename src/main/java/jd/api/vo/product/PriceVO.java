/*
 * Mutable price bean of one SKU, filled from a PriceResp result.
 */
package jd.api.vo.product;

import java.math.BigDecimal;

/**
 * Prices of one SKU: the JD price and the agreed (cost) price.
 */
public class PriceVO {

    /**
     * A Long, while Goods.sku is a String, so matching the two needs a conversion.
     */
    private Long skuId;

    /**
     * Both prices are BigDecimal, the same type as the PricedEntity columns.
     */
    private BigDecimal jdPrice;

    private BigDecimal price;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getJdPrice() {
        return jdPrice;
    }

    public void setJdPrice(BigDecimal jdPrice) {
        this.jdPrice = jdPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
