package jd.api.vo.product;

/**
 * A product pool: its name and the pool number used to ask for its SKUs.
 */
public class ProductPoolVO {

    private String name;

    /**
     * This is the pool number: pass it as PageNumEntity.pageNum to read the pool's SKUs.
     */
    private String page_num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage_num() {
        return page_num;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }
}
