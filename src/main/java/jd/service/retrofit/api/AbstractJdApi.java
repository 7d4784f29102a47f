package jd.service.retrofit.api;

import java.text.SimpleDateFormat;

/**
 * Base of the JD API clients.
 */
public abstract class AbstractJdApi {

    /**
     * Timestamp format of the JD requests, one per thread since SimpleDateFormat is not thread safe.
     */
    protected static final ThreadLocal<SimpleDateFormat> sdf =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
}
