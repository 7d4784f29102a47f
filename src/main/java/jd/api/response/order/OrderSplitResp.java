/*
 * Reply type adding nothing to the fields it inherits from BaseResp.
 */
package jd.api.response.order;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class OrderSplitResp extends BaseResp {
}
