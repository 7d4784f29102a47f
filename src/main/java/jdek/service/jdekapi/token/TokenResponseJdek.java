/*
 * Access-token response: the BaseResp fields plus the TokenVO that TokenServiceJdek reads from
 * result.
 */
package jdek.service.jdekapi.token;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class TokenResponseJdek extends BaseResp {
	private TokenVO result;

	public TokenVO getResult() {
		return result;
	}

	public void setResult(TokenVO result) {
		this.result = result;
	}
}
