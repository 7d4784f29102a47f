/*
 * Picture row of a ProductFashion with three path forms, a display order and a default flag;
 * productFashion is the stored side of ProductFashion.productFashionPictures.
 */
package goods.model;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * A picture of a product fashion.
 */
@Entity
public class ProductFashionPicture extends BaseEntity {

    private String picturePath;

    private String bigPicturePath;

    private String appPicturePath;

    private Integer showIndex;

    /**
     * A Boolean, so null when unset; nothing here limits a fashion to one default picture.
     */
    private Boolean defaultFlag;

    @ManyToOne
    private ProductFashion productFashion;

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setBigPicturePath(String bigPicturePath) {
        this.bigPicturePath = bigPicturePath;
    }

    public void setAppPicturePath(String appPicturePath) {
        this.appPicturePath = appPicturePath;
    }

    public void setShowIndex(Integer showIndex) {
        this.showIndex = showIndex;
    }

    public void setDefaultFlag(Boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    /**
     * Without this call the cascaded save stores the picture with no fashion link.
     */
    public void setProductFashion(ProductFashion productFashion) {
        this.productFashion = productFashion;
    }
}
