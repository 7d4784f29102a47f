/*
 * Goods repository with CRUD plus Specification-based dynamic queries, keyed by the String UUID
 * id.
 */
package goods.model.repository;

import goods.model.Goods;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface GoodsRepos extends JpaRepository<Goods, String>, JpaSpecificationExecutor<Goods> {
}
