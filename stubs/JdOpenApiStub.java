// STAND-IN for the JD open API, for local runs and tests; not the real service.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Serves the token calls and the product calls the product sync makes.
 * JDK only: java stubs/JdOpenApiStub.java [port]
 *
 * It keeps one account (system properties stub.username, stub.password, stub.clientId,
 * stub.clientSecret; the defaults match application.yml), checks the sign of each token request,
 * issues random tokens and answers from a small catalogue: two pools sharing one SKU, four SKUs
 * of which one is not for sale, categories in three levels. Rejected credentials and unknown
 * tokens get HTTP 401 with success:false.
 */
public class JdOpenApiStub {

    static final String USERNAME = System.getProperty("stub.username", "jd_user");
    static final String PASSWORD = System.getProperty("stub.password", "jd_password");
    static final String CLIENT_ID = System.getProperty("stub.clientId", "jd_client");
    static final String CLIENT_SECRET = System.getProperty("stub.clientSecret", "jd_secret");
    static final int SKU_PAGE_SIZE = 2;

    static final Object UNKNOWN_CALL = new Object();

    static final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    static final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();

    /** pool number, name, SKUs */
    static final Object[][] POOLS = {
            {"1001", "办公用品", List.of(100001L, 100002L, 100003L)},
            {"1002", "数码", List.of(100003L, 100004L)},
    };
    /** SKU, name, brand, category codes, JD price, agreed price, sale state */
    static final Object[][] SKUS = {
            {100001L, "中性笔", "得力", "670;671;672", "3.50", "2.80", 1},
            {100002L, "笔记本", "晨光", "670;671;672", "12.00", "9.50", 1},
            {100003L, "计算器", "得力", "670;671;673", "45.00", "38.00", 1},
            {100004L, "旧款耳机", "", "670;674;675", "99.00", "80.00", 0},
    };
    /** category id, parent id, name, level */
    static final Object[][] CATEGORIES = {
            {670, 0, "办公", 0}, {671, 670, "文具", 1}, {672, 671, "书写工具", 2},
            {673, 671, "计算器", 2}, {674, 670, "数码", 1}, {675, 674, "耳机", 2},
    };

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", JdOpenApiStub::handle);
        server.start();
        System.out.println("JD open API stand-in listening on 127.0.0.1:" + port);
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        String body;
        if (path.startsWith("oauth2/")) {
            boolean refresh = path.startsWith("oauth2/refresh");
            boolean granted = refresh
                    ? CLIENT_ID.equals(params.get("client_id")) && CLIENT_SECRET.equals(params.get("client_secret"))
                            && refreshTokens.contains(params.get("refresh_token"))
                    : USERNAME.equals(params.get("username")) && PASSWORD.equals(params.get("password"))
                            && CLIENT_ID.equals(params.get("client_id")) && sign(params).equals(params.get("sign"));
            if (granted) {
                Map<String, Object> token = issueToken();
                // the JD card refresh answers the bare token
                body = path.equals("oauth2/refresh_token") ? json(token) : envelope(true, "", token);
            } else {
                status = 401;
                body = envelope(false, "invalid credentials", null);
            }
        } else if (!accessTokens.contains(params.get("token"))) {
            status = 401;
            body = envelope(false, "invalid token", null);
        } else {
            Object result = answer(path, params);
            if (result == UNKNOWN_CALL) {
                status = 404;
                body = envelope(false, "no such call", null);
            } else {
                body = envelope(result != null, result == null ? "not found" : "", result);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The result of a product call: null for an unknown SKU, UNKNOWN_CALL for a path it does not serve. */
    static Object answer(String path, Map<String, String> params) {
        List<Object[]> skus = Arrays.stream(SKUS)
                .filter(s -> Arrays.asList(params.getOrDefault("sku", "").split(",")).contains(s[0].toString()))
                .collect(Collectors.toList());
        switch (path) {
            case "api/product/getPageNum":
                return Arrays.stream(POOLS).map(p -> map("name", p[1], "page_num", p[0])).collect(Collectors.toList());
            case "api/product/getSku":
                return map("pageCount", 1, "skuIds", poolSkus(params.get("pageNum")));
            case "api/product/getSkuByPage":
                List<?> all = poolSkus(params.get("pageNum"));
                int from = (Integer.parseInt(params.get("pageNo")) - 1) * SKU_PAGE_SIZE;
                return map("pageCount", (all.size() + SKU_PAGE_SIZE - 1) / SKU_PAGE_SIZE,
                        "skuIds", all.subList(Math.min(from, all.size()), Math.min(from + SKU_PAGE_SIZE, all.size())));
            case "api/product/getDetail":
                return skus.stream().findFirst().map(s -> map("sku", s[0], "name", s[1], "brandName", s[2], "category", s[3],
                        "introduction", "<p>" + s[1] + "</p>", "param", "", "productArea", "中国", "saleUnit", "个",
                        "state", 1, "upc", s[0].toString(), "wareQD", s[1] + " x1", "weight", "0.1",
                        "imagePath", "jfs/" + s[0] + "/1.jpg")).orElse(null);
            case "api/price/getSellPrice":
                return skus.stream().map(s -> map("skuId", s[0], "jdPrice", new BigDecimal((String) s[4]),
                        "price", new BigDecimal((String) s[5]))).collect(Collectors.toList());
            case "api/product/skuImage":
                Map<String, Object> images = new LinkedHashMap<>();
                skus.forEach(s -> images.put(s[0].toString(), List.of(
                        map("path", "jfs/" + s[0] + "/1.jpg", "isPrimary", 1, "orderSort", "1"),
                        map("path", "jfs/" + s[0] + "/2.jpg", "isPrimary", 0, "orderSort", "2"))));
                return images;
            case "api/product/check":
                return skus.stream().map(s -> map("skuId", s[0], "isCanVAT", 1, "saleState", s[6]))
                        .collect(Collectors.toList());
            case "api/product/getCategorys":
                List<Object> categorys = Arrays.stream(CATEGORIES)
                        .filter(c -> matches(params.get("parentId"), c[1]) && matches(params.get("catClass"), c[3]))
                        .map(c -> map("catId", c[0], "parentId", c[1], "name", c[2], "catClass", c[3], "state", 1))
                        .collect(Collectors.toList());
                int pageNo = Integer.parseInt(params.getOrDefault("pageNo", "1"));
                int pageSize = Integer.parseInt(params.getOrDefault("pageSize", "20"));
                int start = Math.min((pageNo - 1) * pageSize, categorys.size());
                return map("totalRows", categorys.size(), "pageNo", pageNo, "pageSize", pageSize,
                        "categorys", categorys.subList(start, Math.min(start + pageSize, categorys.size())));
            default:
                return UNKNOWN_CALL;
        }
    }

    static List<?> poolSkus(String pageNum) {
        return Arrays.stream(POOLS).filter(p -> p[0].equals(pageNum)).map(p -> (List<?>) p[2]).findFirst().orElse(List.of());
    }

    static boolean matches(String asked, Object value) {
        return asked == null || asked.equals(value.toString());
    }

    static Map<String, Object> issueToken() {
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        String refreshToken = UUID.randomUUID().toString().replace("-", "");
        accessTokens.add(accessToken);
        refreshTokens.add(refreshToken);
        return map("access_token", accessToken, "refresh_token", refreshToken);
    }

    /** Uppercase MD5 of secret + timestamp + client id + username + password + "access_token" + secret. */
    static String sign(Map<String, String> params) {
        String text = CLIENT_SECRET + params.get("timestamp") + CLIENT_ID + USERNAME + PASSWORD + "access_token" + CLIENT_SECRET;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static String envelope(boolean success, String message, Object result) {
        return json(map("success", success, "resultMessage", message, "resultCode", success ? "0000" : "1004", "result", result));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String json(Object value) {
        if (value instanceof String) {
            return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        }
        if (value instanceof List) {
            return ((List<?>) value).stream().map(JdOpenApiStub::json).collect(Collectors.joining(",", "[", "]"));
        }
        return String.valueOf(value);
    }
}
