package jdek.api.response;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class JdekDelMessageResp extends BaseResp {
}
