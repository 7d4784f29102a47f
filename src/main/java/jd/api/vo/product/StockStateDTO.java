/*
 * JPA entity and RPC value in one: StockStateApi pages and counts these rows and returns them over
 * Motan. A change to the fields therefore changes both the table and what is sent.
 */
package jd.api.vo.product;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stock state of one SKU in one area, stored in jd_stock_state and sent as is over Motan.
 */
@Entity
@Table(name = "jd_stock_state")
public class StockStateDTO implements Serializable {

    /**
     * The database assigns the id on insert (IDENTITY), so it is null on a new instance until
     * saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Nothing here makes the skuId and area pair unique, so the table can hold several rows for
     * one pair.
     */
    private Long skuId;

    private String area;

    private Integer stockStateId;

    private String stockStateDesc;

    /**
     * An Integer, so it may be null when no number is stored.
     */
    private Integer remainNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Integer getStockStateId() {
        return stockStateId;
    }

    public void setStockStateId(Integer stockStateId) {
        this.stockStateId = stockStateId;
    }

    public String getStockStateDesc() {
        return stockStateDesc;
    }

    public void setStockStateDesc(String stockStateDesc) {
        this.stockStateDesc = stockStateDesc;
    }

    public Integer getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(Integer remainNum) {
        this.remainNum = remainNum;
    }
}
