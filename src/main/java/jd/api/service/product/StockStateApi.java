package jd.api.service.product;

import jd.api.vo.product.StockStateDTO;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Stock states exported over Motan RPC.
 */
public interface StockStateApi {

    /**
     * Pages through jd_stock_state rows; count gives the total row count.
     */
    Page<StockStateDTO> findAll(Pageable pageable);

    Long count();
}
