/*
 * A plain holder for one viewer page, read by PhotoPagerAdapter.
 */
package com.vr9.cv62.tvl.bean;

// One page of the viewer: the picture's bytes, and where set, its background drawable and title
public class ImageBean {

    private int type;
    /**
     * null means no picture, e.g. when the photo file could not be read.
     */
    private byte[] bytes;
    /**
     * 0 means no background: the adapter sets a drawable id only when it is not 0.
     */
    private int background;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
