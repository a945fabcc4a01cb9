// Stand-in for the Alipay device-id SDK's check of an APDID token value: a String, or nothing.
package app.device.identity;

public final class ApdidTokenValueCheck implements MiscUtils.ValueCheck<Object, Boolean> {
    @Override
    public Boolean test(Object value) {
        return value instanceof String || value == null;
    }
}
