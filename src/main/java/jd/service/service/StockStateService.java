package jd.service.service;

import jd.api.vo.product.StockStateDTO;

import org.springframework.data.repository.PagingAndSortingRepository;

/**
 * Reads the stored stock states, paged and sorted as the caller asks.
 */
public interface StockStateService extends PagingAndSortingRepository<StockStateDTO, Long> {
}
