/*
 * Persistent product of a store that groups its fashions under one category. Saving a product
 * cascades to its fashions, but each fashion's own product field is the stored link, so fashions
 * need setProduct before saving.
 */
package goods.model;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A product of a store, sold in one or more fashions.
 */
@Entity
public class Product extends PricedEntity {

    private String productName;

    private String title;

    private String code;

    private String storeId;

    @OneToMany(mappedBy = "product", cascade = CascadeType.ALL)
    private List<ProductFashion> productFashions;

    /**
     * No cascade is set here, so the category must already be persisted when the product is saved.
     */
    @ManyToOne
    private ProductCategory productCategory;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setProductFashions(List<ProductFashion> productFashions) {
        this.productFashions = productFashions;
    }

    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }
}
