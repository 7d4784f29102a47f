/*
 * Reply type adding nothing to the fields it inherits from BaseResp.
 */
package jd.api.response.aftersale;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class WareReturnJdCompResp extends BaseResp {
}
