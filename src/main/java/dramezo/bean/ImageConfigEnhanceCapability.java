/*
 * Records which image enhancement features a device supports: 2D and 3D noise reduction,
 * sharpness, and a bit set of supported rotation modes. It can be built from plain values or from
 * a capability map, where the list of rotation modes is folded into one int with bit n set for
 * mode n.
 */
package dramezo.bean;

import java.util.List;
import java.util.Map;

public class ImageConfigEnhanceCapability {
    private boolean isSupport2DNoiseReduce;
    private boolean isSupport3DNoiseReduce;
    private boolean isSupportSharpness;
    private int supportedRotationModes;

    public ImageConfigEnhanceCapability(boolean isSupport2DNoiseReduce, boolean isSupport3DNoiseReduce,
                                        boolean isSupportSharpness, int supportedRotationModes) {
        this.isSupport2DNoiseReduce = isSupport2DNoiseReduce;
        this.isSupport3DNoiseReduce = isSupport3DNoiseReduce;
        this.isSupportSharpness = isSupportSharpness;
        this.supportedRotationModes = supportedRotationModes;
    }

    /**
     * Needs Boolean values under IsSupport2DNoiseReduce, IsSupport3DNoiseReduce and
     * IsSupportSharpness and an integer list under ImageRotationModeList; a missing key throws
     * NullPointerException on unboxing or when the list is read.
     */
    public ImageConfigEnhanceCapability(Map<String, Object> retMap) {
        boolean isSupport2DNoiseReduce = (Boolean) retMap.get("IsSupport2DNoiseReduce");
        boolean isSupport3DNoiseReduce = (Boolean) retMap.get("IsSupport3DNoiseReduce");
        boolean isSupportSharpness = (Boolean) retMap.get("IsSupportSharpness");

        List <Integer> rotationModes = (List<Integer>)retMap.get("ImageRotationModeList");
        // 每种旋转模式对应一个比特位
        int supportedRotationModes = 0;
        // Example: modes [0, 2] give 1 | 4 = 5; an empty list gives 0, and a repeated mode sets
        // the same bit again. Java masks the shift distance to five bits, so only modes 0 to 31
        // map to distinct bits, and 32 would set bit 0.
        for (int i = 0; i < rotationModes.size(); i++) {
            supportedRotationModes |= 1 << rotationModes.get(i);
        }
        this.isSupport2DNoiseReduce = isSupport2DNoiseReduce;
        this.isSupport3DNoiseReduce = isSupport3DNoiseReduce;
        this.isSupportSharpness = isSupportSharpness;
        this.supportedRotationModes = supportedRotationModes;
    }

    public boolean isSupport2DNoiseReduce() {
        return isSupport2DNoiseReduce;
    }

    public boolean isSupport3DNoiseReduce() {
        return isSupport3DNoiseReduce;
    }

    public boolean isSupportSharpness() {
        return isSupportSharpness;
    }

    /**
     * Test mode n with (getSupportedRotationModes() & (1 << n)) != 0.
     */
    public int getSupportedRotationModes() {
        return supportedRotationModes;
    }

    @Override
    public String toString() {
        return "isSupport2DNoiseReduce: " + isSupport2DNoiseReduce +
                ", isSupport3DNoiseReduce: " + isSupport3DNoiseReduce +
                ", isSupportSharpness: " + isSupportSharpness +
                ", supportedRotationModes: " + supportedRotationModes;
    }
}
