/*
 * Brand repository with one derived lookup.
 */
package goods.model.repository;

import goods.model.ProductBrand;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ProductBrandRepos extends JpaRepository<ProductBrand, String> {

    /**
     * Returns null when no row matches, and throws if more than one row matches.
     */
    ProductBrand findByNameAndAndSourceCodeAndIsDelete(String name, String sourceCode, Boolean isDelete);
}
