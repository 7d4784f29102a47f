/*
 * Immutable request holding one SKU as a String for a price call.
 */
package jd.api.request.product;

public class SkuEntity {

    private String sku;

    public SkuEntity(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
