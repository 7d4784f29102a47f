/*
 * Persistent brand, looked up through ProductBrandRepos by name, sourceCode and the delete flag
 * together; categories reach brands through the product_category_brand join table mapped by
 * ProductCategory.
 */
package goods.model;

import javax.persistence.Entity;

/**
 * A brand, per source store code.
 */
@Entity
public class ProductBrand extends BaseEntity {

    private String name;

    private String simpleName;

    private String description;

    private String websitesUrl;

    private String sourceCode;

    /**
     * Display order, left null unless set.
     */
    private Integer showIndex;

    public void setName(String name) {
        this.name = name;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWebsitesUrl(String websitesUrl) {
        this.websitesUrl = websitesUrl;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setShowIndex(Integer showIndex) {
        this.showIndex = showIndex;
    }
}
