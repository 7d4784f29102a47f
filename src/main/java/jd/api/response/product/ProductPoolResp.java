/*
 * Reply whose result is a list of ProductPoolVO pools.
 */
package jd.api.response.product;

import java.util.List;

import jd.api.response.core.CommonResponse;
import jd.api.vo.product.ProductPoolVO;

public class ProductPoolResp extends CommonResponse<List<ProductPoolVO>> {
}
