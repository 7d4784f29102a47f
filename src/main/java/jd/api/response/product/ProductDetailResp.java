/*
 * Reply whose result is a single ProductDetailVO.
 */
package jd.api.response.product;

import jd.api.response.core.CommonResponse;
import jd.api.vo.product.ProductDetailVO;

public class ProductDetailResp extends CommonResponse<ProductDetailVO> {
}
