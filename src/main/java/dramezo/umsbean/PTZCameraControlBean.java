/*
 * Carries one pan-tilt-zoom command for a channel: the command code, a direction and an operate
 * type. It has setters only and no getters.
 */
package dramezo.umsbean;

public class PTZCameraControlBean {

    private String channelId;
    private int command;
    private int direct;
    private int operateType;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
