/*
 * Exposes GET /point, which returns the stored point matching x and y, serialized by Spring, or an
 * empty body when none matches.
 */
package com.pelletro.PointInterpolationApp;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PointInterpolationController {

    @GetMapping("/point")
    public PointInterpolation getPoint(@RequestParam(value = "x", defaultValue = "0") String xStr, @RequestParam(value = "y", defaultValue = "0") String yStr) {
        // Missing parameters default to "0", and non-numeric text makes parseDouble throw. The
        // first request triggers the CSV load.
        return MappingDataProvider.getInstance().getInterpolation(Double.parseDouble(xStr), Double.parseDouble(yStr));
    }

}
