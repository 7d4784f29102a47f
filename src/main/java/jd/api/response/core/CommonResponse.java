/*
 * Generic reply adding one result field of type T to BaseResp; each subclass fixes T to a concrete
 * type.
 */
package jd.api.response.core;

import sinomall.global.common.vo.outsideapi.BaseResp;

/**
 * Reply envelope carrying a typed result.
 */
public class CommonResponse<T> extends BaseResp {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
