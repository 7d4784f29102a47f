package jdek.api.vo;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class JdekBalanceVo extends BaseResp {
}
