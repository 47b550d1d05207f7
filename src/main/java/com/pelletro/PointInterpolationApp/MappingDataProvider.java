/*
 * Reads points and their integer values from a semicolon-separated CSV file at a fixed relative
 * path into a list, once, behind a lazily created shared instance. Lookups by coordinates then
 * scan that list and use the tolerant equality of the point type. Calling loadCSVFile again
 * appends to the same list instead of replacing it.
 */
package com.pelletro.PointInterpolationApp;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MappingDataProvider {

    public static final String FILE_CSV = "./file.csv";
    public static final String SEMICOLON_DELIMITER = ";";

    private static MappingDataProvider _INSTANCE = null;

    private final List<PointInterpolation> datas = new ArrayList<>();

    /**
     * A load failure is printed and thrown, so no instance is kept and the next getInstance reads
     * the file again.
     */
    private  MappingDataProvider(){
        try {
            loadCSVFile();
        }catch (Exception e) {
            System.out.println(e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public static MappingDataProvider getInstance() {
        if (_INSTANCE == null) {
            _INSTANCE = new MappingDataProvider();
        }
        return _INSTANCE;
    }

    public void loadCSVFile() throws Exception {

        List<PointInterpolation> records = new ArrayList<>();

        try (BufferedReader br = new BufferedReader(new FileReader(FILE_CSV))) {
            String line;
            while ((line = br.readLine()) != null) {
                // A line without a semicolon throws when values[1] is read, which fails the whole
                // load.
                String[] values = line.split(SEMICOLON_DELIMITER);

                // First column holds a "POINT(x y)" geometry, second column the interpolation value
                Pattern pattern = Pattern.compile("POINT\\((\\d+\\.\\d+) (\\d+\\.\\d+)\\)");
                // The pattern needs digits, a dot and digits for each coordinate, so a line such
                // as "POINT(1 2);5" or a negative coordinate does not match and is skipped.
                // "POINT(1.5 2.25);7" gives a point (1.5, 2.25) with value 7.
                Matcher m = pattern.matcher(values[0]);
                while (m.find()) {
                    PointInterpolation p = new PointInterpolation(Float.parseFloat(m.group(1)), Float.parseFloat(m.group(2)), Integer.parseInt(values[1]));
                    records.add(p);
                }
            }
        }
        // Records are added only after the whole file parsed, so a failure partway leaves the list
        // unchanged.
        datas.addAll(records);
    }

    public PointInterpolation getInterpolation(Double x, Double y) {

        // The value 0 does not matter here, since equality compares only coordinates.
        PointInterpolation toFind =  new PointInterpolation(x,y,0);

        // Returns null when no stored point matches, and an arbitrary one when several do.
        return datas.stream()
                .filter(point -> toFind.equals(point))
                .findAny()
                .orElse(null);
    }
}
