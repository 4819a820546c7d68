/*
 * Declares a set of public static final String constants named by letter. Because each is a
 * compile-time constant, the compiler inlines its value into every class that reads it. A change
 * to one of these values therefore takes effect only in classes that are recompiled.
 */
package app.ads;

public class AdConstants {
  public static final String textA = "";
  public static final String textB = "";
  public static final String textC = "";
  public static final String textD = "";
  public static final String textE = "";
  public static final String textF = "";
  public static final String textG = "";
  public static final String textH = "";
  public static final String textI = "";
  public static final String textLowerA = "";
  public static final String textLowerB = "";
  public static final String textLowerC = "";
  public static final String textLowerD = "";
  public static final String textLowerE = "";
  public static final String textLowerF = "";
  public static final String textLowerG = "";
  public static final String textLowerH = "";
  public static final String textLowerI = "";
  public static final String textLowerJ = "";
  public static final String textLowerK = "";
  public static final String textLowerL = "";
  public static final String textLowerM = "";
  public static final String textLowerN = "";
  public static final String textLowerO = "";
  public static final String textLowerP = "";
  public static final String textLowerQ = "";
  public static final String textLowerR = "";
  public static final String textLowerS = "";
  public static final String textLowerT = "";
  public static final String textLowerU = "";
  public static final String textLowerV = "";
  public static final String textLowerW = "";
  public static final String textLowerX = "";
  public static final String textLowerY = "";
  public static final String textLowerZ = "";
}
