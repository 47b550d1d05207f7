/*
 * Checks that PointInterpolation equality tolerates small coordinate differences on each axis.
 */
package com.pelletro.PointInterpolationApp;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class PointInterpolationTests {

	@Test
	void equalsWithinThresholdOnBothAxes() {
		PointInterpolation p = new PointInterpolation(47.38365, 8.54823, 1);
		// The interpolation values differ here, so equality is expected to ignore them.
		assertEquals(p, new PointInterpolation(47.38366, 8.54824, 0));
		// A 0.0002 offset on one axis alone is enough to break equality.
		assertNotEquals(p, new PointInterpolation(47.38385, 8.54823, 1));
		assertNotEquals(p, new PointInterpolation(47.38365, 8.54803, 1));
	}
}
