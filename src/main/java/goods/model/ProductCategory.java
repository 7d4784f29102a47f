package goods.model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;

/**
 * A category, by its code per source store code, and the brands linked to it.
 */
@Entity
public class ProductCategory extends BaseEntity {

    /**
     * Looked up together with sourceCode; when several rows share both, ProductCategoryRepos
     * returns just the first.
     */
    private Integer code;

    private String sourceCode;

    /**
     * Owning side of product_category_brand; entries added to this list become rows there on
     * flush.
     */
    @ManyToMany
    @JoinTable(name = "product_category_brand", joinColumns = @JoinColumn(name = "category_id"), inverseJoinColumns = @JoinColumn(name = "brand_id"))
    private List<ProductBrand> productBrands = new ArrayList<>();

    public List<ProductBrand> getProductBrands() {
        return productBrands;
    }
}
