/*
 * Adds the banner's drawable id, which BannerHolderCreator reads for the page image, and the
 * banner's title and text to an inherited certificate spec.
 */
package com.vr9.cv62.tvl.bean;

// 首页轮播图: a banner image with its title and text, over the certificate spec it opens the camera with
public class HomeBanner extends CertificateType.ItemsBean {

    private int resSrc;
    private String title;
    private String content;

    public int getResSrc() {
        return resSrc;
    }

    public void setResSrc(int resSrc) {
        this.resSrc = resSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
