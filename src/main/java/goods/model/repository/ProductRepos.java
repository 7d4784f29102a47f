/*
 * Product repository with inherited CRUD only, keyed by the String UUID id.
 */
package goods.model.repository;

import goods.model.Product;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ProductRepos extends JpaRepository<Product, String> {
}
