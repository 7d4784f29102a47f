/*
 * Serializable holder pairing a Boolean flag with a list of Goods; with the no-argument
 * constructor both fields stay null until their setters are called.
 */
package jd.service.vo;

import goods.model.Goods;

import java.io.Serializable;
import java.util.List;

public class ExistGoodsVo implements Serializable {

    private Boolean isExistGoods;
    private List<Goods> goodses;

    public ExistGoodsVo() {
    }

    public ExistGoodsVo(Boolean isExistGoods, List<Goods> goodses) {
        this.isExistGoods = isExistGoods;
        this.goodses = goodses;
    }

    /**
     * Because the getter and setter drop the "is" prefix, JavaBeans tools and serializers see this
     * property as existGoods, not isExistGoods.
     */
    public Boolean getExistGoods() {
        return isExistGoods;
    }

    public void setExistGoods(Boolean existGoods) {
        isExistGoods = existGoods;
    }

    public List<Goods> getGoodses() {
        return goodses;
    }

    public void setGoodses(List<Goods> goodses) {
        this.goodses = goodses;
    }
}
