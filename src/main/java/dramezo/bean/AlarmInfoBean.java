/*
 * Immutable record of one alarm event: its source category, alarm code, channel and time are fixed
 * in the constructor and only read back through getters.
 */
package dramezo.bean;

import dramezo.definetype.AlarmSourceType;

// 告警信息结构基本类
public class AlarmInfoBean {
    // 告警信息数据来源分类
    private final AlarmSourceType sourceType;
    /**
     * Numeric alarm code, stored unchanged as the caller passed it.
     */
    private final int alarmCode;
    // 通道编号
    private final int channelId;
    // 告警时间
    private final int timestamp;

    public AlarmInfoBean(AlarmSourceType sourceType, int alarmCode, int channelId, int timestamp) {
        this.sourceType = sourceType;
        this.alarmCode = alarmCode;
        this.channelId = channelId;
        this.timestamp = timestamp;
    }

    public AlarmSourceType getSourceType() {
        return sourceType;
    }

    public int getAlarmCode() {
        return alarmCode;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getTimestamp() {
        return timestamp;
    }
}
