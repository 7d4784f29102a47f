package jd.service.config;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import jd.service.retrofit.api.JdAddressRestApi;
import jd.service.retrofit.api.JdAftersaleRestApi;
import jd.service.retrofit.api.JdOrderRestApi;
import jd.service.retrofit.api.JdProductRestApi;
import jd.service.retrofit.api.TestRestApi;
import jd.service.retrofit.config.RetrofitConfigVo;

import jdek.service.retrofit.api.JdekRestApi;
import jdek.service.retrofit.config.RetrofitConfigVoJdek;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The JD and JD card connection settings, one Retrofit per base URL, and a bean for each REST
 * interface. Replies may hold fields the reply classes do not.
 */
@Configuration
public class RetrofitConfig {

    @Bean
    @ConfigurationProperties("retrofit")
    public RetrofitConfigVo retrofitConfigVo() {
        return new RetrofitConfigVo();
    }

    @Bean
    @ConfigurationProperties("retrofit-jdek")
    public RetrofitConfigVoJdek retrofitConfigVoJdek() {
        return new RetrofitConfigVoJdek();
    }

    @Bean
    public Retrofit retrofit(RetrofitConfigVo retrofitConfigVo) {
        return build(retrofitConfigVo.getBaseUrl());
    }

    @Bean
    public Retrofit retrofitJdek(RetrofitConfigVoJdek retrofitConfigVoJdek) {
        return build(retrofitConfigVoJdek.getBaseUrl());
    }

    @Bean
    public JdProductRestApi jdProductRestApi(@Qualifier("retrofit") Retrofit retrofit) {
        return retrofit.create(JdProductRestApi.class);
    }

    @Bean
    public JdOrderRestApi jdOrderRestApi(@Qualifier("retrofit") Retrofit retrofit) {
        return retrofit.create(JdOrderRestApi.class);
    }

    @Bean
    public JdAddressRestApi jdAddressRestApi(@Qualifier("retrofit") Retrofit retrofit) {
        return retrofit.create(JdAddressRestApi.class);
    }

    @Bean
    public JdAftersaleRestApi jdAftersaleRestApi(@Qualifier("retrofit") Retrofit retrofit) {
        return retrofit.create(JdAftersaleRestApi.class);
    }

    @Bean
    public TestRestApi testRestApi(@Qualifier("retrofit") Retrofit retrofit) {
        return retrofit.create(TestRestApi.class);
    }

    @Bean
    public jdek.service.retrofit.api.TestRestApi jdekTestRestApi(@Qualifier("retrofitJdek") Retrofit retrofit) {
        return retrofit.create(jdek.service.retrofit.api.TestRestApi.class);
    }

    @Bean
    public JdekRestApi jdekRestApi(@Qualifier("retrofitJdek") Retrofit retrofit) {
        return retrofit.create(JdekRestApi.class);
    }

    private static Retrofit build(String baseUrl) {
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(JacksonConverterFactory.create(mapper)).build();
    }
}
