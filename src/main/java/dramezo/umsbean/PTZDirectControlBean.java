/*
 * Carries a pan-tilt-zoom direction command for a channel, with a step value in place of an
 * operate type. It also offers setters only.
 */
package dramezo.umsbean;

public class PTZDirectControlBean {

    private String channelId;
    private int command;
    private int direct;
    private int step;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
