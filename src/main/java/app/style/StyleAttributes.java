/*
 * Five int attribute ids in public static fields that any code may read or reassign.
 */
package app.style;

/**
 * Not final, so these are not compile-time constants and reads see current values.
 */
public abstract class StyleAttributes {
    public static int primaryColorAttr = 2130771996;

  public static int secondaryColorAttr = 2130771997;

  public static int accentColorAttr = 2130772017;

  public static int attrIdD = 2130772018;

  public static int attrIdE = 2130772021;
}
