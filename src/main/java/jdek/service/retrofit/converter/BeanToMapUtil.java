package jdek.service.retrofit.converter;

public class BeanToMapUtil extends jd.service.retrofit.converter.BeanToMapUtil {
}
