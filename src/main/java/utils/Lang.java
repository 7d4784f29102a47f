package utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small checks shared by the services.
 */
public class Lang {

    /**
     * True for null, a blank string, an empty collection, map or array.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return obj.toString().trim().isEmpty();
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    /**
     * A copy without null values; with filterBlank true, blank strings are left out too.
     */
    public static <K, V> Map<K, V> filterNullMap(Map<K, V> map, boolean filterBlank) {
        Map<K, V> result = new LinkedHashMap<>();
        map.forEach((key, value) -> {
            if (value != null && !(filterBlank && isEmpty(value))) {
                result.put(key, value);
            }
        });
        return result;
    }
}
