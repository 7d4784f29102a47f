/*
 * Mutable image bean; a list of these per SKU forms the ProductSkuImageResp result.
 */
package jd.api.vo.product;

/**
 * One image of a SKU; isPrimary is 1 for the main image.
 */
public class ProductSkuImageVO {

    private String path;

    private Integer isPrimary;

    /**
     * A String, so sorting by it compares text and puts "10" before "2"; GoodsPicture.showIndex is
     * an Integer.
     */
    private String orderSort;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Integer isPrimary) {
        this.isPrimary = isPrimary;
    }

    public String getOrderSort() {
        return orderSort;
    }

    public void setOrderSort(String orderSort) {
        this.orderSort = orderSort;
    }
}
