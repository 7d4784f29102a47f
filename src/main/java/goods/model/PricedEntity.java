/*
 * Mapped superclass adding three BigDecimal price columns to each subclass's own table, on top of
 * the id and delete flag from BaseEntity; it has no table of its own.
 */
package goods.model;

import java.math.BigDecimal;

import javax.persistence.MappedSuperclass;

/**
 * Market, sale and cost price, shared by goods, products and their fashions.
 */
@MappedSuperclass
public abstract class PricedEntity extends BaseEntity {

    /**
     * BigDecimal keeps money values exact; all three prices stay null until set.
     */
    private BigDecimal marketPrice;

    private BigDecimal salePrice;

    private BigDecimal costPrice;

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }
}
