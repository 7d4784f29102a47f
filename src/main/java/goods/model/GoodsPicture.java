/*
 * Child row of a Goods holding three path forms of one image and its display order. The goods
 * field is the owning side of Goods.goodsPictures, so setGoods decides the stored link.
 */
package goods.model;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * A picture of a goods; showIndex 0 is the main one.
 */
@Entity
public class GoodsPicture extends BaseEntity {

    private String picturePath;

    private String bigPicturePath;

    private String appPicturePath;

    private Integer showIndex;

    @ManyToOne
    private Goods goods;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getBigPicturePath() {
        return bigPicturePath;
    }

    public void setBigPicturePath(String bigPicturePath) {
        this.bigPicturePath = bigPicturePath;
    }

    /**
     * appPicturePath has a getter but no setter in this class.
     */
    public String getAppPicturePath() {
        return appPicturePath;
    }

    public Integer getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(Integer showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * Without this call the cascaded save stores the picture with no goods.
     */
    public void setGoods(Goods goods) {
        this.goods = goods;
    }
}
