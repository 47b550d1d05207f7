/*
 * Drives the /point endpoint through MockMvc in a full Spring Boot context, and checks that
 * MappingDataProvider's cached instance fails to build while its CSV file is absent and builds
 * again once the file is back.
 */
package com.pelletro.PointInterpolationApp;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class PointInterpolationControllerTests {

	@Autowired
	private MockMvc mockMvc;

	@Test
	void pointReturnsStoredRecordOrEmptyBody() throws Exception {
		// Coordinates close to a stored record return that record's interpolation value, 42.
		mockMvc.perform(get("/point").param("x", "47.38366").param("y", "8.54824"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.interpolation").value(42));
		// A point with no nearby record still gets status 200, but with an empty body.
		mockMvc.perform(get("/point").param("x", "10.0").param("y", "10.0"))
				.andExpect(status().isOk())
				.andExpect(content().string(""));
	}

	@Test
	void missingDataFileFailsUntilItIsBack() throws Exception {
		Field instance = MappingDataProvider.class.getDeclaredField("_INSTANCE");
		instance.setAccessible(true);
		// The field is static, so the target object is null; without this reset the cached
		// instance would hide the missing file.
		instance.set(null, null);
		Path csv = Path.of(MappingDataProvider.FILE_CSV), moved = Path.of("target/file.csv");
		Files.move(csv, moved);
		try {
			assertThrows(IllegalStateException.class, MappingDataProvider::getInstance);
		} finally {
			// Restoring the file in finally keeps the CSV in place for later tests even when the
			// assertion fails.
			Files.move(moved, csv);
		}
		// With the file restored, a fresh load succeeds and finds the same record again.
		assertEquals(42, MappingDataProvider.getInstance().getInterpolation(47.3836514, 8.5482374).getInterpolation());
	}
}
