package jd.api.request.product;

/**
 * A product pool by its number; pageNo is the first page to read where the pool is read by pages.
 */
public class PageNumEntity {

    private String pageNum;

    private Integer pageNo;

    /**
     * Leaves pageNo null; suits getProductPoolProduct, which reads every SKU in one call.
     */
    public PageNumEntity(String pageNum) {
        this.pageNum = pageNum;
    }

    public PageNumEntity(String pageNum, Integer pageNo) {
        this.pageNum = pageNum;
        this.pageNo = pageNo;
    }

    public String getPageNum() {
        return pageNum;
    }

    public Integer getPageNo() {
        return pageNo;
    }
}
