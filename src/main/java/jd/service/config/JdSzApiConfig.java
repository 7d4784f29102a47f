package jd.service.config;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Brings in the JD card beans, the goods and JD tables and their repositories, async work and
 * the scheduled jobs.
 */
@Configuration
@ComponentScan("jdek")
@EntityScan({"goods.model", "jd"})
@EnableJpaRepositories({"goods.model.repository", "jd.service.service"})
@EnableAsync
@EnableScheduling
public class JdSzApiConfig {
}
