package sinomall.global.common.vo.outsideapi;

public class OrderCancelOrderResp extends BaseResp {
}
