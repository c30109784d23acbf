/*
 * Holds one video frame as separate Y, U and V planes in large preallocated buffers, together with
 * its width, height and frame rate. getDataYUV packs the planes into a single array using the
 * frame's width and height, and isDataValid gives a basic readiness check before use.
 */
package galrario;

public class StreamVideoData {

    private static final int MAX_Y_SIZE = 12582912;
    private static final int MAX_UV_SIZE = 3145728;

    private int width;
    private int height;
    private int frameRate;

    /**
     * Each instance allocates about 18 MB up front, 12582912 bytes plus two planes of 3145728,
     * before any frame is set.
     */
    private byte[] dataY = new byte[MAX_Y_SIZE];
    private byte[] dataU = new byte[MAX_UV_SIZE];
    private byte[] dataV = new byte[MAX_UV_SIZE];

    public byte[] getDataYUV() {
        // Packs the planes in Y, U, V order with quarter-size chroma. For a 1920x1080 frame, Y
        // fills 2073600 bytes, U starts at 2073600 with 518400 bytes, and V starts at 2592000 with
        // 518400 bytes. The returned array is always the full 18874368 bytes, with zeros after the
        // frame. A width*height larger than a plane's length makes System.arraycopy throw.
        byte md[] = new byte[MAX_Y_SIZE + 2 * MAX_UV_SIZE];
        System.arraycopy(dataY, 0, md, 0, width * height);
        System.arraycopy(dataU, 0, md, width * height, width * height / 4);
        System.arraycopy(dataV, 0, md, width * height * 5 / 4, width * height / 4);
        return md;
    }

    public boolean isDataValid() {

        // Only zero sizes and null planes fail this check. Negative sizes, and planes too short
        // for width*height, still count as valid.
        if (this.width == 0 || this.height == 0) {
            return false;
        }

        if (dataY == null || dataU == null || dataV == null) {

            return false;
        }

        return true;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public byte[] getDataY() {
        return dataY;
    }

    public void setDataY(byte[] dataY) {
        this.dataY = dataY;
    }

    public byte[] getDataU() {
        return dataU;
    }

    public void setDataU(byte[] dataU) {
        this.dataU = dataU;
    }

    public byte[] getDataV() {
        return dataV;
    }

    public void setDataV(byte[] dataV) {
        this.dataV = dataV;
    }

}
