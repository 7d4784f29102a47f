/*
 * Pool SKU repository; its lookup returns null on no match and throws if several rows share sku,
 * store and flag.
 */
package goods.model.repository;

import goods.model.ProductPoolSku;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ProductPoolSkuRepos extends JpaRepository<ProductPoolSku, String> {

    ProductPoolSku findBySkuAndStoreIdAndIsDelete(String sku, String storeId, Boolean isDelete);
}
