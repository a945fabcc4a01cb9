/*
 * Accepts a String or null; DeviceIdProvider pairs it with UtdidTask.
 */
package app.device.identity;

public final class StringOrNullPredicate implements MiscUtils.ValueCheck<Object, Boolean> {
   @Override
   public final Boolean test(Object value) {
      return value instanceof String || value == null;
   }
}
