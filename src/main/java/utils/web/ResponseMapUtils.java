package utils.web;

import java.util.HashMap;
import java.util.Map;

/**
 * Result maps: a code ("0" on success), a message and the data.
 */
public class ResponseMapUtils {

    public static Map success(Object data) {
        Map<String, Object> map = result("0", "success");
        map.put("data", data);
        return map;
    }

    public static Map error(String message, String code) {
        return result(code, message);
    }

    private static Map<String, Object> result(String code, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("message", message);
        return map;
    }
}
