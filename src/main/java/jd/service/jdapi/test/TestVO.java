package jd.service.jdapi.test;

import sinomall.global.common.vo.outsideapi.BaseResp;

public class TestVO extends BaseResp {
}
