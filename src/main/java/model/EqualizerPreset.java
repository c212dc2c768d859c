/*
 * A plain holder with public mutable fields; PresetDbHelper fills slide1 to slide5 in order from
 * the table columns of the same names.
 */
package model;

/**
 * A saved equalizer preset: its name and the five band levels.
 */
public class EqualizerPreset {
    public String name;
    public int slide1;
    public int slide2;
    public int slide3;
    public int slide4;
    public int slide5;

    public EqualizerPreset(String name, int slide1, int slide2, int slide3, int slide4, int slide5) {
        this.name = name;
        this.slide1 = slide1;
        this.slide2 = slide2;
        this.slide3 = slide3;
        this.slide4 = slide4;
        this.slide5 = slide5;
    }
}
