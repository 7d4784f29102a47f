/*
 * SKU row of a store's pool; its pool_id column is mapped from the ProductPool side, not here.
 */
package goods.model;

import javax.persistence.Entity;

/**
 * A SKU of a store's product pool.
 */
@Entity
public class ProductPoolSku extends BaseEntity {

    private String sku;

    private String storeId;

    private String storeCode;

    /**
     * No-argument constructor for JPA to build loaded rows.
     */
    protected ProductPoolSku() {
    }

    public ProductPoolSku(String sku, String storeId, String storeCode) {
        this.sku = sku;
        this.storeId = storeId;
        this.storeCode = storeCode;
    }
}
