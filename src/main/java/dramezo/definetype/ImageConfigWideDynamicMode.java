package dramezo.definetype;

/**
 * Mode flags None 0, Off 1, On 2, Auto 4; getValue yields the int code, so On with Auto combines
 * to 6.
 */
public enum ImageConfigWideDynamicMode {
    ImageConfigWideDynamicModeNone(0),
    ImageConfigWideDynamicModeOff(1),
    ImageConfigWideDynamicModeOn(2),
    ImageConfigWideDynamicModeAuto(4);
    private final int value;

    ImageConfigWideDynamicMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
