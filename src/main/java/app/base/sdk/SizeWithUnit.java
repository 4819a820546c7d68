package app.base.sdk;

import androidx.annotation.Keep;

/**
 * The size info which contains a number part and a unit
 */
@Keep
public class SizeWithUnit {
  // Number part of the size
  public String mSize;
  // Unit of the size
  public SizeUnit mUnit;

  /**
   * @param size the number part of the size
   * @param unit the unit of the size which is a SizeUnit
   */
  public SizeWithUnit(String size, SizeUnit unit) {
    mSize = size;
    mUnit = unit;
  }

  /**
   * Get a full representation of the size.
   */
  public String toFullString() {
    // The number and the full unit text are joined with no separator.
    return mSize + mUnit.mFullValue;
  }

  /**
   * Get a short representation of the size.
   */
  @Override
  public String toString() {
    // The number and the short unit text are joined with no separator.
    return mSize + mUnit.mShortValue;
  }
}
