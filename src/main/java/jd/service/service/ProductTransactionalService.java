package jd.service.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Transactional entry to ProductDbInitService.addGoods; the product sync calls it so that each
 * product is stored in a transaction of its own.
 */
@Service
public class ProductTransactionalService {

    /**
     * Lazy, since ProductDbInitService injects this service in turn.
     */
    @Lazy
    @Autowired
    private ProductDbInitService productDbInitService;

    @Transactional
    public List<String> addGoods(Long productNo) {
        return productDbInitService.addGoods(productNo);
    }
}
