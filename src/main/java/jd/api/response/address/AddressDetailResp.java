/*
 * Reply type adding nothing to the fields it inherits from BaseResp.
 */
package jd.api.response.address;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class AddressDetailResp extends BaseResp {
}
