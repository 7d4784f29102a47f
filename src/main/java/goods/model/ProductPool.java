package goods.model;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

/**
 * A JD product pool of a store and its SKUs.
 */
@Entity
public class ProductPool extends BaseEntity {

    private String poolNum;

    private String name;

    private String storeId;

    private String storeCode;

    /**
     * The pool id is written with each new SKU row and never rewritten, so replacing the list
     * adds the new SKUs and keeps the links of the earlier ones.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "pool_id", nullable = false, updatable = false)
    private List<ProductPoolSku> productPoolSkus;

    /**
     * For JPA only; code builds pools through the four-argument constructor.
     */
    protected ProductPool() {
    }

    /**
     * The SKU list stays null until setProductPoolSkus is called.
     */
    public ProductPool(String poolNum, String name, String storeId, String storeCode) {
        this.poolNum = poolNum;
        this.name = name;
        this.storeId = storeId;
        this.storeCode = storeCode;
    }

    public void setProductPoolSkus(List<ProductPoolSku> productPoolSkus) {
        this.productPoolSkus = productPoolSkus;
    }
}
