/*
 * Day/night modes mapped to single-bit int codes, with None as 0, so several can share one int.
 */
package dramezo.definetype;

public enum ImageConfigDayNightMode {
    ImageConfigDayNightModeNone(0),
    ImageConfigDayNightModeAuto(1),
    ImageConfigDayNightModeDay(2),
    ImageConfigDayNightModeNight(4),
    ImageConfigDayNightModeChainReaction(8),
    /**
     * 1 << 4 is 16, continuing the doubling after 8; for example Auto with Night combines to 1 | 4
     * = 5.
     */
    ImageConfigDayNightModeSetNightTime(1 << 4),
    ImageConfigDayNightModeSerialPort(1 << 5);

    private final int value;

    ImageConfigDayNightMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
