package dramezo.umsbean;

import java.util.List;

/**
 * orgId is not set by the constructor and stays null.
 */
public class EntryParamResourceList {

    private String orgId;
    /// <summary>
    /// 资源类型
    /// </summary>
    private int resourceType;
    /// <summary>
    /// 设备类型列表
    /// </summary>
    private List<Integer> deviceTypeList;
    /// <summary>
    /// 通道类型列表
    /// </summary>
    private List<Integer> channelTypeList;


    /**
     * @param resourceType    资源类型
     * @param deviceTypeList  设备类型列表
     * @param channelTypeList 通道类型列表
     */
    public EntryParamResourceList(int resourceType, List<Integer> deviceTypeList, List<Integer> channelTypeList) {
        this.resourceType = resourceType;
        // The caller's lists are kept by reference, so later changes to them show up here.
        this.deviceTypeList = deviceTypeList;
        this.channelTypeList = channelTypeList;
    }

}
