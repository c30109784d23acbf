package dramezo.definetype;

/**
 * Nine speed levels whose int value equals the level number, always the ordinal plus one, so there
 * is no speed 0 and 9 is the highest.
 */
public enum PTZOperationSpeed {
    PTZOperationSpeed1(1),
    PTZOperationSpeed2(2),
    PTZOperationSpeed3(3),
    PTZOperationSpeed4(4),
    PTZOperationSpeed5(5),
    PTZOperationSpeed6(6),
    PTZOperationSpeed7(7),
    PTZOperationSpeed8(8),
    PTZOperationSpeed9(9);
    private int value;

    private PTZOperationSpeed(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
