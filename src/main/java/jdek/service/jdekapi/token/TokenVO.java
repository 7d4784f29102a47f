package jdek.service.jdekapi.token;

public class TokenVO extends jd.service.jdapi.token.TokenVO {
}
