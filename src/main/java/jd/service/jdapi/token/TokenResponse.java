/*
 * Holds the token endpoint's reply: the shared BaseResp fields plus a TokenVO result, which may be
 * null.
 */
package jd.service.jdapi.token;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class TokenResponse extends BaseResp {
    private TokenVO result;

    public TokenVO getResult() {
        return result;
    }

    public void setResult(TokenVO result) {
        this.result = result;
    }
}
