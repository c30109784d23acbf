/*
 * Holds the device-type codes twice: a nested enum with ordinals 0 to 4 and int constants 0x00 to
 * 0x04 in the same order, so each ordinal equals its constant.
 */
package dramezo.definetype;

public class DrameZoDefines {

    /**
     * Inside this class the name DeviceType means this nested enum, not the package-level one.
     */
    enum DeviceType {
        UVDeviceTypeUnknown,
        UVDeviceTypeIPC,
        UVDeviceTypeACS,
        UVDeviceTypeNVR,
        UVDeviceTypeHNVR
    }

    public static final int UVDeviceTypeUnknown                = 0x00;
    public static final int UVDeviceTypeIPC                    = 0x01;
    public static final int UVDeviceTypeACS                    = 0x02;
    public static final int UVDeviceTypeNVR                    = 0x03;
    public static final int UVDeviceTypeHNVR                   = 0x04;
}
