package jd.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jd.api.request.product.CategorysEntity;
import jd.service.service.ProductDbInitService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class ProductDbInitServiceTest extends ContextTest {

    @Autowired
    ProductDbInitService productDbInitService;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        for (String table : new String[] {"goods_picture", "goods", "product_fashion_picture", "product_fashion", "product",
                "product_category_brand", "product_category", "product_brand", "product_pool_sku", "product_pool"}) {
            jdbc.update("delete from " + table);
        }
        for (int code : new int[] {670, 671, 672}) {
            jdbc.update("insert into product_category (id, code, source_code, is_delete) values (?, ?, 'jd', 0)", "c" + code, code);
        }
    }

    @Test
    void syncStoresEachSkuOnceAndUpdatesItOnTheNextRun() {
        productDbInitService.asyncInitProduct(true, false, null);

        assertEquals(4, count("select count(*) from goods"));
        assertEquals(8, count("select count(*) from goods_picture"));
        assertEquals(List.of("100004"), jdbc.queryForList("select sku from goods where is_delete = 1", String.class));
        assertEquals(4, count("select count(*) from product_fashion"));
        assertEquals(8, count("select count(*) from product_fashion_picture where product_fashion_id is not null"));
        // the deepest category stored for each SKU: 672, 671 for 673, 670 for 675
        assertEquals(List.of("c670", "c671", "c672", "c672"),
                jdbc.queryForList("select product_category_id from product order by product_category_id", String.class));
        // both brands of category 672 stay linked
        assertEquals(Set.of("得力", "晨光"), Set.copyOf(jdbc.queryForList("select b.name from product_category_brand cb"
                + " join product_brand b on b.id = cb.brand_id where cb.category_id = 'c672'", String.class)));
        assertEquals(4, count("select count(*) from product_category_brand"));

        jdbc.update("update goods set sale_price = 0 where sku = '100001'");
        productDbInitService.asyncInitProduct(false, false, 2);
        assertEquals(4, count("select count(*) from goods"));
        assertEquals(4, count("select count(*) from product"));
        assertEquals(new BigDecimal("3.50"), jdbc.queryForObject("select sale_price from goods where sku = '100001'", BigDecimal.class));
    }

    @Test
    void poolSyncStoresEachPoolAndSkuOnce() {
        String links = "select p.pool_num, s.sku from product_pool_sku s join product_pool p on p.id = s.pool_id order by s.sku";
        productDbInitService.initProductPool(null);
        List<Map<String, Object>> first = jdbc.queryForList(links);
        assertEquals(4, first.size());
        assertEquals(2, count("select count(*) from product_pool"));

        productDbInitService.initProductPool(null);
        assertEquals(first, jdbc.queryForList(links));
        assertEquals(2, count("select count(*) from product_pool"));
    }

    @Test
    void addProdBySkusCountsSuccessesAndErrors() {
        Map data = (Map) productDbInitService.addProdBySkus(null, "100001, 100002,999").get("data");
        assertEquals(2, data.get("suc"));
        assertEquals(1, data.get("error"));
        assertEquals(3, data.get("total"));
        Map detail = (Map) ((List) data.get("errorDetail")).get(0);
        assertEquals("999", detail.get("sku"));
        assertTrue(detail.get("message").toString().contains("999"));
        assertEquals(2, count("select count(*) from goods"));

        // a SKU of no category the store knows is an error, and is not stored
        jdbc.update("delete from product_category where code = 670");
        data = (Map) productDbInitService.addProdBySkus(null, "100004").get("data");
        assertEquals(1, data.get("error"));
        assertEquals(2, count("select count(*) from goods"));

        assertEquals("2", productDbInitService.addProdBySkus(new HashMap<>(), "").get("code"));
    }

    @Test
    void getCategorysAnswersTheAskedPage() {
        CategorysEntity entity = new CategorysEntity();
        entity.setParentId(671);
        entity.setPageNo(2);
        entity.setPageSize(1);
        Map<String, Object> page = productDbInitService.getCategorys(entity).getResult();
        assertEquals(2, page.get("totalRows"));
        assertEquals(673, ((Map) ((List) page.get("categorys")).get(0)).get("catId"));
    }

    @Test
    void batchDeleteRemovesGoodsAndProducts() {
        productDbInitService.addProdBySkus(new HashMap<>(), "100001");
        productDbInitService.batchDelete();
        assertEquals(0, count("select count(*) from goods"));
        assertEquals(0, count("select count(*) from product"));
    }

    int count(String sql) {
        return jdbc.queryForObject(sql, Integer.class);
    }
}
