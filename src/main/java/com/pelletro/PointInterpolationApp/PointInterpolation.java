/*
 * Holds a coordinate pair with an integer value, and treats two points as equal when their
 * coordinates are close, which is what coordinate lookups rely on.
 */
package com.pelletro.PointInterpolationApp;

import java.util.Objects;

public class PointInterpolation {

    final double THRESHOLD = 0.0001;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public int getInterpolation() {
        return interpolation;
    }

    private final double x;
    private final double y;
    private int interpolation;

    public PointInterpolation(double x, double y, int interpolation) {
        this.x = x;
        this.y = y;
        this.interpolation = interpolation;
    }

    // Two points are equal when both coordinates differ by less than THRESHOLD
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PointInterpolation that = (PointInterpolation) o;

        // For example, x values 1.00000 and 1.00005 differ by 0.00005 and count as equal, while
        // 1.0002 does not.
        double absX = Math.abs(that.x - this.x);
        double absY = Math.abs(that.y - this.y);

        return absX < THRESHOLD && absY < THRESHOLD;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }
}
