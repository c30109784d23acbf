/*
 * Describes exposure capabilities: whether wide-dynamic and day/night settings can be configured,
 * and which modes of each are offered.
 */
package dramezo.bean;

import dramezo.definetype.ImageConfigDayNightMode;
import dramezo.definetype.ImageConfigWideDynamicMode;

import java.util.Map;

public class ImageConfigExposureCapability {
    private boolean isSupportWideDynamicConfig;
    private ImageConfigWideDynamicMode supportedWideDynamicModes;
    private boolean isSupportDayNightConfig;
    private ImageConfigDayNightMode supportedDayNightModes;

    /**
     * The no-argument form reports nothing supported: both flags false and both modes set to their
     * None constant.
     */
    public ImageConfigExposureCapability() {
        this.isSupportWideDynamicConfig = false;
        this.supportedWideDynamicModes = ImageConfigWideDynamicMode.ImageConfigWideDynamicModeNone;
        this.isSupportDayNightConfig = false;
        this.supportedDayNightModes = ImageConfigDayNightMode.ImageConfigDayNightModeNone;
    }

    public ImageConfigExposureCapability(Map<String, Object> retMap) {

    }

    /**
     * The enum fields print through their own toString, so a null mode shows as the text null.
     */
    @Override
    public String toString() {
        return "isSupportWideDynamicConfig: " + isSupportWideDynamicConfig +
                ", supportedWideDynamicModes: " + supportedWideDynamicModes +
                ", isSupportDayNightConfig: " + isSupportDayNightConfig +
                ", supportedDayNightModes: " + supportedDayNightModes;
    }
}
