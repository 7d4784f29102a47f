package goods.api;

/**
 * Motan interface of the goods service; nothing here calls it yet.
 */
public interface GoodsConfigApi {
}
