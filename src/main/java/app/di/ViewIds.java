package app.di;

/**
 * Not final, so these are not compile-time constants and reads see current values.
 */
public abstract class ViewIds {
    public static int viewIdA = 2131034165;

  public static int viewIdB = 2131034169;

  public static int viewIdC = 2131034177;

  public static int viewIdD = 2131034179;

  public static int viewIdE = 2131034907;
}
