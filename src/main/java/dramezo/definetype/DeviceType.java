package dramezo.definetype;

/**
 * Adds DeviceTypeUMS at ordinal 5, which has no matching int constant in
 * DrameZoDefines.
 */
public enum DeviceType {
    DeviceTypeUnknown,
    DeviceTypeIPC,
    DeviceTypeACS,
    DeviceTypeNVR,
    DeviceTypeHNVR,
    DeviceTypeUMS
}
