/*
 * Category repository; findTopByCodeAndSourceCode takes the first of any duplicate matches and
 * returns null when none match.
 */
package goods.model.repository;

import goods.model.ProductCategory;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ProductCategoryRepos extends JpaRepository<ProductCategory, String> {

    ProductCategory findTopByCodeAndSourceCode(Integer code, String sourceCode);
}
