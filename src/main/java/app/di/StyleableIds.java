/*
 * Holds three fixed int ids, in ascending order, in one public static array.
 */
package app.di;

public abstract class StyleableIds {
  public static final int[] ids = {2130903431, 2130903610, 2130904249};
}
