/*
 * Immutable request naming one SKU by its Long number for a detail call.
 */
package jd.api.request.product;

public class ProductDetailEntity {

    private Long sku;

    public ProductDetailEntity(Long sku) {
        this.sku = sku;
    }

    public Long getSku() {
        return sku;
    }
}
