/*
 * Starts the management service as a Spring Boot application that registers with service discovery
 * and turns on Hystrix circuit breakers and Feign clients.
 */
package com.albelor.figurecloud.management;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.openfeign.EnableFeignClients;

import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication
@EnableDiscoveryClient
@MapperScan(basePackages = "com.albelor.figurecloud.management.*.mapper")
@EntityScan("com.albelor.figurecloud.management.*.bean")
@EnableHystrix
@EnableFeignClients(basePackages = "com.albelor.figurecloud")
public class SystemManagementApplication {

	public static void main(String[] args) {
		SpringApplication.run(SystemManagementApplication.class);
	}
}
