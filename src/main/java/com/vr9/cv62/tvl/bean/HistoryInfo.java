package com.vr9.cv62.tvl.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

// 历史记录: one finished 证件照
public class HistoryInfo extends LitePalSupport implements Serializable {

    private String currentTime;
    private int type;
    private String filePath;
    private String backgroundColor;
    private boolean singleBuy;
    private int pixelWidth;
    private int pixelHeight;
    private String title;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isSingleBuy() {
        return singleBuy;
    }

    public void setSingleBuy(boolean singleBuy) {
        this.singleBuy = singleBuy;
    }

    public int getPixelWidth() {
        return pixelWidth;
    }

    public void setPixelWidth(int pixelWidth) {
        this.pixelWidth = pixelWidth;
    }

    public int getPixelHeight() {
        return pixelHeight;
    }

    public void setPixelHeight(int pixelHeight) {
        this.pixelHeight = pixelHeight;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
