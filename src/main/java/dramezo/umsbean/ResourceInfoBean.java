/*
 * Base resource record with a UID, a display name and a string-keyed map of child resources,
 * shared by the device and channel subclasses.
 */
package dramezo.umsbean;

import java.util.HashMap;
import java.util.Map;

public class ResourceInfoBean {
    /// <summary>
    /// 资源Id
    /// </summary>
    private String resourceUID;

    /// <summary>
    /// 资源名称
    /// </summary>
    private String name;

    /// <summary>
    /// 子资源
    /// </summary>
    private Map<String, Object> childResourceDic;

    public String getResourceUID() {
        return resourceUID;
    }

    public void setResourceUID(String resourceUID) {
        this.resourceUID = resourceUID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getChildResourceDic() {
        return childResourceDic;
    }

    /**
     * Stores the given map itself, so later addChildResource calls write into the caller's map;
     * passing null makes the next add create a fresh one.
     */
    public void setChildResourceDic(Map<String, Object> childResourceDic) {
        this.childResourceDic = childResourceDic;
    }

    /**
     * Creates a HashMap on first use. A duplicate key replaces the earlier value: adding "a" twice
     * keeps only the second.
     */
    public void addChildResource(String key, Object value) {
        if (childResourceDic == null) {
            childResourceDic = new HashMap<>();
        }
        childResourceDic.put(key, value);
    }
}
