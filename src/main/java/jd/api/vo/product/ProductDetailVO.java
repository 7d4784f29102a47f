/*
 * Mutable detail bean of one SKU, carried as the ProductDetailResp result and returned by
 * JdProductApi.getProductDetail. Its fields mirror the Goods fields of the same names, so a Goods
 * can be filled from it field by field.
 */
package jd.api.vo.product;

/**
 * Details of one SKU; category holds the three category codes joined by ';'.
 */
public class ProductDetailVO {

    /**
     * A Long here but a String in Goods.sku, so copying needs a conversion such as String.valueOf.
     */
    private Long sku;

    private String name;

    private String brandName;

    /**
     * Splitting "1;2;3" on ';' gives three codes; ProductCategory.code is an Integer, so each part
     * needs parsing before a category lookup.
     */
    private String category;

    private String introduction;

    private String param;

    private String productArea;

    private String saleUnit;

    /**
     * An Integer code passed through as is; this class gives its values no meaning.
     */
    private Integer state;

    private String upc;

    private String wareQD;

    private String weight;

    public Long getSku() {
        return sku;
    }

    public void setSku(Long sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getProductArea() {
        return productArea;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getWareQD() {
        return wareQD;
    }

    public void setWareQD(String wareQD) {
        this.wareQD = wareQD;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
