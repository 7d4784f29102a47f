/*
 * Reply whose result is a string-keyed map of untyped values.
 */
package jd.api.response.product;

import java.util.Map;

import jd.api.response.core.CommonResponse;

public class CategorysResp extends CommonResponse<Map<String, Object>> {
}
