/*
 * Starts the Spring Boot application, whose component scan picks up the point controller in this
 * package.
 */
package com.pelletro.PointInterpolationApp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class PointInterpolationAppApplication {

	public static void main(String[] args) {
		SpringApplication.run(PointInterpolationAppApplication.class, args);
	}
}
