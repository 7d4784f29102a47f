package jd.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.HashMap;
import java.util.Map;

import jd.service.jdapi.token.TokenService;
import jd.service.retrofit.api.JdAddressRestApi;
import jd.service.retrofit.api.JdAftersaleRestApi;
import jd.service.retrofit.api.JdOrderRestApi;
import jd.service.retrofit.api.JdProductRestApi;
import jd.service.retrofit.api.TestRestApi;

import jdek.service.jdekapi.token.TokenServiceJdek;
import jdek.service.retrofit.api.JdekRestApi;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.config.IntervalTask;
import org.springframework.scheduling.config.ScheduledTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

class JdSzApiAppTest extends ContextTest {

    @Autowired
    ApplicationContext context;

    @Test
    void startsWithBothTokensAndEveryRestClient() {
        assertNotNull(context.getBean(TokenService.class).getToken(false).getAccess_token());
        assertNotNull(context.getBean(TokenServiceJdek.class).getToken(false).getAccess_token());
        for (Class<?> api : new Class<?>[] {JdProductRestApi.class, JdOrderRestApi.class, JdAddressRestApi.class,
                JdAftersaleRestApi.class, TestRestApi.class, jdek.service.retrofit.api.TestRestApi.class, JdekRestApi.class}) {
            assertNotNull(context.getBean(api));
        }
    }

    @Test
    void schedulesDemoJobAndTokenRefreshes() {
        Map<String, Object> schedules = new HashMap<>();
        for (ScheduledTaskHolder holder : context.getBeansOfType(ScheduledTaskHolder.class).values()) {
            for (ScheduledTask task : holder.getScheduledTasks()) {
                ScheduledMethodRunnable runnable = (ScheduledMethodRunnable) task.getTask().getRunnable();
                Object schedule = task.getTask() instanceof IntervalTask ? ((IntervalTask) task.getTask()).getInterval() : "cron";
                schedules.put(runnable.getMethod().getDeclaringClass().getSimpleName() + "." + runnable.getMethod().getName(), schedule);
            }
        }
        assertEquals("cron", schedules.get("DemoJobRunner.run"));
        assertEquals(300000L, schedules.get("TokenService.refreshToken"));
        assertEquals(300000L, schedules.get("TokenServiceJdek.refreshToken"));
    }
}
