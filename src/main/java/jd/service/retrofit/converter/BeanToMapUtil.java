package jd.service.retrofit.converter;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public class BeanToMapUtil {

    /**
     * The bean's readable properties by name, "class" left out.
     */
    public static Map<String, Object> convertBean(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
                if (property.getReadMethod() != null) {
                    map.put(property.getName(), property.getReadMethod().invoke(bean));
                }
            }
        } catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException(e);
        }
        return map;
    }
}
