package dramezo.definetype;

/**
 * Thirteen commands with no explicit codes: AllStop is ordinal 0, the eight turn directions
 * follow, then focus, defocus and the two zooms.
 */
public enum PTZOperationType {
    PTZOperationTypeAllStop,
    PTZOperationTypeTurnLeft,
    PTZOperationTypeTurnRight,
    PTZOperationTypeTurnUp,
    PTZOperationTypeTurnDown,
    PTZOperationTypeTurnLeftUp,
    PTZOperationTypeTurnRightUp,
    PTZOperationTypeTurnLeftDown,
    PTZOperationTypeTurnRightDown,
    PTZOperationTypeFocus,
    PTZOperationTypeDeFocus,
    PTZOperationTypeZoomIn,
    PTZOperationTypeZoomOut
}
