/*
 * Tests the jd and jdek token services' lookup order: the token held in memory, then the JSON copy
 * in Redis, then a remote fetch, followed by forced fetches, refreshes and failure handling.
 * Before each call the test clears the in-memory token with setTokenVO(null) and deletes or
 * overwrites the Redis key, which decides which source has to answer. The failure test changes the
 * client secret on the injected config beans, which the other tests also use, and resets it in
 * finally. It counts rows in jd_system_log through JdbcTemplate to check that the failures were
 * logged, and it polls that count because rows may arrive after the calls return.
 */
package jd.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;

import jd.service.jdapi.token.TokenService;
import jd.service.jdapi.token.TokenVO;
import jd.service.retrofit.config.RetrofitConfigVo;

import jdek.service.jdekapi.token.TokenServiceJdek;
import jdek.service.retrofit.config.RetrofitConfigVoJdek;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

class TokenServiceTest extends ContextTest {

    /**
     * A value shaped like the one stored under the token keys. Its access token "cached" lets a
     * test tell an answer read from Redis apart from a remotely fetched token.
     */
    static final String CACHED = "{\"access_token\":\"cached\",\"refresh_token\":\"cached-refresh\"}";

    @Autowired
    TokenService tokenService;

    @Autowired
    TokenServiceJdek tokenServiceJdek;

    @Autowired
    RetrofitConfigVo retrofitConfigVo;

    @Autowired
    RetrofitConfigVoJdek retrofitConfigVoJdek;

    @Autowired
    StringRedisTemplate redis;

    @Autowired
    JdbcTemplate jdbc;

    @Test
    void jdTokenComesFromMemoryRedisOrRemote() {
        // The jd key ends with the configured username, so it differs for each account. The jdek
        // key below is fixed.
        String key = "szjdapi:jdTokenData" + retrofitConfigVo.getUserEntity().getUsername();
        tokenService.setTokenVO(null);
        redis.delete(key);
        TokenVO fetched = tokenService.getToken(false);
        assertEquals(fetched.getAccess_token(), JSON.parseObject(redis.opsForValue().get(key), TokenVO.class).getAccess_token());
        // Getting the same instance back shows that the second call was answered from memory and
        // did not rebuild the token from Redis or the remote.
        assertSame(fetched, tokenService.getToken(false));

        redis.opsForValue().set(key, CACHED);
        tokenService.setTokenVO(null);
        assertEquals("cached", tokenService.accessToken());

        // A forced fetch must skip both the in-memory token and the seeded Redis value.
        TokenVO forced = tokenService.getToken(true);
        assertNotEquals("cached", forced.getAccess_token());
        // getExpire gives seconds, with negative values for a missing key or one without expiry.
        // This check therefore shows that the key exists and expires within ten minutes.
        long ttl = redis.getExpire(key);
        assertTrue(ttl > 0 && ttl <= 600, "ttl " + ttl);

        TokenVO refreshed = tokenService.refreshToken();
        assertNotEquals(forced.getAccess_token(), refreshed.getAccess_token());
        assertEquals(refreshed.getAccess_token(), tokenService.accessToken());
    }

    @Test
    void jdekTokenComesFromMemoryRedisOrRemote() {
        String key = "szjdapi:jdekTokenData";
        tokenServiceJdek.setTokenVO(null);
        redis.delete(key);
        jdek.service.jdekapi.token.TokenVO fetched = tokenServiceJdek.getToken(false);
        // The jdek value is parsed with the jd TokenVO class, and only its access_token is
        // compared.
        assertEquals(fetched.getAccess_token(), JSON.parseObject(redis.opsForValue().get(key), TokenVO.class).getAccess_token());
        assertSame(fetched, tokenServiceJdek.getToken(false));

        redis.opsForValue().set(key, CACHED);
        tokenServiceJdek.setTokenVO(null);
        assertEquals("cached", tokenServiceJdek.accessToken());

        String forced = tokenServiceJdek.getToken(true).getAccess_token();
        assertNotEquals("cached", forced);
        String refreshed = tokenServiceJdek.refreshToken().getAccess_token();
        assertNotEquals(forced, refreshed);
        // For jdek, the refreshed token is checked in Redis rather than through accessToken().
        assertEquals(refreshed, JSON.parseObject(redis.opsForValue().get(key), TokenVO.class).getAccess_token());
    }

    @Test
    void rejectedFetchGivesNullAndLogsTheError() throws InterruptedException {
        int logged = logRows();
        // These beans are shared with the other tests. The finally block sets the fixed value
        // jd_secret back, not a saved copy of the old secret.
        retrofitConfigVo.getUserEntity().setClient_secret("wrong");
        retrofitConfigVoJdek.getUserEntity().setClient_secret("wrong");
        try {
            tokenService.setTokenVO(null);
            redis.delete("szjdapi:jdTokenData" + retrofitConfigVo.getUserEntity().getUsername());
            // With both caches emptied, a rejected remote fetch must give null rather than throw.
            assertNull(tokenService.getToken(false));
            tokenServiceJdek.setTokenVO(null);
            redis.delete("szjdapi:jdekTokenData");
            assertNull(tokenServiceJdek.getToken(false));
            assertNull(tokenServiceJdek.accessToken());
        } finally {
            retrofitConfigVo.getUserEntity().setClient_secret("jd_secret");
            retrofitConfigVoJdek.getUserEntity().setClient_secret("jd_secret");
        }
        // Waits at most 50 × 100 ms = 5 s for exactly four new log rows. A count above four also
        // fails the assertion that follows.
        for (int i = 0; i < 50 && logRows() < logged + 4; i++) {
            Thread.sleep(100);
        }
        assertEquals(logged + 4, logRows());
        // Memory and Redis are still empty here, so these calls go to the remote with the restored
        // secret.
        assertNotNull(tokenService.getToken(false));
        assertNotNull(tokenServiceJdek.getToken(false));

        // a refused refresh keeps the token it could not refresh
        redis.opsForValue().set("szjdapi:jdekTokenData", CACHED);
        tokenServiceJdek.setTokenVO(null);
        assertEquals("cached", tokenServiceJdek.accessToken());
        // The refresh token "cached-refresh" comes from CACHED, not from a remote fetch, so this
        // refresh is expected to be refused.
        assertNull(tokenServiceJdek.refreshToken());
        assertEquals(CACHED, redis.opsForValue().get("szjdapi:jdekTokenData"));
        assertEquals("cached", tokenServiceJdek.accessToken());
    }

    int logRows() {
        // Only rows with a message are counted, and the count is read as an Integer.
        return jdbc.queryForObject("select count(*) from jd_system_log where message is not null", Integer.class);
    }
}
