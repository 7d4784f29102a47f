/*
 * Reply whose result is a list of ProductCheckRepVO sale checks.
 */
package jd.api.response.product;

import java.util.List;

import jd.api.response.core.CommonResponse;
import jd.api.vo.product.ProductCheckRepVO;

public class ProductCheckResp extends CommonResponse<List<ProductCheckRepVO>> {
}
