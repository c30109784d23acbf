/*
 * Holds the lamp types supported by a device's lamp control.
 */
package dramezo.bean;

import dramezo.definetype.ImageConfigLampType;

import java.util.Map;

public class ImageConfigLampCtrlCapability {
    private ImageConfigLampType supportedLampTypes;
    /**
     * The default reports no lamp support by setting NONE.
     */
    public ImageConfigLampCtrlCapability() {
        this.supportedLampTypes = ImageConfigLampType.NONE;
    }

    public ImageConfigLampCtrlCapability(Map<String, Object> retMap) {

    }
    @Override
    public String toString() {
        return "supportedLampTypes: " + supportedLampTypes;
    }
}
