/*
 * Holds four integer resource identifiers, each named after its own hexadecimal value.
 */
package app.res;

public final class ResourceIds {
  public static final int RES_7F130005 = 0x7f130005;
  public static final int RES_7F13021B = 0x7f13021b;
  public static final int RES_7F130227 = 0x7f130227;
  public static final int RES_7F130228 = 0x7f130228;
}
