/*
 * Publishes stock-state queries as a Motan RPC service. Both calls hand their work straight to the
 * injected StockStateService: one returns a page of StockStateDTO for the given Pageable, the
 * other returns the total count.
 */
package jd.service.jdapi.product;

import com.weibo.api.motan.config.springsupport.annotation.MotanService;

import jd.api.service.product.StockStateApi;
import jd.api.vo.product.StockStateDTO;
import jd.service.service.StockStateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

@MotanService
public class StockStateApiImpl implements StockStateApi {

    @Autowired
    private StockStateService stockStateService;

    @Override
    public Page<StockStateDTO> findAll(Pageable pageable) {
        return stockStateService.findAll(pageable);
    }

    @Override
    public Long count() {
        return stockStateService.count();
    }
}
