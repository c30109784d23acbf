/*
 * Lamp kinds as single-bit int flags from 1 up to 1 << 8 = 256, with NONE as 0, so several lamps
 * fit one OR-ed int.
 */
package dramezo.definetype;

public enum ImageConfigLampType {
    NONE(0),
    WITHOUT(1),
    WHITE(1 << 1),
    INFRARED(1 << 2),
    LASER(1 << 3),
    INFRARED_SHIELD(1 << 4),
    HEATING_LIGHT(1 << 5),
    DOUBLE_LIGHT(1 << 6),
    MIXED(1 << 7),
    SMART_WHITE(1 << 8);
    private final int value;

    ImageConfigLampType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
