/*
 * Starts the full application context and looks up one coordinate pair in the loaded CSV data.
 */
package com.pelletro.PointInterpolationApp;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class PointInterpolationAppApplicationTests {

	@Test
	void contextLoads() {
		PointInterpolation i = MappingDataProvider.getInstance().getInterpolation(47.3836514,8.5482374);
		// If no point matches, i is null and this call throws, failing the test.
		i.getInterpolation();
	}

}
