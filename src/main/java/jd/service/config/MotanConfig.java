/*
 * Spring beans wiring Motan RPC: a post-processor that reads Motan annotations, the default motan
 * protocol, a local registry, and shared service and referer defaults. The service and referer
 * beans name the protocol and registry by their bean names, so renaming either bean breaks the
 * wiring.
 */
package jd.service.config;

import com.weibo.api.motan.config.springsupport.AnnotationBean;
import com.weibo.api.motan.config.springsupport.BasicRefererConfigBean;
import com.weibo.api.motan.config.springsupport.BasicServiceConfigBean;
import com.weibo.api.motan.config.springsupport.ProtocolConfigBean;
import com.weibo.api.motan.config.springsupport.RegistryConfigBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Motan RPC: every @MotanService under jd.service is exported on motan.port; every @MotanReferer gets a
 * client, made even while no provider is up.
 */
@Configuration
public class MotanConfig {

    @Bean
    public static AnnotationBean motanAnnotationBean() {
        AnnotationBean annotationBean = new AnnotationBean();
        annotationBean.setPackage("jd.service");
        return annotationBean;
    }

    @Bean(name = "motan")
    public ProtocolConfigBean protocolConfig() {
        ProtocolConfigBean protocolConfig = new ProtocolConfigBean();
        protocolConfig.setDefault(true);
        protocolConfig.setName("motan");
        return protocolConfig;
    }

    @Bean(name = "registryConfig")
    public RegistryConfigBean registryConfig() {
        RegistryConfigBean registryConfig = new RegistryConfigBean();
        // A local registry keeps service lookup inside this process, with no external registry
        // server.
        registryConfig.setRegProtocol("local");
        return registryConfig;
    }

    @Bean
    public BasicServiceConfigBean basicServiceConfig(@Value("${motan.port}") int port) {
        BasicServiceConfigBean serviceConfig = new BasicServiceConfigBean();
        // With motan.port=8002 the export string is "motan:8002": the protocol bean name, then the
        // port.
        serviceConfig.setExport("motan:" + port);
        serviceConfig.setRegistry("registryConfig");
        return serviceConfig;
    }

    @Bean
    public BasicRefererConfigBean basicRefererConfig() {
        BasicRefererConfigBean refererConfig = new BasicRefererConfigBean();
        refererConfig.setProtocol("motan");
        refererConfig.setRegistry("registryConfig");
        refererConfig.setCheck(false);
        return refererConfig;
    }
}
