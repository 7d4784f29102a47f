/*
 * Starts the Spring Boot application, then turns on the Motan switcher
 * "feature.configserver.heartbeat" once the context has started.
 */
package jd.service;

import com.weibo.api.motan.util.MotanSwitcherUtil;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class JdSzApiApp {

    public static void main(String[] args) {
        SpringApplication.run(JdSzApiApp.class, args);
        MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat",true);
    }
}
