/*
 * A LitePal row holding the file path of a record's cut-out portrait; IDPhoto extends it with a
 * table of its own, and the tests save one row per record under the record's time.
 */
package com.vr9.cv62.tvl.bean;

import org.litepal.crud.LitePalSupport;

// The cut-out 形象照 of a record, matched to it by currentTime
public class ImagePhoto extends LitePalSupport {

    private String currentTime;
    private String filePath;

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
