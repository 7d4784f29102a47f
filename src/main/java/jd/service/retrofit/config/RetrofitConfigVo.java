package jd.service.retrofit.config;

import jd.service.jdapi.token.UserEntity;

/**
 * Connection settings of the JD client, bound from retrofit.*.
 */
public class RetrofitConfigVo {

    private String baseUrl;

    private long reflushTime;

    private UserEntity userEntity;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public long getReflushTime() {
        return reflushTime;
    }

    public void setReflushTime(long reflushTime) {
        this.reflushTime = reflushTime;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
