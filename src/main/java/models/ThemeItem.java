/*
 * An immutable holder of one theme's preview drawable resource id.
 */
package models;

/**
 * A theme in Theme's list: its preview drawable.
 */
public class ThemeItem {
    public final int drawableRes;

    public ThemeItem(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
