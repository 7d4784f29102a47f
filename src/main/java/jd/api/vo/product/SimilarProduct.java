/*
 * Value type declared with no fields or methods.
 */
package jd.api.vo.product;

public class SimilarProduct {
}
