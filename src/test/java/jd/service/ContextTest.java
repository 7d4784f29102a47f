package jd.service;

import io.lettuce.core.RedisClient;
import io.lettuce.core.api.StatefulRedisConnection;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The whole service against MariaDB, Redis and the JD open API stand-in, started here on a free
 * port. Tokens that an earlier stand-in issued are dropped from Redis first.
 */
@SpringBootTest
public abstract class ContextTest {

    static final int STUB_PORT = freePort();

    static final int MOTAN_PORT = freePort();

    static {
        try {
            Class.forName("JdOpenApiStub").getMethod("main", String[].class)
                    .invoke(null, (Object) new String[] {String.valueOf(STUB_PORT)});
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RedisClient redis = RedisClient.create("redis://127.0.0.1:6379");
        try (StatefulRedisConnection<String, String> connection = redis.connect()) {
            connection.sync().del("szjdapi:jdTokenDatajd_user", "szjdapi:jdekTokenData");
        } finally {
            redis.shutdown();
        }
    }

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) {
        String url = "http://127.0.0.1:" + STUB_PORT + "/";
        for (String key : new String[] {"retrofit.tokenUrl", "retrofit.baseUrl", "retrofitJdek.tokenUrl", "retrofitJdek.baseUrl"}) {
            registry.add(key, () -> url);
        }
        registry.add("motan.port", () -> MOTAN_PORT);
    }

    static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
