package jd.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weibo.api.motan.config.ProtocolConfig;
import com.weibo.api.motan.config.RefererConfig;

import java.util.List;

import jd.api.service.product.StockStateApi;
import jd.api.vo.product.StockStateDTO;
import jd.service.service.StockStateService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

class StockStateApiTest extends ContextTest {

    @Autowired
    StockStateService stockStateService;

    @Value("${motan.port}")
    int port;

    @Test
    void motanClientPagesStoredStockStates() {
        ProtocolConfig protocol = new ProtocolConfig();
        protocol.setId("motan");
        protocol.setName("motan");
        RefererConfig<StockStateApi> referer = new RefererConfig<>();
        referer.setInterface(StockStateApi.class);
        referer.setProtocol(protocol);
        referer.setDirectUrl("127.0.0.1:" + port);
        StockStateApi api = referer.getRef();

        stockStateService.deleteAll();
        Page<StockStateDTO> empty = api.findAll(PageRequest.of(0, 2));
        assertTrue(empty.getContent().isEmpty());
        assertEquals(0, empty.getTotalElements());

        for (long sku = 1; sku <= 3; sku++) {
            StockStateDTO state = new StockStateDTO();
            state.setSkuId(sku);
            state.setArea("1_72_2799");
            state.setStockStateId(33);
            state.setStockStateDesc("有货");
            state.setRemainNum((int) sku);
            stockStateService.save(state);
        }
        Page<StockStateDTO> page = api.findAll(PageRequest.of(0, 2, Sort.by("skuId").descending()));
        assertEquals(List.of(3L, 2L), page.map(StockStateDTO::getSkuId).getContent());
        assertEquals(3, page.getTotalElements());
        assertEquals(2, page.getTotalPages());
        assertEquals(3L, api.count());
        referer.destroy();
    }
}
