/*
 * Persistent SKU row of a store, holding descriptive fields copied from a product detail, prices
 * from PricedEntity and a list of pictures it owns. Saving a Goods cascades every persistence
 * operation to its pictures. The stored link is each picture's own goods field, so every picture
 * needs setGoods before saving. The product link has no cascade, so the product must already be
 * persisted or be saved on its own.
 */
package goods.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A sellable SKU of a store, with its prices and pictures; stock starts at 0.
 */
@Entity
public class Goods extends PricedEntity {

    private String name;

    private String storeId;

    /**
     * sku is a String here while the detail and price replies carry Long SKU numbers, so copying
     * between them needs a conversion.
     */
    private String sku;

    private String code;

    private BigDecimal discountRate;

    private String brandName;

    @Lob
    private String introduction;

    @Lob
    private String param;

    private String productArea;

    private String saleUnit;

    private Integer state;

    private String upc;

    @Lob
    private String wareQD;

    private String weight;

    private Date pushUpDate;

    /**
     * Starts at 0 on a new instance, and this class offers no setter for it.
     */
    private Integer stockCount = 0;

    @OneToMany(mappedBy = "goods", cascade = CascadeType.ALL)
    private List<GoodsPicture> goodsPictures;

    @ManyToOne
    private Product product;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public void setWareQD(String wareQD) {
        this.wareQD = wareQD;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setPushUpDate(Date pushUpDate) {
        this.pushUpDate = pushUpDate;
    }

    public Integer getStockCount() {
        return stockCount;
    }

    public List<GoodsPicture> getGoodsPictures() {
        return goodsPictures;
    }

    public void setGoodsPictures(List<GoodsPicture> goodsPictures) {
        this.goodsPictures = goodsPictures;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
