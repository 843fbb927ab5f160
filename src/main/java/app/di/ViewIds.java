/*
 * Five int values held in public, mutable static fields; this file only declares them.
 */
package app.di;

public abstract class ViewIds {
    public static int primaryColorId = 2131034165;

  public static int secondaryColorId = 2131034169;

  public static int accentColorId = 2131034177;

  public static int viewIdD = 2131034179;

  public static int swatchStroke = 2131034907;
}
