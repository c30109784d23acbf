/*
 * Top-level image-configuration capability set: one support flag plus exposure, enhancement and
 * lamp-control capability objects. initWithOriginalInfo reads a nested map, passes each sub-map to
 * the matching capability type's map constructor, then wraps the flag and the three results in one
 * object.
 */
package dramezo.bean;

import java.util.Map;

public class ImageConfigCapabilities {
    private boolean isSupportConfig;
    private ImageConfigExposureCapability exposureCapability;
    private ImageConfigEnhanceCapability enhanceCapability;
    private ImageConfigLampCtrlCapability lampCtrlCapability;
    public ImageConfigCapabilities(boolean isSupport, ImageConfigExposureCapability exposureCapability,
                                   ImageConfigEnhanceCapability enhanceCapability, ImageConfigLampCtrlCapability lampCtrlCapability) {
        this.isSupportConfig = isSupport;
        this.exposureCapability = exposureCapability;
        this.enhanceCapability = enhanceCapability;
        this.lampCtrlCapability = lampCtrlCapability;
    }
    public boolean isSupportConfig() {
        return isSupportConfig;
    }
    public ImageConfigExposureCapability getExposureCapability() {
        return exposureCapability;
    }
    public ImageConfigEnhanceCapability getEnhanceCapability() {
        return enhanceCapability;
    }
    public ImageConfigLampCtrlCapability getLampCtrlCapability() {
        return lampCtrlCapability;
    }

    /**
     * Expects a Boolean under isSupportConfig and a Map<String, Object> under each of
     * exposureCapability, enhanceCapability and lampCtrlCapability; key names are case-sensitive.
     */
    public static ImageConfigCapabilities initWithOriginalInfo(Map<String, Object> retMap) {
        // Unboxing a missing or null entry throws NullPointerException; a value of another type
        // throws ClassCastException.
        boolean isSupportConfig = (Boolean) retMap.get("isSupportConfig");
        // Unchecked cast: the element types inside the map are not verified here, so a wrong type
        // surfaces only when a value is read out.
        Map <String, Object> exposureCapabilityInfo = (Map<String, Object>)retMap.get("exposureCapability");
        ImageConfigExposureCapability exposureCapability = new ImageConfigExposureCapability(exposureCapabilityInfo);
        Map <String, Object> enhanceCapabilityInfo = (Map<String, Object>)retMap.get("enhanceCapability");
        // A null enhanceCapability map makes this constructor throw, because it reads keys from
        // the map directly.
        ImageConfigEnhanceCapability enhanceCapability = new ImageConfigEnhanceCapability(enhanceCapabilityInfo);
        Map <String, Object> lampCtrlCapabilityInfo = (Map<String, Object>)retMap.get("lampCtrlCapability");
        ImageConfigLampCtrlCapability lampCtrlCapability = new ImageConfigLampCtrlCapability(lampCtrlCapabilityInfo);
        ImageConfigCapabilities config = new ImageConfigCapabilities(isSupportConfig, exposureCapability, enhanceCapability, lampCtrlCapability);
        return config;
    }
}
