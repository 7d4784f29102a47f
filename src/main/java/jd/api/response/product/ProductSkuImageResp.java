/*
 * Reply whose result maps each Long SKU number to its list of images.
 */
package jd.api.response.product;

import java.util.List;
import java.util.Map;

import jd.api.response.core.CommonResponse;
import jd.api.vo.product.ProductSkuImageVO;

public class ProductSkuImageResp extends CommonResponse<Map<Long, List<ProductSkuImageVO>>> {
}
