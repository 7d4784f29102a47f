/*
 * Pool repository; its lookup returns null on no match and throws if several pools share number,
 * store and flag.
 */
package goods.model.repository;

import goods.model.ProductPool;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ProductPoolRepos extends JpaRepository<ProductPool, String> {

    ProductPool findByPoolNumAndStoreIdAndIsDelete(String poolNum, String storeId, Boolean isDelete);
}
