/*
 * Keeps one OAuth-style access token for the remote service, layered as a volatile in-memory copy,
 * then a Redis string entry, then a signed call to the token endpoint. The in-memory copy is
 * checked first, Redis only when it is empty, and the remote call only when Redis is also empty or
 * holds a blank or "null" value. Each successful fetch or refresh writes the token as JSON to both
 * layers. After bean setup getToken is called once to warm the cache, and a scheduled job then
 * exchanges the refresh token at a fixed delay.
 */
package jdek.service.jdekapi.token;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import jd.service.service.JdSystemLogService;

import jdek.service.retrofit.api.AbstractJdApi;
import jdek.service.retrofit.api.JDAuthApi;
import jdek.service.retrofit.config.RetrofitConfigVoJdek;
import jdek.service.retrofit.converter.BeanToMapUtil;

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

/**
 * 远程请求token的服务(消费者方)
 */

@Service
public class TokenServiceJdek extends AbstractJdApi {
	private static final Logger logger = LoggerFactory.getLogger(TokenServiceJdek.class);

	private Retrofit retrofitjdek;

	/**
	 * Redis key for the JSON token; any process using the same Redis and key reads the token
	 * another one stored.
	 */
	public final String accessTokenStr = "szjdapi:jdekTokenData";

	private JDAuthApi jdAuthApi;

	/**
	 * Volatile so that a token written by the scheduler thread is seen at once by request threads
	 * calling accessToken or getToken.
	 */
	private volatile TokenVO tokenVO = null;

	public void setTokenVO(TokenVO tokenVO) {
		this.tokenVO = tokenVO;
	}

	@Autowired
	RetrofitConfigVoJdek retrofitConfigVoJdek;

	@Autowired
	private StringRedisTemplate redisTemplate;

	@Autowired
	JdSystemLogService jdSystemLogService;

	// 在项目初始化的时候赋值，且在使用redis连接的地方，这个bean必须实例化>这个bean
	@PostConstruct
	private void inited() {
		// Runs after field injection, unlike the constructor, so redisTemplate and
		// retrofitConfigVoJdek are set and the cache lookup can work.
		TokenVO initToken = getToken(false);
		logger.info("JD access token loaded :{}", initToken != null);
	}

	/**
	 * The Retrofit client only needs the token base URL, so it is built here from the
	 * retrofitJdek.tokenUrl property before any injected fields are available.
	 */
	public TokenServiceJdek(@Value("${retrofitJdek.tokenUrl}") String tokenUrl)  {
		retrofitjdek = new Retrofit.Builder().baseUrl(tokenUrl).addConverterFactory(JacksonConverterFactory.create())
				.build();
		jdAuthApi = retrofitjdek.create(JDAuthApi.class);

	}

	/** 使用No-SQL缓存进行使用的accessToken */
	public String accessToken() {
		// A non-null token is returned directly; otherwise a fresh remote fetch is tried and, on
		// success, stored in both Redis and memory.
		TokenVO tokenVO = getToken(false);
		if (tokenVO == null || "null".equals(tokenVO)) {
			tokenVO = getTokenVO(retrofitConfigVoJdek.getUserEntity());
			if (tokenVO != null) {
				BoundValueOperations<String, String> accessTokenOp = redisTemplate
						.boundValueOps(accessTokenStr);
				accessTokenOp.set(JSON.toJSONString(tokenVO));
				this.tokenVO = tokenVO;
			} else {
				logger.error("获取token异常");
			}
		} else {
			return tokenVO.getAccess_token();
		}
		return tokenVO == null ? null : tokenVO.getAccess_token();
	}

	/**
	 * 获取缓存token
	 * 
	 * @param forceFlush
	 *            是否强制更新
	 */
	public TokenVO getToken(boolean forceFlush) {
		BoundValueOperations<String, String> accessTokenOp = redisTemplate
				.boundValueOps(accessTokenStr);

		// With forceFlush false the lookup order is memory, then Redis, then the remote endpoint.
		if (!forceFlush) {
			if (this.tokenVO != null) {
				return this.tokenVO;
			}
			// 先去缓存获取
			String tokenData = accessTokenOp.get();
			if (tokenData == null || "".equals(tokenData.trim()) || "null".equals(tokenData)) {
				TokenVO tokenVO = getTokenVO(retrofitConfigVoJdek.getUserEntity());
				if (tokenVO != null) {
					accessTokenOp.set(JSON.toJSONString(tokenVO));
				}
				// Assigned even when the fetch failed, so the field stays null and the next call
				// tries again; Redis is written only on success.
				this.tokenVO = tokenVO;
			} else {
				try {
					// If the stored JSON cannot be parsed, the error is logged and the field stays
					// null, so this call returns null without going to the remote endpoint.
					this.tokenVO = JSON.parseObject(tokenData, TokenVO.class);
				} catch (Exception e) {
					logger.error(e.getMessage(), e);
				}
			}

		} else {
			// A forced refresh that fails keeps both the previous in-memory token and the Redis
			// entry.
			TokenVO tokenVO = getTokenVO(retrofitConfigVoJdek.getUserEntity());
			if (tokenVO != null) {
				accessTokenOp.set(JSON.toJSONString(tokenVO));
				this.tokenVO = tokenVO;
			}
		}
		return this.tokenVO;
	}

	/**
	 * 获取TOKEN验证信息
	 * 
	 * @param user
	 * @return
	 */
	private TokenVO getTokenVO(UserEntity user) {
		// 请求获取access_token响应
		try {
			// The timestamp must be set before createSign, because the signature includes it.
			user.setTimestamp(sdf.get().format(new Date()));
			user.setSign(createSign(user));
			Map map = BeanToMapUtil.convertBean(user);
			// The user fields are turned into a map and passed through Lang.filterNullMap before
			// being sent as form fields.
			Call<TokenResponseJdek> response = jdAuthApi.accessToken(Lang.filterNullMap(map, false));
			TokenVO token = null;
			if (response != null) {
				TokenResponseJdek body = response.execute().body();
				logger.info("getTokenVO received {}", body.getResult() != null);
				token = body.getResult();
			}
			return token;
		} catch (Exception e) {
			// Any failure, including network or parse errors, is logged both locally and through
			// the async system log, and null is returned instead of throwing.
			jdSystemLogService.asyncSysLog(null, null, null, null, e.getMessage());
			logger.error(e.getMessage(), e);
			// 如果调用失败，返回失败标志
			return null;
		}
	}

	/** 刷新长时间没操作的token，由定时器处理 */
	@Scheduled(fixedDelayString = "${retrofitJdek.reflushTime}", initialDelayString = "${retrofitJdek.reflushTime}")
	public TokenVO refreshToken() {
		// Reads the refresh token from the in-memory copy; with none loaded there is nothing to
		// refresh.
		if (tokenVO == null) {
			return null;
		}
		// The refresh request sends only the refresh token and the client credentials, with no
		// signature or timestamp.
		HashMap<String, String> map = new HashMap<>();
		map.put("refresh_token", tokenVO.getRefresh_token());
		map.put("client_id", retrofitConfigVoJdek.getUserEntity().getClient_id());
		map.put("client_secret", retrofitConfigVoJdek.getUserEntity().getClient_secret());

		Call<TokenVO> call = jdAuthApi.refreshToken(map);
		try {
			TokenVO result = call.execute().body();
			// A refused refresh has no body; the previous token and Redis entry are kept.
			if (result != null) {
				tokenVO = result;
				BoundValueOperations<String, String> accessTokenOp = redisTemplate
						.boundValueOps(accessTokenStr);
				accessTokenOp.set(JSON.toJSONString(tokenVO));
			}
			logger.info("refreshToken received {}", result != null);
			logger.info("定时刷新 tokenVO received {}", tokenVO != null);
			return result;
		} catch (Exception e) {
			jdSystemLogService.asyncSysLog(null, null, null, null, e.getMessage());
			logger.error(e.getMessage(), e);
			// 如果调用失败，返回失败标志
			return null;
		}
	}

	/**
	 * 创建签名，签名算法：<br>
	 * client_secret + timestamp + client_id + username + password + "access_token"
	 * + client_secret<br>
	 * 拼接后做MD5并转成大写。
	 * 
	 * @param user
	 * @return
	 */
	private String createSign(UserEntity user) {
		String username = user.getUsername();
		String password = user.getPassword();
		String timestamp = user.getTimestamp();
		String clientSecret = user.getClient_secret();
		String clientId = user.getClient_id();
		// For example, with secret s, timestamp t, client id c, user u and password p, the hashed
		// input is "stcupaccess_tokens". The MD5 hex of that input is then uppercased. A null
		// field is joined as the text "null".
		String sign = clientSecret + timestamp + clientId + username + password + "access_token"
				+ clientSecret;
		return MD5Utils.MD5Encode(sign, "utf-8").toUpperCase();
	}
}
