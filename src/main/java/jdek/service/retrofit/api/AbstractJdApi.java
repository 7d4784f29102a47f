package jdek.service.retrofit.api;

/**
 * The JD card clients share the JD base.
 */
public abstract class AbstractJdApi extends jd.service.retrofit.api.AbstractJdApi {
}
