/*
 * Gets an OAuth access token for the configured user and caches it in two places: a volatile field
 * and a Redis entry whose key is a fixed prefix plus the username. getToken checks the field
 * first, then Redis, and only then signs the credentials and posts them through the JDAuthApi
 * Retrofit client. Passing force skips both caches. A scheduled job trades the current refresh
 * token for a new token and writes it to the field and to Redis. Failures are logged and reported
 * to JdSystemLogService, and the caller gets null instead of an exception.
 */
package jd.service.jdapi.token;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import jd.service.retrofit.api.AbstractJdApi;
import jd.service.retrofit.api.JDAuthApi;
import jd.service.retrofit.config.RetrofitConfigVo;
import jd.service.retrofit.converter.BeanToMapUtil;
import jd.service.service.JdSystemLogService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.BoundValueOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import utils.Lang;
import utils.security.MD5Utils;

@Service
public class TokenService extends AbstractJdApi {

    private static final Logger logger = LoggerFactory.getLogger(TokenService.class);
    private Retrofit retrofit;
    public final String accessTokenStr = "szjdapi:jdTokenData";
    private JDAuthApi jdAuthApi;
    /**
     * getToken, refreshToken and the scheduler thread all share this field. It is volatile so that
     * a token written by one thread is seen by the others without locking.
     */
    private volatile TokenVO tokenVO = null;


    public void setTokenVO(TokenVO tokenVO) {
        this.tokenVO = tokenVO;
    }

    /**
     * Fetches a token at startup and logs it; a failed fetch is logged as null.
     */
    @PostConstruct
    private void inited() {
        logger.info("JD access token :{}", getToken(false));
    }

    /**
     * The Retrofit client is built here because tokenUrl is the only value available at
     * construction time. The autowired fields are set only after the constructor returns, so
     * nothing in the constructor may use them.
     */
    public TokenService(@Value("${retrofit.tokenUrl}") String tokenUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(tokenUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
        jdAuthApi = retrofit.create(JDAuthApi.class);
    }

    @Autowired
    RetrofitConfigVo retrofitConfigVo;

    @Autowired
    private StringRedisTemplate redisTemplate;

    @Autowired
    JdSystemLogService jdSystemLogService;

    public String accessToken() {
        return getToken(false).getAccess_token();
    }

    public TokenVO getToken(boolean force) {
        // The Redis key is accessTokenStr followed by the username, so each configured user has a
        // separate cache entry.
        String tokenKey = accessTokenStr + retrofitConfigVo.getUserEntity().getUsername();
        BoundValueOperations<String, String> accessTokenOp = redisTemplate.boundValueOps(tokenKey);
        if (!force) {
            if(tokenVO != null) {
                return tokenVO;
            }
            String tokenData = accessTokenOp.get();
            // An absent or blank Redis value triggers a fresh request. A non-null result is stored
            // in Redis with no expiry, unlike the forced path and the refresh path, which both set
            // ten minutes.
            if (tokenData == null || "".equals(tokenData.trim())) {
                TokenVO tokenVO = getTokenVO(retrofitConfigVo.getUserEntity());
                if (tokenVO != null) {
                    accessTokenOp.set(JSON.toJSONString(tokenVO));
                }
                this.tokenVO = tokenVO;
            } else {
                try {
                    // If the stored value fails to parse, the error is logged and the field stays
                    // null, so the method returns null.
                    this.tokenVO = JSON.parseObject(tokenData, TokenVO.class);
                }catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
            }
        } else {
            // The forced path always makes a request. On success it overwrites Redis with a
            // ten-minute expiry and replaces the field. On failure it keeps the earlier field
            // value, and that value is what the method returns.
            TokenVO tokenVO = getTokenVO(retrofitConfigVo.getUserEntity());
            if (tokenVO != null) {
                accessTokenOp.set(JSON.toJSONString(tokenVO));
                redisTemplate.expire(tokenKey, 10, TimeUnit.MINUTES);
                this.tokenVO = tokenVO;
            }
        }
        return tokenVO;
    }

    private TokenVO getTokenVO(UserEntity user) {
        try {
            // The timestamp must be set before createSign runs, because the signature includes it.
            user.setTimestamp(sdf.get().format(new Date()));
            user.setSign(createSign(user));
            Map map = BeanToMapUtil.convertBean(user);
            Call<TokenResponse> response = jdAuthApi.accessToken(Lang.filterNullMap(map,false));
            TokenVO token = null;
            if (null != response) {
                // execute runs the call synchronously on the calling thread. A null body or an I/O
                // error ends in the catch block, and the method returns null.
                TokenResponse body = response.execute().body();
                logger.info("getTokenVO received: {}", body.getResult() != null);
                token = body.getResult();
            }
            return token;
        } catch (Exception e) {
            jdSystemLogService.asyncSysLog(null,null,null,null,e.getMessage());
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Needs a current token field; with none it returns null before any request.
     */
    @Scheduled(fixedDelayString = "${retrofit.reflushTime}", initialDelayString = "${retrofit.reflushTime}")
    public TokenVO refreshToken() {
        if (tokenVO == null) {
            return null;
        }
        // The refresh request sends the stored refresh token plus the client id and secret. Unlike
        // getTokenVO, it computes no signature.
        Map<String, String> map = new HashMap<>();
        map.put("refresh_token", tokenVO.getRefresh_token());
        map.put("client_id", retrofitConfigVo.getUserEntity().getClient_id());
        map.put("client_secret", retrofitConfigVo.getUserEntity().getClient_secret());
        String tokenKey = accessTokenStr + retrofitConfigVo.getUserEntity().getUsername();
        Call<TokenResponse> call = jdAuthApi.refreshToken(map);
        try {
            TokenResponse body = call.execute().body();
            // A reply without a result keeps the previous token and Redis entry.
            if (body.getResult() != null) {
                tokenVO = body.getResult();
                BoundValueOperations<String, String> accessTokenOp = redisTemplate.boundValueOps(tokenKey);
                accessTokenOp.set(JSON.toJSONString(tokenVO));
                redisTemplate.expire(tokenKey, 10, TimeUnit.MINUTES);
            }
            logger.info("refreshToken received: {}", body.getResult() != null);
            return body.getResult();
        } catch (Exception e) {
            jdSystemLogService.asyncSysLog(null,null,null,null,e.getMessage());
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    private String createSign(UserEntity user) {
        String username = user.getUsername();
        String password = user.getPassword();
        String timestamp = user.getTimestamp();
        String clientSecret = user.getClient_secret();
        String clientId = user.getClient_id();
        // The signature input is: client secret, timestamp, client id, username, password, the
        // literal "access_token", then the client secret again. Its MD5 digest is upper-cased. Any
        // change to this order produces a different signature.
        String sign = clientSecret + timestamp + clientId + username + password + "access_token" + clientSecret;
        return MD5Utils.MD5Encode(sign, "utf-8").toUpperCase();
    }
}
