package goods.model.repository;

import goods.model.Goods;

import org.springframework.data.repository.Repository;

/**
 * Injected into the product sync, which calls nothing on it yet.
 */
public interface GoodsTempRepos extends Repository<Goods, String> {
}
