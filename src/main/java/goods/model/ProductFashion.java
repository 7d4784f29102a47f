/*
 * Persistent variant of a Product carrying its own prices, stock, sale flag and pictures. The
 * product field is the stored side of Product.productFashions. Saving a fashion cascades every
 * operation to its pictures, and each picture must point back through setProductFashion for its
 * link to be stored.
 */
package goods.model;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * One fashion (colour, size...) of a product, with its own prices, stock and pictures.
 */
@Entity
public class ProductFashion extends PricedEntity {

    private String fashionTitle;

    private String productCode;

    /**
     * fieldName, fieldType, value and valueName describe the variant attribute as plain strings;
     * no rule in this class checks that they agree.
     */
    private String fieldName;

    private String fieldType;

    private String value;

    private String valueName;

    /**
     * Unlike Goods.stockCount, this starts null rather than 0 until set.
     */
    private Integer stockCount;

    /**
     * Stored as given; nothing in this class compares it with stockCount.
     */
    private Integer lackRemind;

    private Boolean onSale;

    private String fashionPic;

    @OneToMany(mappedBy = "productFashion", cascade = CascadeType.ALL)
    private List<ProductFashionPicture> productFashionPictures;

    @ManyToOne
    private Product product;

    public void setFashionTitle(String fashionTitle) {
        this.fashionTitle = fashionTitle;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public void setStockCount(Integer stockCount) {
        this.stockCount = stockCount;
    }

    public void setLackRemind(Integer lackRemind) {
        this.lackRemind = lackRemind;
    }

    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public void setFashionPic(String fashionPic) {
        this.fashionPic = fashionPic;
    }

    public void setProductFashionPictures(List<ProductFashionPicture> productFashionPictures) {
        this.productFashionPictures = productFashionPictures;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
