package jdek.service.jdekapi.token;

public class UserEntity extends jd.service.jdapi.token.UserEntity {
}
