/*
 * True for a String or null, false for any other type.
 */
package app.device.identity;

public final class StringOrNullCheck implements MiscUtils.ValueCheck<Object, Boolean> {
   @Override
   public final Boolean test(Object value) {
      return value instanceof String || value == null;
   }
}
