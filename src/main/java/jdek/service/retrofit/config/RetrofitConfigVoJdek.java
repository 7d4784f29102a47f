/*
 * Plain settings bean holding the base and token URLs, a refresh interval, a request-logging flag
 * that defaults to false, and the UserEntity whose credentials are signed and sent for tokens.
 * TokenServiceJdek reads only userEntity from it. That service takes its token base URL and
 * refresh schedule from retrofitJdek properties instead.
 */
package jdek.service.retrofit.config;

import jdek.service.jdekapi.token.UserEntity;

public class RetrofitConfigVoJdek {

    private String baseUrl;// 基础url

    private String authUrl;// 获取TOKEN url

    private long reflushTime;// 刷新时间

    private Boolean logRequest = false;// 是否记录请求日志

    /**
     * Supplies the username, password, client id and client secret used for both token requests
     * and the signature.
     */
    private UserEntity userEntity;// 用户

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Boolean getLogRequest() {
        return logRequest;
    }

    public void setLogRequest(Boolean logRequest) {
        this.logRequest = logRequest;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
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
