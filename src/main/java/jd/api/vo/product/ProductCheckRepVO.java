/*
 * Mutable bean holding one SKU's check result from a ProductCheckResp.
 */
package jd.api.vo.product;

/**
 * Sale check of one SKU.
 */
public class ProductCheckRepVO {

    /**
     * Both constants equal 0, so an isCanVAT or saleState of 0 means not supported; the fields are
     * Integer and may be null, which matches neither constant.
     */
    public static final int CAN_VAT_NO_SUPPORT = 0;

    public static final int SALE_NO_SUPPORT = 0;

    private Long skuId;

    private Integer isCanVAT;

    private Integer saleState;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getIsCanVAT() {
        return isCanVAT;
    }

    public void setIsCanVAT(Integer isCanVAT) {
        this.isCanVAT = isCanVAT;
    }

    public Integer getSaleState() {
        return saleState;
    }

    public void setSaleState(Integer saleState) {
        this.saleState = saleState;
    }
}
