package app.di;

/**
 * Not final, so these are not compile-time constants and reads see current values.
 */
public abstract class AttrIds {
    public static int attrIdA = 2130771996;

  public static int attrIdB = 2130771997;

  public static int attrIdC = 2130772017;

  public static int attrIdD = 2130772018;

  public static int attrIdE = 2130772021;
}
