/*
 * Reply whose result is a list of PriceVO price rows.
 */
package jd.api.response.product;

import java.util.List;

import jd.api.response.core.CommonResponse;
import jd.api.vo.product.PriceVO;

public class PriceResp extends CommonResponse<List<PriceVO>> {
}
