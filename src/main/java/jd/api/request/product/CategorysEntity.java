/*
 * Mutable request bean whose four Integer fields all start null until set.
 */
package jd.api.request.product;

/**
 * A page of the JD categories, by parent and level.
 */
public class CategorysEntity {

    /**
     * No defaults are given and no ranges are checked, so an unset pageNo or pageSize stays null
     * and a pageNo of 0 or below passes as is.
     */
    private Integer pageNo;

    private Integer pageSize;

    private Integer parentId;

    private Integer catClass;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getCatClass() {
        return catClass;
    }

    public void setCatClass(Integer catClass) {
        this.catClass = catClass;
    }
}
