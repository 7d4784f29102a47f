/*
 * Reply type adding nothing to the fields it inherits from BaseResp.
 */
package jd.api.response.product;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class StockForFrontResp extends BaseResp {
}
